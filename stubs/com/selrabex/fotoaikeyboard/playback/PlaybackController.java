// Stand-in for the player that the media player UI library's non-public settings list (copied into
// com.facebook.internal.Oooo000) controls; the one kind is MutableAudioPlayer.
package com.selrabex.fotoaikeyboard.playback;

public interface PlaybackController {
}
