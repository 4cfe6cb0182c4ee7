package com.selrabex.fotoaikeyboard.bitmappolicy

/** Says whether a bitmap of the requested target size may be a hardware bitmap. */
interface HardwareBitmapPolicy {
    fun allowHardware(size: Any): Boolean
}
