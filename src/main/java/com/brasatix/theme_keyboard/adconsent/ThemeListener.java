/*
 * Callback for screens that are told whether ads may now be requested.
 */
package com.brasatix.theme_keyboard.adconsent;

public interface ThemeListener {
    void onConsentChanged(boolean canRequestAds);
}
