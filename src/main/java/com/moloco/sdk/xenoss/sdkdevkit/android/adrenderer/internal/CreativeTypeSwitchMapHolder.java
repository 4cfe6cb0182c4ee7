/*
 * Same table as CreativeTypeSwitchMap, built on its own: one slot per CreativeType constant, with
 * ordinals 0, 1 and 2 mapped to 1, 2 and 3 and any further slot left 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public abstract class CreativeTypeSwitchMapHolder {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType;

    static {
        int[] map = new int[CreativeType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType = map;
    }
}
