package com.selrabex.fotoaikeyboard.clipboard2

import kotlinx.coroutines.CoroutineScope

/** Back on the main thread after the selected clips were handled: leaves edit mode and loads the clips again. */
class ClipboardRefreshCoroutine(private val owner: ClipboardPanel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.clearEditChecks()
        owner.presenter?.loadClips()
    }
}
