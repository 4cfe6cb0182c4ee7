package com.selrabex.fotoaikeyboard.colorpicker;

/**
 * The options a colour picker dialog is opened with; its arguments are built from them.
 */
public final class DialogOptions {
    public int title;
    public int dialogType;
    public int[] presets;
    public int color;
    public boolean alpha;
    public boolean allowPresets;
    public boolean allowCustom;
    public boolean showColorShades;
    public int colorShape;
}
