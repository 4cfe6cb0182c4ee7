package com.selrabex.fotoaikeyboard.tracking

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the SDK's feature check turned this event tracking on; off until it answers. */
object EventTracker {
    @JvmField
    val enabled = AtomicBoolean(false)
}
