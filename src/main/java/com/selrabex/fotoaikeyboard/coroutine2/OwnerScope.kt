package com.selrabex.fotoaikeyboard.coroutine2

import kotlinx.coroutines.CoroutineScope

/** A receiver whose block runs in the coroutine scope it is handed. */
interface OwnerScope {
    var scope: CoroutineScope
}
