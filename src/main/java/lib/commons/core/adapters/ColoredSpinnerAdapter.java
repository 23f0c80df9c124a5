/*
 * Array adapter that restyles every row it returns, both the closed spinner row and each drop-down
 * row, with one text color, background color and padding fixed at construction. The base class
 * builds or recycles the view, and color then applies the style to it.
 */
package lib.commons.core.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * An adapter whose rows, and drop-down rows, show the text color, background color and padding.
 * The row layout's root is a TextView.
 */
public final class ColoredSpinnerAdapter extends ArrayAdapter<Object> {
    private final int textColor;
    private final int backgroundColor;
    private final int padding;

    public ColoredSpinnerAdapter(Context context, int layout, Object[] items, int textColor, int backgroundColor, int padding) {
        super(context, layout, items);
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return color(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return color(super.getDropDownView(position, convertView, parent));
    }

    /**
     * The cast needs the row layout's root to be a TextView, or this throws ClassCastException;
     * recycled rows are restyled on every call, so a row never keeps an older style.
     */
    private View color(View view) {
        ((TextView) view).setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        // The same padding on all four sides, in pixels, as setPadding takes it.
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
