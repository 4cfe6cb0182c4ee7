package com.selrabex.fotoaikeyboard.gallery;

/**
 * A photo in a picker list; a disabled photo takes no clicks.
 */
public final class PhotoItem {
    public boolean disabled;
}
