package com.selrabex.fotoaikeyboard.shared;

import android.content.Context;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The application context MiscUtils keeps, and Compose's composed modifier for its compiled factories. */
public final class GlobalHelpers {
    public static Context appContext;

    public static Modifier composed(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }
}
