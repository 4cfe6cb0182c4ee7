package com.selrabex.fotoaikeyboard.geometry

object GeometryFlags {
    // The packed value of an unspecified offset or size: both halves NaN.
    const val packedValueFlag: Long = 0x7fc000007fc00000L
}
