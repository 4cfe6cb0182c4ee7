/*
 * Decodes part of a URL query component with Ktor, where mask bits can override the given
 * arguments.
 */
package com.selrabex.fotoaikeyboard.http

import io.ktor.http.decodeURLQueryComponent

object UrlCodec {
    /**
     * Bit 1 starts decoding at 0 and bit 2 ends it at s.length, so mask 3 decodes all of s. Bit 4
     * turns off plus-as-space.
     */
    fun decodeComponent(s: String, start: Int, end: Int, plusIsSpace: Boolean, mask: Int): String =
        s.decodeURLQueryComponent(if ((mask and 1) != 0) 0 else start, if ((mask and 2) != 0) s.length else end, (mask and 4) == 0 && plusIsSpace)
}
