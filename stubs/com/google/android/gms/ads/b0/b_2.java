// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the callbacks of an app open ad load.
package com.google.android.gms.ads.b0;

import com.google.android.gms.ads.m;

public abstract class b_2 {
    public abstract void a(m loadAdError);

    public abstract void b(a_2 ad);
}
