package com.simplemobiletools.contacts.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host: mvn test -Dtest=Start. The host has made the App
 * from the manifest; this creates the manifest's provider, launches SplashActivity, runs the main
 * looper until the splash hands on, launches the activity it started and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Created by hand, as in AppStartTest, so that ProcessLifecycleOwner is started.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash's posted work run until it starts the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records startActivity without launching anything, so the started activity is
        // built from its intent.
        Activity top = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // Runs the new screen's posted ad loads before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On top: " + top.getClass().getName());
        print(top.findViewById(android.R.id.content), "  ");
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Expects an explicit intent. An unknown class becomes IllegalStateException, so the
            // run fails.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // Texts are quoted, so an empty text shows apart from none.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Both GONE and INVISIBLE print as hidden.
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + shown);
        // Depth first, with two more spaces of indent per level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
