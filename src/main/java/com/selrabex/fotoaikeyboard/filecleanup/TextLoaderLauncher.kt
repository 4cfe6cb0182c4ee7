/*
 * Moves a TextLoader run onto the IO dispatcher as a suspend function of a CoroutineScope; the
 * second constructor drops its continuation argument.
 */
package com.selrabex.fotoaikeyboard.filecleanup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextLoaderLauncher(private val path: String, private val text: String, private val sink: () -> Unit) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(path: String, text: String, sink: () -> Unit, continuation: kotlin.coroutines.Continuation<*>?) : this(path, text, sink)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()

    suspend fun launch() {
        withContext(Dispatchers.IO) { TextLoader(path, text, sink).load() }
    }
}
