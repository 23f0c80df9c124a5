// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the listener of a native ad load.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void l(m adError) {
    }
}
