package com.selrabex.fotoaikeyboard.filewalk

import java.io.File

object FileUtils {
    /** Deletes the file, or the folder with everything under it. */
    @JvmStatic
    fun deleteFile(file: File): Boolean = file.deleteRecursively()
}
