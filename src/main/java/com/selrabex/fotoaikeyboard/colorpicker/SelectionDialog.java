package com.selrabex.fotoaikeyboard.colorpicker;

import android.content.Context;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

/**
 * The colour picker dialog (the library's), with the context and presets its callers set up.
 */
public class SelectionDialog extends ColorPickerDialog {
    public static Context context;
    public static final int[] DEFAULT_PRESETS = ColorPickerDialog.MATERIAL_COLORS;
}
