// Stand-in for the media player library's non-public playback thread, which the copied message delivery of
// init.DispatchRunnable names.
package com.selrabex.fotoaikeyboard.player;

public final class PlayerInternal {
}
