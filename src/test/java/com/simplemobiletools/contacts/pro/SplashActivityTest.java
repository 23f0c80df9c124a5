/*
 * Robolectric tests of SplashActivity handing off to MainActivity in three cases. In the first the
 * remote config fetch stores all four ad unit ids. In the second the fetch fails and stored ids
 * are kept. In the third there is no network and the main screen opens at once. Every case must
 * end with MainActivity started and the splash finishing.
 */
package com.simplemobiletools.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.simplemobiletools.contacts.pro.activities.MainActivity;
import com.simplemobiletools.contacts.pro.ads.AdPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The failed-fetch test points this property at a missing file; clearing it keeps later
        // tests on the default source.
        System.clearProperty("remote.config.file");
    }

    @Test
    public void fetchedIdsAreStoredAndTheInterstitialCloseOpensMain() {
        SplashActivity splash = launchAndIdle();
        AdPreferences prefs = new AdPreferences(app);
        // The four ids the default remote config holds, read back after the fetch has been stored.
        assertEquals("banner-main native-main interstitial-splash app-open",
                prefs.getBannerId() + " " + prefs.getNativeId() + " " + prefs.getInterstitialId() + " " + prefs.getAppOpenId());
        assertOpensMain(splash);
    }

    @Test
    public void failedFetchKeepsStoredIdsAndEmptyInterstitialOpensMain() {
        new AdPreferences(app).setBannerId("stored-banner");
        // A missing file makes the fetch fail, so the stored banner id survives and the
        // interstitial id stays empty.
        System.setProperty("remote.config.file", "missing.properties");
        SplashActivity splash = launchAndIdle();
        assertEquals("stored-banner", new AdPreferences(app).getBannerId());
        assertEquals("", new AdPreferences(app).getInterstitialId());
        // An empty interstitial id makes InterstitialAd.load report a failure, and the splash
        // still opens main.
        assertOpensMain(splash);
    }

    @Test
    public void offlineOpensMainAtOnce() {
        // A null active network is how these tests mean offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertOpensMain(launchAndIdle());
    }

    private static SplashActivity launchAndIdle() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the posted fetch, load and show callbacks, so the hand-off has happened before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void assertOpensMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent names MainActivity, and the splash finishes so it does not stay
        // behind main.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
