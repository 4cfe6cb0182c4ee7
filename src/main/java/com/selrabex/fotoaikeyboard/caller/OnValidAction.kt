package com.selrabex.fotoaikeyboard.caller

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selrabex.common.utilities.caller.receiver.CallerSetupCallerCardReceiver

/** Hands the call-end action from the delayed job back to the main thread, where it shows its screen. */
class OnValidAction(
    private val receiver: CallerSetupCallerCardReceiver,
    private val context: Context,
    private val starter: CallEndHandler
) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post { starter.invoke() }
    }
}
