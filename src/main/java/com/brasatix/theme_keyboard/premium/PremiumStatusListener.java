/*
 * Receives the outcome of a premium check as a single boolean.
 */
package com.brasatix.theme_keyboard.premium;

public interface PremiumStatusListener {
    void onPremiumChecked(boolean premium);
}
