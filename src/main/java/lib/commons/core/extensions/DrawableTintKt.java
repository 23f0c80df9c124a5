package lib.commons.core.extensions;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTintKt {
    /**
     * Tints the drawable with the color. It is not mutated here, so callers mutate first when the
     * state is shared.
     */
    public static void applyColorFilter(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's shape and replaces its colors with this one.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
