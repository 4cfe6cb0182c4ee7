package com.flask.colorpicker;

/**
 * Replacement for the colorpicker library (served only on JitPack): the members the app calls.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
