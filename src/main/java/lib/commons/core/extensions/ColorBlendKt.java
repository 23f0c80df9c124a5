package lib.commons.core.extensions;

import android.graphics.Color;

public final class ColorBlendKt {
    /**
     * The same color with its alpha multiplied by the factor.
     */
    public static int adjustAlpha(int color, float factor) {
        // Alpha 255 with factor 0.5 gives 127.5, rounded to 128 (0x80).
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
