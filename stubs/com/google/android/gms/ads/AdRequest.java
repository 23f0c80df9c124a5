// Stand-in for the mobile ads SDK (an ad service, not rebuilt here): an ad request.
package com.google.android.gms.ads;

public class AdRequest extends f_2 {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
