package com.selrabex.fotoaikeyboard.imageutil

import com.selrabex.fotoaikeyboard.bitmappolicy.HardwareBitmapPolicy
import java.io.File

/**
 * On Android 8.0 and 8.1 each hardware bitmap holds a file descriptor, so they are allowed only
 * while the process keeps well below its descriptor limit.
 */
class LimitedHardwarePolicy : HardwareBitmapPolicy {
    override fun allowHardware(size: Any): Boolean {
        val open = File("/proc/self/fd").list()?.size ?: return false
        return open < MAX_OPEN_DESCRIPTORS
    }

    private companion object {
        const val MAX_OPEN_DESCRIPTORS = 800
    }
}
