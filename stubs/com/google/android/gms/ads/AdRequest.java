package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request: it carries nothing, since the stand-ins serve no ad.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
