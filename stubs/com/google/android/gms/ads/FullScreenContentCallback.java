// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the callbacks of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback extends l {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void b(a_2 adError) {
        onAdFailedToShowFullScreenContent(adError);
    }
}
