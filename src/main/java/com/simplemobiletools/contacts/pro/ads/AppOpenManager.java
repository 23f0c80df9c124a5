package com.simplemobiletools.contacts.pro.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Asks for an app open ad each time the app comes to the foreground. The application and the
 * process lifecycle hold it, so the instance need not be kept.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /** True while an app open ad is on screen. */
    public static boolean isShowingAd = false;

    /**
     * The activity an ad is shown on. It is set on start and resume, and cleared when that same
     * activity is destroyed, so it is not held afterwards.
     */
    private Activity currentActivity;

    /**
     * Both registrations keep this instance alive. A second instance would call showAppOpenAd a
     * second time on every return to the foreground.
     */
    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START of the process lifecycle marks a return to the foreground. Nothing is asked
        // while an ad is up or before any activity has started.
        if (event == Lifecycle.Event.ON_START && !isShowingAd && currentActivity != null) {
            AdManager.getInstance().showAppOpenAd(currentActivity, null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity is dropped; other destroyed activities leave it.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
