/*
 * Callback interface taking one boolean, the new play-when-ready state.
 */
package com.brasatix.theme_keyboard.listener

interface SliderPlaybackListener {
    fun onPlayStateChanged(playWhenReady: Boolean)
}
