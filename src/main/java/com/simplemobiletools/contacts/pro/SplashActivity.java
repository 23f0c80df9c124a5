/*
 * Launch screen that loads ad unit ids from Firebase Remote Config, stores them in AdPreferences,
 * and tries to show ads before moving on to MainActivity. onCreate initializes Mobile Ads and the
 * preferences, then fetches and activates the remote config. The completion callback is tied to
 * this activity. It saves the four ids when the fetch succeeded, asks AdManager to show an
 * app-open ad, and, when the network is available, loads an interstitial using the stored id. Each
 * outcome of that interstitial flow ends in openMainActivity: a load failure, a show failure, a
 * dismissal, or no network.
 */
package com.simplemobiletools.contacts.pro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.simplemobiletools.contacts.contact.contsctsapp.phonecontacts.dialer.R;
import com.simplemobiletools.contacts.pro.activities.MainActivity;
import com.simplemobiletools.contacts.pro.ads.AdCallback;
import com.simplemobiletools.contacts.pro.ads.AdManager;
import com.simplemobiletools.contacts.pro.ads.AdPreferences;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Log tag, set to the simple class name in the constructor.
     */
    private final String tag;
    /**
     * Created in onCreate and null before then. The fetch callback reaches it through
     * getAdsDataPrefs.
     */
    public AdPreferences adsDataPrefs;

    public SplashActivity() {
        this.tag = SplashActivity.class.getSimpleName();
    }

    /**
     * finish() takes the splash screen off the back stack, so Back from MainActivity does not
     * return here. Several ad callbacks below lead here.
     */
    private final void openMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    public final AdPreferences getAdsDataPrefs() {
        return adsDataPrefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The Mobile Ads SDK is initialized before any ad request made in the callback.
        MobileAds.initialize(this);
        // The preferences must exist before the fetch completes, because the callback writes the
        // ids into them.
        adsDataPrefs = new AdPreferences(this);
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A minimum fetch interval of zero lets every launch fetch from the backend instead of
        // reusing cached values.
        builder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings = builder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Store the ad unit ids from remote config, then show an interstitial before the main screen
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                Log.d(tag, "onComplete: task.isSuccessful: " + task.isSuccessful());

                // On failure no ids are written, so the later reads get whatever AdPreferences
                // already holds.
                if (task.isSuccessful()) {
                    String nativeId = remoteConfig.getString("native_id");
                    String bannerId = remoteConfig.getString("banner_id");
                    String interstitialId = remoteConfig.getString("interstitial_id");
                    String appOpenId = remoteConfig.getString("app_open");
                    Log.d(tag, "onComplete: nativeAdsID: " + nativeId);
                    Log.d(tag, "onComplete: bannerAdsID: " + bannerId);
                    Log.d(tag, "onComplete: interstitialAdsID: " + interstitialId);
                    Log.d(tag, "onComplete: appOpenAdsID: " + appOpenId);
                    SplashActivity.this.getAdsDataPrefs().setBannerId(bannerId);
                    SplashActivity.this.getAdsDataPrefs().setInterstitialId(interstitialId);
                    SplashActivity.this.getAdsDataPrefs().setNativeId(nativeId);
                    SplashActivity.this.getAdsDataPrefs().setAppOpenId(appOpenId);
                }

                AdManager.instance = null;
                // The callbacks are empty, so moving on does not depend on the app-open ad. Only
                // the interstitial flow below triggers navigation.
                AdManager.getInstance().showAppOpenAd(SplashActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdSkipped() {
                    }
                });
                // Without a network, no interstitial is requested and the main screen opens at
                // once.
                if (AdManager.getInstance().isNetworkAvailable(SplashActivity.this)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The id is read back from the preferences, so after a successful fetch it is
                    // the value just stored.
                    InterstitialAd.load(SplashActivity.this, SplashActivity.this.getAdsDataPrefs().getInterstitialId(), adRequest, new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(SplashActivity.this.tag, "onAdFailedToLoad: " + loadAdError.getMessage());
                            SplashActivity.this.openMainActivity();
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Log.d(SplashActivity.this.tag, "onAdLoaded: ");
                            // The content callback is attached before show(), so a dismissal or a
                            // failure to show still reaches openMainActivity.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    SplashActivity.this.openMainActivity();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    SplashActivity.this.openMainActivity();
                                }

                            });
                            // The interstitial is shown over this activity. From here on,
                            // navigation happens only in the content callbacks above.
                            interstitialAd.show(SplashActivity.this);
                        }
                    });
                } else {
                    SplashActivity.this.openMainActivity();
                }
            }
        });
    }
}
