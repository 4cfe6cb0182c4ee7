/*
 * Loads a page of categories and posts it to categories, or posts the thrown error to errorState.
 * The class is itself a suspend CoroutineScope function, so a launcher can run it directly.
 */
package com.selrabex.fotoaikeyboard.api2

import com.selrabex.fotoaikeyboard.util4.AppUtils

class FetchWallpapersContinuation(private val pageNumber: Int,private val callbacks: ImageViewModel,private val category: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored.
     */
    constructor(pageNumber: Int, callbacks: ImageViewModel, continuation: kotlin.coroutines.Continuation<*>?, category: String) : this(pageNumber, callbacks, category)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
               runCatching {
                   // Only the exact literal "all" takes the unfiltered task; any other value is
                   // passed as the key.
                   if (category=="all") AppUtils.runPkbTask(callbacks.repository,pageNumber) else AppUtils.runPkbTaskWithKey(callbacks.repository,pageNumber,category)
               }.onSuccess {
                  callbacks.categories.postValue(it)
              }.onFailure {
                  callbacks.errorState.postValue(it)
              }

    }
}
