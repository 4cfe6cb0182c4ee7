package com.selrabex.fotoaikeyboard.callbacks6;

/**
 * Holds the fragment it was created with; the reference never changes.
 */
public final class StickerFragmentRef {
    public final StickerFragment fragment;

    public StickerFragmentRef(StickerFragment fragment) {
        this.fragment = fragment;
    }
}
