// Stand-in for the ad SDK (no ad service here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to set up without an ad service. */
    public static void initialize(Context context, String appId) {
    }
}
