/*
 * Runs CacheLoader on the IO dispatcher and suspends the caller until it returns.
 */
package com.selrabex.fotoaikeyboard.download3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CacheLoadLauncher(filePath: String, sourceName:String, scope : Function0<Unit>){
    withContext(Dispatchers.IO){  CacheLoader(filePath, sourceName, scope)}
}
