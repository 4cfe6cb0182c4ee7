package com.selrabex.fotoaikeyboard.scopes;

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class Scopes {
    /** A download's result callbacks (DownloadSavedBlock/DownloadFailedBlock) run here: they update the views. */
    public static final CoroutineScope DEFAULT = PurchaseSyncLauncher.mainScope;

    private Scopes() {
    }
}
