/*
 * Recolors an AutoCompleteTextView from theme colors. The accent color tints the background
 * drawable and the link text. The text color sets the text and a faded hint.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import lib.commons.core.extensions.ColorBlendKt;
import lib.commons.core.extensions.DrawableTintKt;

public final class ThemedAutoCompleteTextView extends AutoCompleteTextView {
   public final void applyColors(int textColor, int accentColor, int backgroundColor) {
      Drawable background = this.getBackground();
      if (background != null) {
         // mutate() gives this view its own drawable state, so the color filter does not tint
         // other views that share the same background.
         DrawableTintKt.applyColorFilter(background.mutate(), accentColor);
      }

      this.setTextColor(textColor);
      // The hint uses the same text color with its alpha scaled by 0.5, so it reads as a dimmer
      // version of the text.
      this.setHintTextColor(ColorBlendKt.adjustAlpha(textColor, 0.5F));
      this.setLinkTextColor(accentColor);
   }

   public ThemedAutoCompleteTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
