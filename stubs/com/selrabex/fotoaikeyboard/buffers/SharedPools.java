// Stand-in for the JSON library's non-public shared char array pool (see pool.BaseTask): one
// process-wide pool whose arrays are a queue of returned buffers.
package com.selrabex.fotoaikeyboard.buffers;

import kotlin.collections.ArrayDeque;
import com.selrabex.fotoaikeyboard.pool.BaseTask;

public final class SharedPools {
    public static final BaseTask charArrayPool = new BaseTask();

    static {
        charArrayPool.arrays = new ArrayDeque();
    }
}
