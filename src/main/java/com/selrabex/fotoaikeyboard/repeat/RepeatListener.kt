/*
 * Receives a repeat mode, given as an integer.
 */
package com.selrabex.fotoaikeyboard.repeat

interface RepeatListener {
    fun onRepeatMode(mode: Int)
}
