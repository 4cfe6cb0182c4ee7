package com.selrabex.fotoaikeyboard.adapters

import android.widget.TextView
import com.selrabex.fotoaikeyboard.codec.CodecSession
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.flow2.CollectContinuation
import com.selrabex.fotoaikeyboard.flow2.FlowCancellation
import com.selrabex.fotoaikeyboard.flow2.RetryBlock
import com.selrabex.fotoaikeyboard.text.TextLayoutHolder

/**
 * AdBridge's kinds 13 and 8 and its flow retry (kotlinx.coroutines' abort-flow ownership check), split off
 * unchanged: nothing of the app builds or calls them, and they need classes no file holds.
 */
class LibraryAdBridge {
    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    /**
     * The CodecSession receives this bridge while it is still being constructed.
     */
    constructor(z: Boolean) {
        type = 13
        target = CodecSession(this, z)
    }

    constructor(view: TextView) {
        type = 8
        target = TextLayoutHolder(view)
    }

    /**
     * A FlowCancellation raised for this owner ends the retry loop quietly; one raised for any
     * other owner propagates.
     */
    suspend fun runWithRetry(
        retries: Int,
        collector: CollectContinuation,
    ) {
        try {
            CoroutineLauncher.run(RetryBlock(this, retries, collector, null))
        } catch (t: FlowCancellation) {
            if (t.owner !== this) throw t
        }
    }
}
