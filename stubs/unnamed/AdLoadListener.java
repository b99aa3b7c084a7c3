// Stand-in for the ad network's listener: the only event here is a failed load.
package unnamed;

public abstract class AdLoadListener {
    public void onAdLoadFailed(int errorCode) {
    }
}
