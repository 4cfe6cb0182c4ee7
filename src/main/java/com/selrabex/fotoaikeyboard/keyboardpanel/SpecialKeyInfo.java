package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.keydraw.KeyTextParams;

/** A key that only shows its label or icon: it gets no background and lies in no touch cell. */
public class SpecialKeyInfo extends Key {

    public SpecialKeyInfo(int code, String label, String subLabel, int iconId, int flags, int actionFlags, int keyType,
            KeyTextParams textStyle, int x, int y, int width, int height) {
        super(code, label, subLabel, iconId, flags, actionFlags, keyType, textStyle, x, y, width, height);
    }
}
