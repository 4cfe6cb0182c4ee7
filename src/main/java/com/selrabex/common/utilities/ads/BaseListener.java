/*
 * Ad callbacks for the no-internet, disabled, exception and ad-free cases.
 */
package com.selrabex.common.utilities.ads;

public interface BaseListener {
    void onAdNoInternet();

    void onAdDisable();

    void onAdException();

    void onAdFree();
}
