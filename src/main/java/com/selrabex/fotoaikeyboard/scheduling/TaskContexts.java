/*
 * Gives background work one shared coroutine context, the IO field of callbacks11's Dispatchers.
 */
package com.selrabex.fotoaikeyboard.scheduling;

import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlin.coroutines.CoroutineContext;

public final class TaskContexts {
    public static final CoroutineContext background = Dispatchers.IO;

    private TaskContexts() {
    }
}
