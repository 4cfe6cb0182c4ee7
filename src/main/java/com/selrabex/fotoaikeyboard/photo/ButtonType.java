package com.selrabex.fotoaikeyboard.photo;

/**
 * The two buttons ahead of the gallery photos: take a photo (ordinal 0) or pick from the gallery.
 */
public enum ButtonType {
    CAMERA,
    GALLERY
}
