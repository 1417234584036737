// Stand-in for the ad SDK (no ad service here): only what the app calls.
package com.google.android.gms.ads;

/** Does nothing on any event; the app overrides what it needs. */
public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
