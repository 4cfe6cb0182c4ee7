package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.language.InputSubtype;

/** Which keyboard a layout is: its subtype, its element (below 5 an alphabet) and whether it is the secondary set. */
public final class RowLayout {
    public final InputSubtype locale;
    public final int rowIndex;
    public final boolean isSecondary;

    public RowLayout(InputSubtype locale, int rowIndex, boolean isSecondary) {
        this.locale = locale;
        this.rowIndex = rowIndex;
        this.isSecondary = isSecondary;
    }

    @Override
    public String toString() {
        return "[" + rowIndex + " " + (locale != null ? locale.locale : null) + (isSecondary ? " secondary]" : "]");
    }
}
