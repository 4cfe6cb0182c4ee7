package com.selrabex.fotoaikeyboard.scope

import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import kotlinx.coroutines.CoroutineScope

// Process-wide scope for background work.
object BackgroundScope : CoroutineScope by PurchaseSyncLauncher.ioScope
