/*
 * Wraps any value in a MutableState made by Effects.mutableStateOf; the static wrap method is the
 * class's only member.
 */
package com.selrabex.fotoaikeyboard.holders;

import androidx.compose.runtime.MutableState;

import com.selrabex.fotoaikeyboard.runtime.Effects;

public final class ValueHolders {

    /** A Compose state holding value. */
    public static MutableState wrap(Object value) {
        return Effects.mutableStateOf(value);
    }
}
