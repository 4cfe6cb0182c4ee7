/*
 * Builds the same table as CreativeTypeSwitchMapOne: one int per CreativeType constant, with
 * positions 0, 1 and 2 mapped to 1, 2 and 3 and any others left at 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public abstract class CreativeTypeSwitchMapTwo {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType;

    // static-initializer block
    static {
        int[] iArr = new int[CreativeType.values().length];
        // The stores are caught one by one, so a NoSuchFieldError on one store only leaves that
        // slot at 0.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType = iArr;
    }
}
