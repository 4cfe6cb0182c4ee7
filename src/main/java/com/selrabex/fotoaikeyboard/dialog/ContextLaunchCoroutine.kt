package com.selrabex.fotoaikeyboard.dialog

import android.content.Context
import com.selrabex.fotoaikeyboard.api.TokenEncodeCoroutine
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as StartMode
class ContextLaunchCoroutine(
    private val context: Context,
    private val delegate: suspend CoroutineScope.() -> Unit,
    private val settings: AdViewModel
) {

    /**
     * Runs on StartMode.instance; delegate and settings reach TokenEncodeCoroutine only through
     * GifBindAction, with null as its second argument.
     */
    suspend fun run() {
        CoroutineLauncher.withContext(
            StartMode.instance,
            TokenEncodeCoroutine(context, null, GifBindAction(delegate, settings))
        )
    }
}
