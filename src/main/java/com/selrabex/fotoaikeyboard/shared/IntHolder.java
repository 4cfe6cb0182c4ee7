package com.selrabex.fotoaikeyboard.shared;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.CrashLogger;

public final class IntHolder {
    public int element;

    public IntHolder(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = hashCode();
        CrashLogger.checkRadix(16);
        String string = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return "IntRef(element = " + value + ")@" + string;
    }
}
