/*
 * Stores Google Mobile Ads unit ids for banner, native, interstitial and app open ads as strings
 * in the private ADS_PREFS shared preferences, one key per format.
 */
package com.simplemobiletools.contacts.pro.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    /**
     * One editor is created per instance and reused by every setter.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Each getter returns an empty string when its id was never stored.
     */
    public String getBannerId() {
        return prefs.getString("adm_bannerid", "");
    }

    public String getNativeId() {
        return prefs.getString("adm_native", "");
    }

    public String getInterstitialId() {
        return prefs.getString("adm_interstitial", "");
    }

    public String getAppOpenId() {
        return prefs.getString("adm_app_open", "");
    }

    /**
     * Each setter commits synchronously, so an AdPreferences created right afterwards, as
     * AdManager does on each call, reads the new value.
     */
    public void setInterstitialId(String strID) {
        editor.putString("adm_interstitial",strID).commit();
    }

    public void setBannerId(String strID) {
        editor.putString("adm_bannerid",strID).commit();
    }

    public void setAppOpenId(String strID) {
        editor.putString("adm_app_open",strID).commit();
    }

    public void setNativeId(String strID) {
        editor.putString("adm_native",strID).commit();
    }
}
