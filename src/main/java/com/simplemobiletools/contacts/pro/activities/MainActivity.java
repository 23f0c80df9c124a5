package com.simplemobiletools.contacts.pro.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.simplemobiletools.contacts.contact.contsctsapp.phonecontacts.dialer.R;
import com.simplemobiletools.contacts.pro.ads.AdManager;

/**
 * The main screen, opened by the splash: a banner and a native ad, from the stored ad unit ids.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ads load from the stored ids; with an empty native id the native view ends hidden,
        // and offline no banner is added.
        AdManager.getInstance().loadBanner(this, findViewById(R.id.banner_container), new AdSize(320, 50));
        AdManager.getInstance().loadNativeAd(this, findViewById(R.id.native_ad), true);
    }
}
