/*
 * Callbacks for a full-screen ad's display: shown, dismissed, or failed to show.
 */
package com.selrabex.common.utilities.ads;

public interface AdShownListener {
    void onAdShow();

    void onAdDismissed();

    void onAdFailToShow();
}
