/*
 * Robolectric tests of app start-up through MainActivity. One test checks that an app open ad
 * appears when the process comes back to the foreground. The other checks that the main screen
 * fills its banner container and native ad view from the stored ad unit ids.
 */
package com.simplemobiletools.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;
import com.simplemobiletools.contacts.contact.contsctsapp.phonecontacts.dialer.R;
import com.simplemobiletools.contacts.pro.activities.MainActivity;
import com.simplemobiletools.contacts.pro.ads.AdPreferences;
import com.simplemobiletools.contacts.pro.ads.AppOpenManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndForegroundReturnShowsLoadedAppOpenAd() {
        // The host builds the application class named in the manifest before the test runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        new AdPreferences(RuntimeEnvironment.getApplication()).setAppOpenId("app-open");
        // The host creates the manifest's providers: this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // On the first start no ad has loaded yet, so nothing is showing; idling delivers the ad
        // that was asked for.
        assertFalse(AppOpenManager.isShowingAd);

        main.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP only a short while after the last activity stops, so
        // the clock is moved on for the restart to count as a return to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        // The restart's ON_START shows the ad loaded earlier at once; FullScreenAd.show posts the
        // dismissal, so the flag is cleared only after the next idle.
        assertTrue(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void mainScreenShowsBannerAndNativeAd() {
        AdPreferences prefs = new AdPreferences(RuntimeEnvironment.getApplication());
        prefs.setBannerId("banner");
        prefs.setNativeId("native");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup banner = main.findViewById(R.id.banner_container);
        // The banner is an AdView added to the container; the native loader answers with the
        // headline "Ad".
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.native_ad).getVisibility());
        assertEquals("Ad", ((TextView) main.findViewById(R.id.ad_headline)).getText().toString());
    }
}
