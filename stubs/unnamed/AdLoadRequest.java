// Stand-in for the ad network's request: it carries nothing, since no ad service is reached.
package unnamed;

public class AdLoadRequest {
    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
