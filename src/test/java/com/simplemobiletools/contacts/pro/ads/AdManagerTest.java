/*
 * Robolectric tests of AdManager and the ads SDK calls it makes: ids stored in AdPreferences,
 * banner loading, the app open ad's load, show and reload cycle, and native ad binding. The SDK
 * calls post their results to the main looper, so tests call idle to deliver them. setUp builds a
 * fresh activity and then clears the AdManager singleton, so a loaded or loading ad does not carry
 * over between tests. The callback appends each event to events, so a test checks the order of
 * skips and closes as one string.
 */
package com.simplemobiletools.contacts.pro.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simplemobiletools.contacts.contact.contsctsapp.phonecontacts.dialer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final StringBuilder events = new StringBuilder();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdSkipped() {
            events.append("skipped ");
        }

        @Override
        public void onAdClosed() {
            events.append("closed ");
        }
    };
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private AdManager manager;

    @Before
    public void setUp() {
        startActivity();
        // Clearing the static instance makes getInstance build a new manager for this test.
        AdManager.instance = null;
        manager = AdManager.getInstance();
    }

    private void startActivity() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @Test
    public void storedIdsReadBack() {
        AdPreferences prefs = new AdPreferences(activity);
        // An id that was never set reads back as the empty string.
        assertEquals("", prefs.getBannerId());
        prefs.setBannerId("b");
        prefs.setNativeId("n");
        prefs.setInterstitialId("i");
        prefs.setAppOpenId("o");
        // A second AdPreferences reads the same values, so they are stored outside the instance
        // that wrote them.
        AdPreferences other = new AdPreferences(activity);
        assertEquals("b n i o", other.getBannerId() + " " + other.getNativeId() + " " + other.getInterstitialId() + " " + other.getAppOpenId());
    }

    @Test
    public void bannerReplacesEarlierOneOnlyOnline() {
        new AdPreferences(activity).setBannerId("banner");
        FrameLayout container = new FrameLayout(activity);
        // A placeholder child, to show that the banner load replaces what the container already
        // held.
        container.addView(new View(activity));
        assertTrue(manager.isNetworkAvailable(activity));

        manager.loadBanner(activity, container, new AdSize(320, 50));
        manager.loadBanner(activity, container, new AdSize(320, 50));
        // Two loads still leave one child, so each load replaces the container's views rather than
        // adding to them.
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // The placeholder height is 50 dp in pixels: 50 at density 1.0, 100 at density 2.0.
        assertEquals(Math.round(50 * density), banner.getChildAt(0).getLayoutParams().height);

        goOffline();
        assertFalse(manager.isNetworkAvailable(activity));
        container.removeAllViews();
        manager.loadBanner(activity, container, new AdSize(320, 50));
        // Offline, loadBanner adds nothing to the emptied container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void appOpenAdLoadsThenShowsWhileStartedAndReloadsAfterClose() {
        // The host creates the manifest's providers: this one starts ProcessLifecycleOwner, a
        // process-wide singleton, so no other test here creates it.
        Robolectric.setupContentProvider(InitializationProvider.class);
        startActivity();
        new AdPreferences(activity).setAppOpenId("app-open");
        // With no ad loaded, the first show starts a load and reports a skip.
        manager.showAppOpenAd(activity, callback);
        assertTrue(manager.loading);
        // While a load is running, a second show also skips and does not start another load;
        // idling then delivers the loaded ad.
        manager.showAppOpenAd(activity, callback);
        idle();
        assertEquals("skipped skipped ", events.toString());

        // With an ad loaded, the show sets isShowingAd at once; the posted dismissal clears it and
        // reports closed.
        manager.showAppOpenAd(activity, callback);
        assertTrue(AppOpenManager.isShowingAd);
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals("skipped skipped closed ", events.toString());

        // Reloaded after the close, so the process in the background keeps it for later.
        controller.pause().stop();
        // Moves the clock on, so the process lifecycle sees the app in the background.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        manager.showAppOpenAd(activity, callback);
        idle();
        assertFalse(manager.loading);
        // In the background, the show reports neither a skip nor a close, and loading is false, so
        // the ad reloaded after the close was kept and no new load started.
        assertEquals("skipped skipped closed ", events.toString());

        goOffline();
        manager.showAppOpenAd(activity, callback);
        // Offline, the show reports a skip at once, before any idle.
        assertEquals("skipped skipped closed skipped ", events.toString());
    }

    @Test
    public void nativeAdBindsItsAssetsAndHidesMissingOnes() {
        // Inflates the same activity_main layout that MainActivity binds, so the test uses its
        // real NativeAdView.
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_main, null);
        NativeAdView adView = root.findViewById(R.id.native_ad);
        manager.loadNativeAd(activity, adView, true);
        idle();
        assertEquals(View.GONE, adView.getVisibility());

        new AdPreferences(activity).setNativeId("native");
        manager.loadNativeAd(activity, adView, true);
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Ad unit native", ((TextView) root.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Open", ((TextView) root.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ad_app_icon).getVisibility());
        for (int id : new int[]{R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, root.findViewById(id).getVisibility());
        }
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Runs every task queued on the main looper, including the ads SDK's posted callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
