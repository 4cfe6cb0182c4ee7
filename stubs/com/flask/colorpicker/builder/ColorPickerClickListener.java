package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Replacement for the colorpicker library (served only on JitPack): the members the app calls.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
