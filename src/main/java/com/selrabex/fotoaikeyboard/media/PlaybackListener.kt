package com.selrabex.fotoaikeyboard.media

/** Told of the playback position of a playing video, with its duration, in milliseconds. */
interface PlaybackListener {
    fun onPositionUpdate(position: Long, duration: Long)
}
