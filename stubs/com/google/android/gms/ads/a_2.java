// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the error of an ad that fails to show.
package com.google.android.gms.ads;

public class a_2 extends AdError {
    public a_2(String message) {
        super(message);
    }
}
