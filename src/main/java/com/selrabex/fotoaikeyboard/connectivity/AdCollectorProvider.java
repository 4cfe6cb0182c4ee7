/*
 * Exposes the shared AdDataCollector instance from its companion through a static method.
 */
package com.selrabex.fotoaikeyboard.connectivity;

import com.selrabex.common.utilities.debug.collector.AdDataCollector;

public final class AdCollectorProvider {
    public static AdDataCollector getAdDataCollector() {
        return AdDataCollector.Companion.getAdControllerInstance();
    }
}
