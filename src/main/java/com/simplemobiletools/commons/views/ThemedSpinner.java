/*
 * Spinner that re-themes itself by rebuilding its adapter. applyTheme copies every item out of the
 * current adapter and installs a ColoredSpinnerAdapter built with the text color, the background
 * color and the activity margin. It then restores the previous selection and wraps the
 * item-selected listener so that each newly selected item view gets the text color. Nothing
 * happens while no adapter is set, so applyTheme has effect only after setAdapter.
 */
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import lib.commons.core.DimenIds;
import lib.commons.core.adapters.ColoredSpinnerAdapter;
import lib.commons.core.extensions.DrawableTintKt;

public final class ThemedSpinner extends AppCompatSpinner {
    public final void applyTheme(int textColor, int accentColor, int backgroundColor) {
        if (this.getAdapter() != null) {
            SpinnerAdapter adapter = this.getAdapter();
            int count = adapter.getCount();
            // The items are copied into a plain array because the adapter they come from is
            // replaced below. An empty adapter gives a zero-length array.
            Object[] items = new Object[count];

            for(int index = 0; index < count; ++index) {
                items[index] = this.getAdapter().getItem(index);
            }

            // The position is read before the new adapter is set, because setting an adapter
            // resets the selection.
            int selectedPosition = this.getSelectedItemPosition();
            int margin = (int)this.getResources().getDimension(DimenIds.activity_margin);
            this.setAdapter(new ColoredSpinnerAdapter(this.getContext(), android.R.layout.simple_spinner_item, items, textColor, backgroundColor, margin));
            this.setSelection(selectedPosition);
            AdapterView.OnItemSelectedListener previousListener = this.getOnItemSelectedListener();
            // The previous listener is wrapped so its callbacks still fire. A wrapper from an earlier
            // call is replaced, not wrapped again, so only the newest color is set.
            if (previousListener instanceof SpinnerItemListener) previousListener = ((SpinnerItemListener) previousListener).listener;
            this.setOnItemSelectedListener(new SpinnerItemListener(textColor, previousListener));
            // The background is tinted with the text color, not the accent color.
            DrawableTintKt.applyColorFilter(this.getBackground(), textColor);
        }
    }

    public ThemedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colors the selected item view, then forwards the selection callback to the listener it
     * wraps.
     */
    public static final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
        final int textColor;
        final AdapterView.OnItemSelectedListener listener;

        SpinnerItemListener(int textColor, AdapterView.OnItemSelectedListener listener) {
            this.textColor = textColor;
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast requires the adapter's item view to be a TextView.
            if (view != null) {
                ((TextView)view).setTextColor(this.textColor);
            }

            if (this.listener != null) {
                this.listener.onItemSelected(parent, view, position, id);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
