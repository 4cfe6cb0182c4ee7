package com.selrabex.fotoaikeyboard.textfile

import kotlinx.coroutines.flow.MutableStateFlow
import net.lingala.zip4j.ZipFile

/**
 * Extracts the archive at path into a folder. state is 2 while extracting and 1 once done.
 */
class TextFileWriter(path: String) {
    private val zipFile = ZipFile(path)
    val state = MutableStateFlow(0)
    var charBuffer: CharArray? = null

    fun needsCharBuffer(): Boolean = zipFile.isEncrypted

    fun write(destination: String) {
        state.value = 2
        try {
            charBuffer?.let { zipFile.setPassword(it) }
            zipFile.extractAll(destination)
        } catch (e: Throwable) {
            state.value = 0
            throw e
        }
        state.value = 1
    }
}
