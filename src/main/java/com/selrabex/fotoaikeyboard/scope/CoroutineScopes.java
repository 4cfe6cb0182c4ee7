/*
 * Exposes PurchaseSyncLauncher's ioScope as a static field for Java callers; the class cannot be
 * instantiated.
 */
package com.selrabex.fotoaikeyboard.scope;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopes {
    public static final CoroutineScope ioScope = PurchaseSyncLauncher.ioScope;

    private CoroutineScopes() {
    }
}
