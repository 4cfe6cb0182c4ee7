/*
 * Runs a DownloadThemeJob for the given parent, source, destination and name on the IO dispatcher.
 * The class is itself a suspend function of a CoroutineScope, so it can be passed straight to a
 * coroutine builder; invoke ignores the scope and calls run.
 */
package com.selrabex.fotoaikeyboard.filecleanup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileCopyJob(private val parent: Function2<Any, Any, Any?>, private val source: File, private val destination: File, private val name: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The Java callers hand the continuation first, as DownloadThemeJob takes it.
    constructor(continuation: kotlin.coroutines.Continuation<*>?, parent: Function2<Any, Any, Any?>, source: File, destination: File, name: String) : this(parent, source, destination, name)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.IO) { DownloadThemeJob(null, parent, source, destination, name).invokeSuspend(Unit) }
    }
}
