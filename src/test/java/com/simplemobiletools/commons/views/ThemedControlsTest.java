/*
 * Robolectric tests that theme each control with three colors and then read them back from the
 * views and drawables the theming changes. setUp builds a fresh activity for every test. Drawables
 * that a control tints are set to plain ColorDrawables first, so their color filter can be
 * compared with the SRC_IN filter built by tint. The last test checks the case numbers a switch
 * map gives each failure reason.
 */
package com.simplemobiletools.commons.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lib.auth.core.model.types.AuthFailureReason;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemedControlsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void spinnerThemedTwiceShowsTheNewestColorsAndKeepsSelectionAndListener() {
        ThemedSpinner spinner = new ThemedSpinner(activity, null);
        activity.setContentView(spinner);
        spinner.setBackground(new ColorDrawable(Color.WHITE));
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"a", "b", "c"}));
        spinner.setSelection(2);
        // An array, so the anonymous listener can change the count from inside.
        int[] selections = {0};
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selections[0]++;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinner.applyTheme(Color.RED, Color.GREEN, Color.BLACK);
        spinner.applyTheme(Color.BLUE, Color.GREEN, Color.BLACK);
        // Runs the layout and selection work queued on the main looper before the position is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, spinner.getSelectedItemPosition());

        // Reset, so only the selection made after theming counts toward the final check.
        selections[0] = 0;
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView row = (TextView) spinner.getSelectedView();
        assertEquals("b", row.getText().toString());
        assertEquals(Color.BLUE, row.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) row.getBackground()).getColor());
        // The test expects row padding to equal the activity_margin dimension in pixels.
        int margin = activity.getResources().getDimensionPixelSize(lib.commons.core.DimenIds.activity_margin);
        assertEquals(margin, row.getPaddingLeft());
        // Drop-down rows come straight from the adapter, so this shows the adapter itself carries
        // the new text color, not only the selected row.
        TextView dropDownRow = (TextView) spinner.getAdapter().getDropDownView(0, null, spinner);
        assertEquals(Color.BLUE, dropDownRow.getCurrentTextColor());
        assertTrue(selections[0] > 0);
        // The spinner's own background takes the first color (blue here), not the accent.
        assertEquals(tint(Color.BLUE), spinner.getBackground().getColorFilter());
    }

    @Test
    public void spinnerWithoutAdapterIsLeftAlone() {
        ThemedSpinner spinner = new ThemedSpinner(activity, null);
        spinner.applyTheme(Color.RED, Color.GREEN, Color.BLACK);
        assertNull(spinner.getOnItemSelectedListener());
        assertNull(spinner.getBackground().getColorFilter());
    }

    @Test
    public void autoCompleteTakesAccentTextHalfOpacityHintAndLinks() {
        ThemedAutoCompleteTextView view = new ThemedAutoCompleteTextView(activity, null);
        view.setBackground(new ColorDrawable(Color.WHITE));
        view.applyColors(0xFF112233, Color.GREEN, Color.BLACK);
        assertEquals(tint(Color.GREEN), view.getBackground().getColorFilter());
        assertEquals(0xFF112233, view.getCurrentTextColor());
        // The hint is the text color at half alpha: 0xFF is 255, 255 × 0.5 = 127.5, which rounds
        // to 128, or 0x80.
        assertEquals(0x80112233, view.getCurrentHintTextColor());
        assertEquals(Color.GREEN, view.getLinkTextColors().getDefaultColor());
    }

    @Test
    public void buttonTakesTextColor() {
        ThemedButton button = new ThemedButton(activity, null);
        button.applyColor(Color.RED, Color.GREEN, Color.BLACK);
        assertEquals(Color.RED, button.getCurrentTextColor());
    }

    @Test
    public void seekBarTrackAndThumbTakeAccent() {
        ThemedSeekBar seekBar = new ThemedSeekBar(activity, null);
        seekBar.setProgressDrawable(new ColorDrawable(Color.WHITE));
        seekBar.setThumb(new ColorDrawable(Color.WHITE));
        seekBar.applyColors(Color.RED, Color.GREEN, Color.BLACK);
        // Both the track and the thumb take the second color, green here.
        assertEquals(tint(Color.GREEN), seekBar.getProgressDrawable().getColorFilter());
        assertEquals(tint(Color.GREEN), seekBar.getThumb().getColorFilter());
    }

    @Test
    public void failureReasonCases() {
        // Case numbers start at 1 and follow declaration order: AUTHENTICATION_FAILED, ordinal 0,
        // maps to 1, and LOCKED_OUT, ordinal 1, maps to 2.
        assertEquals(1, LockStateSwitchMap.FAILURE_REASON_CASES[AuthFailureReason.AUTHENTICATION_FAILED.ordinal()]);
        assertEquals(2, LockStateSwitchMap.FAILURE_REASON_CASES[AuthFailureReason.LOCKED_OUT.ordinal()]);
    }

    /**
     * Uses the same mode as DrawableTintKt.applyColorFilter; PorterDuffColorFilter equality
     * compares color and mode, so assertEquals checks both.
     */
    private static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
