/*
 * Callbacks for one ad load: loaded, failed, or no ad ID found.
 */
package com.selrabex.common.utilities.ads;

public interface AdLoadListener extends BaseListener {
    void onAdLoad();

    void onAdFailToLoad();

    void onAdNoIDFound();
}
