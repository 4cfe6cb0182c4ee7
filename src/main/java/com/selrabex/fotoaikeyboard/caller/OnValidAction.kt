package com.selrabex.fotoaikeyboard.caller

import android.content.Context
import com.selrabex.common.utilities.caller.receiver.CallerSetupCallerCardReceiver
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher

/** Hands the call-end action from the delayed job back to the main thread, where it shows its screen. */
class OnValidAction(
    private val receiver: CallerSetupCallerCardReceiver,
    private val context: Context,
    private val starter: CallEndHandler
) : () -> Unit {

    override fun invoke() {
        // CallerCardCheck runs starter only while the context can still host the screen.
        CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, CallerCardCheck(receiver, context, starter, null), 3)
    }
}
