/*
 * Exposes the app's activity margin dimension resource id as a constant.
 */
package lib.commons.core;

import com.simplemobiletools.contacts.contact.contsctsapp.phonecontacts.dialer.R;

public final class DimenIds {
    public static final int activity_margin = R.dimen.activity_margin;
}
