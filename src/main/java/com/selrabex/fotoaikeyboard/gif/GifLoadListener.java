package com.selrabex.fotoaikeyboard.gif;

// Told when a GIF page cannot be loaded.
public interface GifLoadListener {
    void onFailed();
}
