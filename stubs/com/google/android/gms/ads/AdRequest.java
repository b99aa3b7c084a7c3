// Stand-in for the ad network's request: it carries nothing, since no ad service is reached.
package com.google.android.gms.ads;

public class AdRequest {
    /** What the ad service reports when it can't be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
