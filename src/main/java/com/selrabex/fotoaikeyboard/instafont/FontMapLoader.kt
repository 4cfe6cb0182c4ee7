/*
 * Fills the shared FontDataStore.fontMap with letter character codes as keys and the strings of
 * predefinedFonts as values, then hands control to the callback on the main dispatcher. Keys
 * 97–122 take array entries 0–25 and keys 65–90 take entries 26–51, so a full fill needs at least
 * 52 entries. After a successful fill FontMapSuspendLambda runs. If the fill throws, or that call
 * throws, MapInvokeCoroutine runs instead.
 */
package com.selrabex.fotoaikeyboard.instafont

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.HashMap

internal suspend fun loadFontMap(
    predefinedFonts: Array<String?>?,
    callback: (Any?) -> Unit
) {
    val fontMap = FontDataStore.fontMap
    // The existing map object is cleared and kept rather than replaced, so entries from an earlier
    // call never linger.
    if (fontMap != null && !fontMap.isEmpty()) {
        val existing = FontDataStore.fontMap
        existing?.clear()
    }
    if (FontDataStore.fontMap == null) {
        FontDataStore.fontMap = HashMap<Any?, Any?>()
    }
    // Stays true unless filling the map fails; a missing array still counts as loaded
    var loaded = true
    if (predefinedFonts != null) {
        try {
            var idx = 0

            // lowercase 'a'..'z'
            var code = 97
            while (code < 123) {
                val key: Int = code
                val map = FontDataStore.fontMap
                // The array holds String?, so a null entry is stored as the text "null" rather
                // than as null.
                map!!.put(key, java.lang.String.valueOf(predefinedFonts[idx]))
                idx++
                code++
            }

            // uppercase 'A'..'Z'
            code = 65
            while (code < 91) {
                val key: Int = code
                val map2 = FontDataStore.fontMap
                map2!!.put(key, java.lang.String.valueOf(predefinedFonts[idx]))
                idx++
                code++
            }
        } catch (e: Exception) {
            // An array with fewer than 52 entries throws an index error here, and the keys written
            // before the throw stay in the map.
            loaded = false
        }
    }

    if (loaded) {
        try {
            CoroutineLauncher.withContext(
                Dispatchers.Main,
                FontMapSuspendLambda(callback, null)
            )
            return
        } catch (e: Exception) {
            // handled by the fallback call below
        }
    }

    // This runs after a failed fill and also when the successful-path call above throws.
    CoroutineLauncher.withContext(
        Dispatchers.Main,
        MapInvokeCoroutine(callback, null)
    )
}
