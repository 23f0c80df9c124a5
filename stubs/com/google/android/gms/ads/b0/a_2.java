// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): an app open ad. It has no ad screen: a show reports the ad closed, a second show a failure.
package com.google.android.gms.ads.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class a_2 {
    private l callback;
    private boolean shown;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.a(new m("Empty ad unit id: nothing to load."));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                callback.b(new com.google.android.gms.ads.a_2("The ad has already been shown."));
            } else {
                callback.a();
            }
        });
    }
}
