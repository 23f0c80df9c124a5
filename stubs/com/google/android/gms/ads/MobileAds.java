// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): entry point.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in has no service to connect to, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
