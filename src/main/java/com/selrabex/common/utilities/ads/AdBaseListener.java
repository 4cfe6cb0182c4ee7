/*
 * Receives an ad's click and impression events, one method each.
 */
package com.selrabex.common.utilities.ads;

public interface AdBaseListener {
    void onAdClick();

    void onAdImpression();
}
