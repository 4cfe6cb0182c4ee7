package com.selrabex.fotoaikeyboard.clipboard2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Back on the main thread after the selected clips were handled: leaves edit mode and loads the clips again. */
class ClipboardRefreshCoroutine(private val owner: ClipboardPanel) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        owner.clearEditChecks()
        owner.presenter?.loadClips()
        return Unit
    }
}
