package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selrabex.fotoaikeyboard.enums.EnumValues;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class MraidWhenMappings {
    public static final int[] enumSwitchMapping;

    static {
        // Array length equals the enum's value count so every ordinal is a valid index, and
        // unlisted ordinals stay 0.
        int[] mapping = new int[EnumValues.values(2).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        enumSwitchMapping = mapping;
    }
}
