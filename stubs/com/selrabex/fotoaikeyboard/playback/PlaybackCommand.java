// Stand-in for the media player library's decoder reuse evaluation that the copied audio input format event of
// audio.PlayerTask takes.
package com.selrabex.fotoaikeyboard.playback;

public final class PlaybackCommand {
}
