/*
 * Saves the ids of the panel's selected clips through SaveClipsContinuation on the I/O scope,
 * awaits that work, then launches ClipboardRefreshCoroutine on the main scope.
 */
package com.selrabex.fotoaikeyboard.clipboard2

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.clipboard.SaveClipsContinuation
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClipboardSyncCoroutine(
    private val owner: ClipboardPanel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // A null presenter ends only the runCatching block, so nothing is saved but the
            // refresh still launches.
            val viewModel = owner.presenter ?: return@runCatching

            // The ids are copied into a new list before the save work starts on another scope.
            val selectedItems = owner.selectedItems.map { it.id }.toList()
            CoroutineLauncher.async(
                PurchaseSyncLauncher.ioScope,
                block = SaveClipsContinuation(viewModel, selectedItems, null)
            ).await()
        }
        // Refresh the panel whether or not saving succeeded.
        CoroutineLauncher.launch(
            PurchaseSyncLauncher.mainScope,
            block = ClipboardRefreshCoroutine(owner)
        )
    }
}
