/*
 * Button that takes part in theming through applyColor, which sets its text color from the
 * supplied theme colors.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public final class ThemedButton extends Button {
   public final void applyColor(int textColor, int accentColor, int backgroundColor) {
      this.setTextColor(textColor);
   }

   public ThemedButton(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
