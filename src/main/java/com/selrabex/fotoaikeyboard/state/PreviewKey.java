package com.selrabex.fotoaikeyboard.state;

// One of the sticker preview's shared results.
public final class PreviewKey extends StateHolder {
    public PreviewKey(int kind) {
    }
}
