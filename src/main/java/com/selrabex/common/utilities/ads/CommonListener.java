/*
 * Callbacks for an ad being opened and then closed.
 */
package com.selrabex.common.utilities.ads;

public interface CommonListener {
    void onAdOpened();

    void onAdClosed();
}
