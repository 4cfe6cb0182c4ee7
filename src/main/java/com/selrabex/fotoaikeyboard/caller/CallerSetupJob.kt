/*
 * Waits three seconds, then runs an OnValidAction built from the receiver, context and starter on
 * the IO dispatcher, suspending until it returns.
 */
package com.selrabex.fotoaikeyboard.caller

import android.content.Context
import com.selrabex.common.utilities.caller.receiver.CallerSetupCallerCardReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CallerSetupJob(
    private val receiver: CallerSetupCallerCardReceiver,
    private val context: Context,
    private val starter: CallEndHandler
) {

    suspend operator fun invoke() {
        // The wait comes before the dispatcher switch, so cancelling the caller here skips the
        // action.
        delay(3000)
        withContext(Dispatchers.IO) {
            OnValidAction(receiver, context, starter)()
        }
    }
}
