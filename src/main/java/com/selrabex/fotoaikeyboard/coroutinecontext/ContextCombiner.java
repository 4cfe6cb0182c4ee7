/*
 * Merges two coroutine contexts; elements of second replace those of first that share a key.
 */
package com.selrabex.fotoaikeyboard.coroutinecontext;

import kotlin.coroutines.CoroutineContext;

public final class ContextCombiner {

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
