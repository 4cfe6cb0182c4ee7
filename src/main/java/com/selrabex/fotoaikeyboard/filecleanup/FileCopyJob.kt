package com.selrabex.fotoaikeyboard.filecleanup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileCopyJob(private val parent: Function2<Any, Any, Any?>, private val source: File, private val destination: File, private val name: String) {

    suspend fun run() {
        // The job runs on IO, and run suspends until it returns.
        withContext(Dispatchers.IO) { DownloadThemeJob(null, parent, source, destination, name).invokeSuspend(Unit) }
    }
}
