/*
 * Application entry point that creates an AppOpenManager for this application on process start,
 * then runs the shared library initialization.
 */
package com.simplemobiletools.contacts.pro;

import android.app.Application;

import lib.commons.core.extensions.AppInitKt;

import com.simplemobiletools.contacts.pro.ads.AppOpenManager;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
        AppInitKt.initialize(this);
    }
}
