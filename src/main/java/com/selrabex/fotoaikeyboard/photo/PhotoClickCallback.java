package com.selrabex.fotoaikeyboard.photo;

import com.selrabex.fotoaikeyboard.gallery.PhotoItem;

/** Told which enabled photo of the gallery list was tapped, and at which position. */
public interface PhotoClickCallback {
    void invoke(PhotoItem photo, int position);
}
