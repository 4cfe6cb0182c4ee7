package com.selrabex.fotoaikeyboard.themereel2;

/**
 * What a theme reel row offers; the order gives the event categories "keyboard", "wallpaper" and
 * "cool_font".
 */
public enum ThemeItemType {
    KEYBOARD,
    WALLPAPER,
    COOL_FONT
}
