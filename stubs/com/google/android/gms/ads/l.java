// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the callbacks of a full-screen ad: a() closed, b() failed to show.
package com.google.android.gms.ads;

public abstract class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }
}
