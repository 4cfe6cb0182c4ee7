/*
 * Handles one notification per call, chosen by kind: kind 2 passes the value to the captured
 * signal, kind 3 records a state read for the request's current scope, and any other kind does
 * nothing.
 */
package com.selrabex.fotoaikeyboard.callbacks

import com.selrabex.fotoaikeyboard.collections.RecomposerSignal
import androidx.collection.MutableObjectIntMap as ValueTokenMap
import com.selrabex.fotoaikeyboard.action2.PendingRequest
import com.selrabex.fotoaikeyboard.snapshot.PendingResult

/**
 * The Compose snapshot-observer kinds split off callbacks.LambdaDispatcher: the recomposer's apply signal (2) and the
 * observed-scope read record (3). Nothing of the app builds them.
 */
class SnapshotLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            2 -> {
                // Only a PendingResult is marked with markReadIn(4) before the signal; other
                // values reach the signal unmarked.
                if (p is PendingResult) {
                    p.markReadIn(4)
                }
                (captured as RecomposerSignal).signal(p)
            }

            3 -> {
                val request = captured as PendingRequest
                synchronized(request.lock) {
                    val slot = request.slot!!
                    val scope = slot.currentScope!!
                    val token = slot.currentToken
                    var values = slot.recordedValues
                    // The map is made once per current scope and put into scopeMap, so later reads
                    // in that scope reuse it.
                    if (values == null) {
                        values = ValueTokenMap()
                        slot.recordedValues = values
                        slot.scopeMap.put(scope, values)
                    }
                    slot.recordRead(p, token, scope, values)
                }
            }
        }
    }
}
