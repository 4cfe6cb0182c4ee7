/*
 * Turns a value of any type, or null, into another.
 */
package com.selrabex.fotoaikeyboard.converters

interface ValueConverter {
    fun convert(from: Any?): Any?
}
