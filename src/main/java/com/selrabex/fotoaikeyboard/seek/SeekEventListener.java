package com.selrabex.fotoaikeyboard.seek;

// Told of each seek: its position and kind.
public interface SeekEventListener {
    void onSeekEvent(long event, String type);
}
