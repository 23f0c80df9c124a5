// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the error of an ad that fails to load.
package com.google.android.gms.ads;

public class m extends LoadAdError {
    public m(String message) {
        super(message);
    }
}
