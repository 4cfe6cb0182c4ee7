package com.selrabex.fotoaikeyboard.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A scope for blocking work off the main thread; one failed job does not cancel the others. */
val jobScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
