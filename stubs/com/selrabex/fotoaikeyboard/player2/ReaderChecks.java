package com.selrabex.fotoaikeyboard.player2;

import androidx.media3.common.util.Assertions;

/** Stand-in for the state check that Media3's section readers make before reading. */
public final class ReaderChecks {
    private ReaderChecks() {
    }

    public static void checkInitialized(Object value) {
        Assertions.checkStateNotNull(value);
    }
}
