package com.selrabex.fotoaikeyboard.flow2

import com.selrabex.fotoaikeyboard.flowcore.Emitter

/** Emits whether an initial refresh should be launched. */
class InitialRefreshCheckSuspendLambda : suspend (Emitter<Any?>) -> Unit {

    /**
     * Emits exactly one Boolean per call, then returns.
     */
    override suspend fun invoke(emitter: Emitter<Any?>) {
        // No load type is available here, so this always emits false.
        val loadType: LoadType? = null
        emitter.emit(loadType == LoadType.LAUNCH_INITIAL_REFRESH)
    }
}
