package com.selrabex.fotoaikeyboard.keys;

/**
 * One key input that the keyboard hands on: its type, text, code point, key code, touch position
 * and flags. code is what the key enters: its code point, or the key code of a functional key
 * that has none (such as -5, delete).
 */
public final class KeyDetectorGeometry {
    public final int type;
    public final CharSequence text;
    public final int codePoint;
    public final int keyCode;
    public final int x;
    public final int y;
    public final int flags;
    public final int code;

    public KeyDetectorGeometry(int type, CharSequence text, int codePoint, int keyCode, int x, int y, int flags) {
        this.type = type;
        this.text = text;
        this.codePoint = codePoint;
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
        this.flags = flags;
        this.code = codePoint != -1 ? codePoint : keyCode;
    }
}
