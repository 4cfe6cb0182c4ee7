package com.selrabex.fotoaikeyboard.transforms;

/**
 * Turns the extra room that a writer asks for into the room it gets.
 */
public interface IntTransform {
    int pad(int extra);
}
