/*
 * SeekBar that themes itself by putting a color filter in the accent color on both its progress
 * drawable and its thumb drawable.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import lib.commons.core.extensions.DrawableTintKt;

public final class ThemedSeekBar extends SeekBar {
   public final void applyColors(int textColor, int accentColor, int backgroundColor) {
      DrawableTintKt.applyColorFilter(this.getProgressDrawable(), accentColor);
      // The thumb is a separate drawable from the progress drawable, so it needs its own filter.
      DrawableTintKt.applyColorFilter(this.getThumb(), accentColor);
   }

   public ThemedSeekBar(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
