/*
 * Tints a radio button's button drawable with a colour-state list through CompoundButtonCompat, so
 * older API levels are covered too.
 */
package com.selrabex.fotoaikeyboard.widget;

import android.content.res.ColorStateList;
import android.widget.RadioButton;

import androidx.core.widget.CompoundButtonCompat;

public final class RadioTintHelper {

    public static void applyTint(RadioButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
