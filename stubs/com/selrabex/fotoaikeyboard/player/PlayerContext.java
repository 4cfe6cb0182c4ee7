// Stand-in for the media player library's non-public player that its analytics collector is given; the one kind is
// MutableAudioPlayer.
package com.selrabex.fotoaikeyboard.player;

public interface PlayerContext {
}
