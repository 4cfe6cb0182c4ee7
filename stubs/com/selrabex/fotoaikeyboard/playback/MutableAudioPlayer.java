// Stand-in for a player whose track selection settings (state.ConfigState) the media player UI library's
// non-public settings list (copied into com.facebook.internal.Oooo000) reads and replaces.
package com.selrabex.fotoaikeyboard.playback;

public interface MutableAudioPlayer extends PlaybackController {
    <T> T getConfigState();

    void setConfigState(Object state);
}
