package com.selrabex.fotoaikeyboard.scopes;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class Scopes {
    public static final CoroutineScope DEFAULT = PurchaseSyncLauncher.ioScope;

    private Scopes() {
    }
}
