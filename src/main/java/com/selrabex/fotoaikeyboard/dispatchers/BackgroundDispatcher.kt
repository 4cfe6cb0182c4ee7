package com.selrabex.fotoaikeyboard.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    // Blocking file work such as preference stores runs on the IO pool
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}
