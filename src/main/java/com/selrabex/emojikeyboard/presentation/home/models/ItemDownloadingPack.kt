/*
 * Carries one pack queued for download: its ids, name, source file and premium flag.
 */
package com.selrabex.emojikeyboard.presentation.home.models

import androidx.annotation.Keep
import java.io.File

@Keep
data class ItemDownloadingPack(
    val uniqueId: Long,
    val packName: String,
    val packId: String,
    val sourceFile: File,
    val isPremiumPack: Boolean
) {
    /**
     * Gives a JSON-like text of uniqueId, packId and the file's absolute path only, leaving out
     * packName and isPremiumPack.
     */
    override fun toString(): String {
        return "{\"uniqueId\":\"$uniqueId\",\"packId\":\"$packId\", \"sourceFile\":\"${sourceFile.absolutePath}\"}"
    }
}
