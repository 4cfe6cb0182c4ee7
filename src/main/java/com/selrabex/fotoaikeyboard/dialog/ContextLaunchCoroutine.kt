package com.selrabex.fotoaikeyboard.dialog

import android.content.Context
import com.selrabex.fotoaikeyboard.api.EncodedTokenLambda
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as StartMode
class ContextLaunchCoroutine(
    private val context: Context,
    private val delegate: Function2<*, *, *>,
    private val settings: AdViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on StartMode.IO; delegate and settings reach EncodedTokenLambda only through
     * GifBindAction, with null as its second argument.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.withContext(
            StartMode.IO,
            EncodedTokenLambda(context, null, GifBindAction(delegate, settings))
        )
    }
}
