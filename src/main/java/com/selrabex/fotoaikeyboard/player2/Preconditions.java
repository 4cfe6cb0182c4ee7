package com.selrabex.fotoaikeyboard.player2;

import androidx.media3.common.util.Assertions;

/** The player's argument and index checks, handed on to Media3's assertions. */
public final class Preconditions {
    public static int checkIndex(int index, int size) {
        return Assertions.checkIndex(index, 0, size);
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
