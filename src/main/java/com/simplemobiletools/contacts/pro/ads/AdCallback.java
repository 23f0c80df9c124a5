/*
 * Two notifications AdManager sends when an app open ad is skipped or closed.
 */
package com.simplemobiletools.contacts.pro.ads;

public interface AdCallback
{
    public void onAdSkipped();

    public void onAdClosed();
}
