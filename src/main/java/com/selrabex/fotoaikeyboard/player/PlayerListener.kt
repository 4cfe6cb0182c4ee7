package com.selrabex.fotoaikeyboard.player

/** Told of a video player's state (its state code), its scaling and its end. */
interface PlayerListener {
    fun onEnded()

    fun onScale(i: Int, f: Float)

    fun onPlaybackState(state: Int)
}
