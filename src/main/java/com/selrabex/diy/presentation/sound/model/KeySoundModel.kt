/*
 * Describes a key sound as a base path with one sound name, or as a per-key set in
 * MultipleSoundList, which has a field for each letter A to Z plus function; every field defaults
 * to empty or null.
 */
package com.selrabex.diy.presentation.sound.model

import androidx.annotation.Keep

@Keep
data class KeySoundModel(
    var basePath: String = "",
    var sound_name: String = "",
    var multiple_sound_list: MultipleSoundList? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString leave it out.
     */
    var is_multiple_sound: Boolean = false

    @Keep
    data class MultipleSoundList(
        var A: String = "", var B: String = "", var C: String = "", var D: String = "", var E: String = "",
        var F: String = "", var G: String = "", var H: String = "", var I: String = "", var J: String = "",
        var K: String = "", var L: String = "", var M: String = "", var N: String = "", var O: String = "",
        var P: String = "", var Q: String = "", var R: String = "", var S: String = "", var T: String = "",
        var U: String = "", var V: String = "", var W: String = "", var X: String = "", var Y: String = "",
        var Z: String = "", var function: String = ""
    )
}
