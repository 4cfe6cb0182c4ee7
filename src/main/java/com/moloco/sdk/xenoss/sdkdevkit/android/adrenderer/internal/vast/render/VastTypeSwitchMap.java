/*
 * Builds a lookup table from VastAsset ordinals to switch case numbers, for switch statements over
 * that enum.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAsset;

public abstract class VastTypeSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$vast$model$VastAsset;

    // maps enum ordinals to switch case labels
    static {
        // Ordinal 0 maps to case 1 and ordinal 1 maps to case 2. Any further ordinal keeps the
        // default 0, which matches no case label.
        int[] ordinals = new int[VastAsset.values().length];
        try {
            ordinals[0] = 1;
        }
        catch (NoSuchFieldError v0) {}
        try {
            ordinals[1] = 2;
        }
        catch (NoSuchFieldError v0) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$vast$model$VastAsset = ordinals;
    }
}
