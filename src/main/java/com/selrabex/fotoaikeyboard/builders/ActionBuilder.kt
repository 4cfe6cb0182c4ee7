package com.selrabex.fotoaikeyboard.builders

/**
 * Collects the parts of an in-app message action while it is parsed: the URL it opens and its
 * button. [kind] names the caller's case (18: a label style).
 */
class ActionBuilder(@JvmField val kind: Int, marker: Char) {
    @JvmField
    var actionUrl: Any? = null

    @JvmField
    var button: Any? = null
}
