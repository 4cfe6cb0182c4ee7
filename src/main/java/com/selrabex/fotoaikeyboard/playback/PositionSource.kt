package com.selrabex.fotoaikeyboard.playback

import com.selrabex.fotoaikeyboard.media.PlaybackListener

/** A playing video that hands its position updates on to [positionListener], when one is set. */
interface PositionSource {
    val positionListener: PlaybackListener?
}
