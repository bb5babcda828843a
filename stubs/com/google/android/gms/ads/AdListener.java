package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener; the ad stand-ins never call it, since no ad is shown.
 */
public abstract class AdListener {

    /**
     * Never called here. The real SDK calls it when an ad closes.
     */
    public void onAdClosed() {
    }
}
