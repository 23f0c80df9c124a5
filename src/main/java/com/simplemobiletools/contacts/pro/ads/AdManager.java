/*
 * Loads Google Mobile Ads banner, app open and native ads into the app's views, reading the ad
 * unit id from a new AdPreferences on each call. One shared instance keeps the cached app open ad
 * and a loading flag between calls, so showAppOpenAd works in two steps: a call with nothing
 * cached reports a skip and starts a load, and a later call shows the loaded ad. Banner and native
 * loads return early when no network is active. The banner view is attached right away, while
 * native ad data is bound only when its load callback runs. The app open flow also sets the static
 * AppOpenManager.isShowingAd flag while an ad is on screen.
 */
package com.simplemobiletools.contacts.pro.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.simplemobiletools.contacts.contact.contsctsapp.phonecontacts.dialer.R;

public class AdManager {

    private static final String TAG = "a";
    /**
     * Held statically so every caller shares one cached app open ad and one loading flag; it is
     * created by getInstance.
     */
    public static AdManager instance = null;

    /**
     * True from the start of an app open load until its load callback runs; while it is set,
     * showAppOpenAd only reports a skip, so this instance never starts a second load on top of one
     * in flight.
     */
    public boolean loading = false;
    /**
     * The loaded app open ad waiting to be shown; it is null before the first load finishes, after
     * a failed load and after the ad is dismissed.
     */
    private AppOpenAd appOpenAd;
    /**
     * Listener from the latest showAppOpenAd call; each call replaces it, including the internal
     * reload call that passes null.
     */
    private AdCallback callback;

    public Integer primaryRank = 1;
    public Integer secondaryRank = 1;

    /**
     * Lazily creates the shared instance on first use; later calls return the same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }


    /**
     * Returns true only when the system reports an active network that is connected or connecting.
     */
    public boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Creates a fresh AdView for the stored banner id, starts its request and swaps it in as the
     * container's only child; with no network or no container it changes nothing.
     */
    public void loadBanner(Activity context, ViewGroup viewGroup, AdSize adSize) {
        if (!isNetworkAvailable(context)) return;

        if (viewGroup == null) return;

        AdPreferences adPreferences = new AdPreferences(context);
        String strAdBannerId = adPreferences.getBannerId();
        BaseAdView mAdView = new AdView(context);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(strAdBannerId);
        // No listener is attached, so the caller is never told whether the banner loaded or
        // failed.
        mAdView.loadAd(new AdRequest.Builder().build());
        // The banner fills the container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Clearing first keeps repeated calls from stacking banners in the same container.
        viewGroup.removeAllViews();
        viewGroup.addView(mAdView, layoutParams);
    }

    // App open ad

    public void showAppOpenAd(Activity context, AdCallback callback) {
        // Stored before any early return, because the dismissal handler reads this field rather
        // than the parameter.
        this.callback = callback;

        // A load already in flight or no network means nothing can be shown now, so the caller is
        // released at once through onAdSkipped.
        if (loading || !isNetworkAvailable(context)) {
            if (this.callback != null) this.callback.onAdSkipped();
            return;
        }
        // Worked sequence: the first call finds nothing cached, calls onAdSkipped and starts a
        // load; when onAdLoaded stores the ad, the next call shows it; on dismissal onAdClosed
        // fires and a new load begins for the time after.
        if (appOpenAd == null) {
            if (this.callback != null) this.callback.onAdSkipped();
            // The caller is told to move on before the load even starts; an ad loaded here is only
            // kept for a later call and is never shown from this path.
            loading = true;
            AdPreferences adPreferences = new AdPreferences(context);
            String strAdAppOpenId = adPreferences.getAppOpenId();
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, strAdAppOpenId, request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                            loading = false;
                            // Leaving the cache empty makes the next call start a fresh load.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            Log.d(TAG, "onAdLoaded: ");
                            loading = false;
                            // Clearing loading here lets the next showAppOpenAd call reach the
                            // show branch instead of being skipped.
                            appOpenAd = ad;
                        }
                    });
            return;
        }
        // If the activity is finishing, the cached ad is kept and no callback fires.
        if (context == null || context.isFinishing()) return;
        // The handler is set again for each show because it captures this call's activity, which
        // the reload after dismissal uses.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        AppOpenManager.isShowingAd = false;
                        // Dropping the used ad before reloading makes the following showAppOpenAd
                        // call take the load branch.
                        appOpenAd = null;
                        if (AdManager.this.callback != null) { AdManager.this.callback.onAdClosed(); }
                        // Preloads the next ad; passing null replaces the stored callback, so that
                        // reload's immediate skip notifies no one.
                        showAppOpenAd(context, null);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        // Only the showing flag is reset here; the ad stays cached and neither
                        // callback method is invoked.
                        AppOpenManager.isShowingAd = false;

                    }
                });
        // Shows only while the app process is at least STARTED, that is visible; otherwise the ad
        // stays cached and this call gives the caller no callback.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
        {
            // The flag is raised before show so it is already true while the ad opens.
            AppOpenManager.isShowingAd = true;
            appOpenAd.show(context);
        }
    }


    ///AmNative

    public void loadNativeAd(final Activity context, NativeAdView adView, boolean showMedia) {
        // Returns without touching adView when offline; otherwise one native ad is requested for
        // the stored native id and bound into adView when it arrives.
        if (!isNetworkAvailable(context)) return;
        AdPreferences adPreferences = new AdPreferences(context);
        String strNativeAdsID = adPreferences.getNativeId();
        Log.d(TAG, "AmNativeLoad: strNativeAdsID: " + strNativeAdsID);
        AdLoader.Builder builder = new AdLoader.Builder(context, strNativeAdsID);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        Log.d(TAG, "onUnifiedNativeAdLoaded: ");
                        // Binding waits for this callback, so adView is unchanged until a load
                        // succeeds, and stays unchanged if it fails, since the failure listener
                        // only logs.
                        populateNativeAdView(unifiedNativeAd, adView, showMedia);
                    }
                });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d(TAG, "onAdFailedToLoad: native: "+adError.getMessage());
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers the NativeAdView's child views by their layout ids, fills each from the ad and
     * then attaches the ad; a null view returns at once.
     */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView unifiedNativeAdView, boolean showMedia) {
        if (unifiedNativeAdView == null) return;
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        // With showMedia false the media view keeps the visibility the layout gave it, but it is
        // still registered as the media view.
        if (showMedia) mediaView.setVisibility(View.VISIBLE);

        unifiedNativeAdView.setMediaView(mediaView);

        // Set other ad assets.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        // All asset binding and setNativeAd depend on a headline view being found; without one the
        // container is still made visible at the end, with no ad data in it.
        View headlineView = unifiedNativeAdView.getHeadlineView();
        if (headlineView != null) {
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.getBody() == null) {
                unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
                View bodyView = unifiedNativeAdView.getBodyView();
                if (bodyView != null) {
                    ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
            }

            if (nativeAd.getCallToAction() == null) {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                View callToActionView = unifiedNativeAdView.getCallToActionView();
                if (callToActionView != null) {
                    ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }

            if (nativeAd.getIcon() == null) {
                // A missing icon collapses with GONE, while the other missing assets use INVISIBLE
                // and keep their space in the layout.
                unifiedNativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                View iconView = unifiedNativeAdView.getIconView();
                if (iconView != null) {
                    ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                }
            }

            if (nativeAd.getPrice() == null) {
                unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                View priceView = unifiedNativeAdView.getPriceView();
                if (priceView != null) {
                    ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
                }
            }

            if (nativeAd.getStore() == null) {
                unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
                View storeView = unifiedNativeAdView.getStoreView();
                if (storeView != null) {
                    ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
                }
            }

            if (nativeAd.getStarRating() == null) {
                unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                View starRatingView = unifiedNativeAdView.getStarRatingView();
                if (starRatingView != null) {
                    ((RatingBar) unifiedNativeAdView.getStarRatingView())
                            .setRating(Float.parseFloat(String.valueOf((nativeAd.getStarRating().doubleValue()))));
                    unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                }
            }

            if (nativeAd.getAdvertiser() == null) {
                unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                View advertiserView = unifiedNativeAdView.getAdvertiserView();
                if (advertiserView != null) {
                    ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
            }

            // Assign native ad object to the native view.
            unifiedNativeAdView.setNativeAd(nativeAd);
        }
        // This runs whether or not a headline view was found, after any binding above.
        unifiedNativeAdView.setVisibility(View.VISIBLE);
    }

}
