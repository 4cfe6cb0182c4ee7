package com.selrabex.fotoaikeyboard.platform;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The inspector info of a composed modifier that tells the layout inspector nothing. */
public final class InspectionDefaults {
    public static final Function1<InspectorInfo, Unit> NO_INSPECTION = InspectableValueKt.getNoInspectorInfo();
}
