/*
 * Wraps a block as a composable lambda under the given composer and group key.
 */
package com.selrabex.fotoaikeyboard.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // true makes the lambda tracked, so changes to the block are followed.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
