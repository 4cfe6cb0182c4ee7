package com.selrabex.fotoaikeyboard.storage

import android.content.Context
import java.io.File

/* The app's folder under filesDir, always ending with '/': "x" gives "<filesDir>/x/". */
fun Context.getAppFilesSubPath(additionalPath: String): String = "${filesDir.absolutePath}/$additionalPath/"

fun File.ensureDirectory(): File {
    if (!exists()) mkdirs()
    return this
}
