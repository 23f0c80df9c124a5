// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): a loaded native ad: headline, body and call to action; the other assets are absent.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;

    public b_2(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String d() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    /** The icon. */
    public Image e() {
        return null;
    }

    /** The price. */
    public String f() {
        return null;
    }

    /** The star rating. */
    public Double g() {
        return null;
    }

    /** The store. */
    public String h() {
        return null;
    }

    /** The advertiser. */
    public String a() {
        return null;
    }

    public interface c_2 {
        void a(b_2 nativeAd);
    }

    public interface Image {
        Drawable a();
    }
}
