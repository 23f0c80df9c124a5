// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the listener of a native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
