package lib.commons.core.extensions;

import android.content.Context;

public final class AppInitKt {
    /**
     * The library's app start-up, run from Application.onCreate. Its controls and helpers take
     * their colors and resources with each call and keep no state, so there is nothing to prepare.
     */
    public static void initialize(Context context) {
    }
}
