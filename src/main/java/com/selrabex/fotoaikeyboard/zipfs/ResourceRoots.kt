package com.selrabex.fotoaikeyboard.zipfs

import okio.Path
import okio.Path.Companion.toPath

object ResourceRoots {
    /** The root that class-path resources are looked up under, inside a jar or a directory. */
    @JvmField
    val ROOT: Path = "/".toPath()
}
