/*
 * Enum of three smart-login modes, each carrying a long value 0, 1 or 2, with a ready-made set of
 * all modes.
 */
package com.facebook.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumSet;

public enum SmartLoginOption {

    None(0L),
    Enabled(1L),
    RequireConfirm(2L);

    /**
     * Holds every constant, built once when the enum class is initialized.
     */
    public static final EnumSet<SmartLoginOption> OooOOo0;

    static {
        EnumSet<SmartLoginOption> set = EnumSet.allOf(SmartLoginOption.class);
        Intrinsics.checkNotNullExpressionValue(set, "allOf(SmartLoginOption::class.java)");
        OooOOo0 = set;
    }

    /**
     * Numeric value given to each constant in its declaration.
     */
    public final long OooOOOo;

    SmartLoginOption(long value) {
        this.OooOOOo = value;
    }
}
