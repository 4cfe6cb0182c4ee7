package com.selrabex.fotoaikeyboard.scope

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlinx.coroutines.CoroutineScope

// Process-wide scope on the main thread.
object ApplicationScope : CoroutineScope by PurchaseSyncLauncher.mainScope
