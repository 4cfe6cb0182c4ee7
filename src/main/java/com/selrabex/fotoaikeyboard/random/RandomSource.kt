/*
 * Comparator for sorting files by modification time.
 */
package com.selrabex.fotoaikeyboard.random

import java.io.File

// Orders files newest first.
class RandomSource(private val kind: Int) : Comparator<File> {
    /**
     * Operands swapped, so the later lastModified sorts first.
     */
    override fun compare(a: File, b: File): Int = b.lastModified().compareTo(a.lastModified())
}
