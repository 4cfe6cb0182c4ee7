package com.selrabex.fotoaikeyboard.layouthelpers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

public final class LayoutContent {
    public static Function3 materializerOf(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
