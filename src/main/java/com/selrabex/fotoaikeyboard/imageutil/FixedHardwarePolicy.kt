package com.selrabex.fotoaikeyboard.imageutil

import com.selrabex.fotoaikeyboard.bitmappolicy.HardwareBitmapPolicy

/** Allows hardware bitmaps always, or never, whatever the size. */
class FixedHardwarePolicy(private val allow: Boolean) : HardwareBitmapPolicy {
    override fun allowHardware(size: Any): Boolean = allow
}
