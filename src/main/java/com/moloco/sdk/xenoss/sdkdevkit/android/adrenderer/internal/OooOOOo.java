/*
 * Maps each CreativeType ordinal to a small case number, so a switch over creative types can
 * branch on plain int cases.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;

/**
 * Switch values of a creative type: 1 VAST, 2 MRAID, 3 static.
 */
public final class OooOOOo {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$OooO0o0;

    static {
        // The array has one slot per constant, and any constant not set below keeps 0.
        int[] map = new int[CreativeType.values().length];
        map[CreativeType.VAST.ordinal()] = 1;
        map[CreativeType.MRAID.ordinal()] = 2;
        map[CreativeType.STATIC.ordinal()] = 3;
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$OooO0o0 = map;
    }
}
