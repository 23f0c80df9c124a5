// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the native ad loader. A loaded ad has a headline, a body and a call to action.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.b_2;

public class e_2 {
    private final a_2 builder;

    e_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId.isEmpty()) {
                builder.adListener.l(new m("Empty ad unit id: nothing to load."));
            } else {
                builder.listener.a(new b_2("Ad", "Ad unit " + builder.adUnitId, "Open"));
            }
        });
    }

    public static class a_2 {
        final String adUnitId;
        b_2.c_2 listener;
        c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 c(b_2.c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 e(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
