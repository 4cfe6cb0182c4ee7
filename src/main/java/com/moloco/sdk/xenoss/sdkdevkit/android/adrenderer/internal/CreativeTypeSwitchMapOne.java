/*
 * Builds a lookup table sized to the number of CreativeType constants, with positions 0, 1 and 2
 * holding case numbers 1, 2 and 3; any further positions stay 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

public abstract class CreativeTypeSwitchMapOne {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$CreativeType;

    // static-initializer block
    static {
        int[] iArr = new int[CreativeType.values().length];
        // Each store has its own catch, so a NoSuchFieldError on one store leaves that slot at 0
        // and the remaining slots still get filled.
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
