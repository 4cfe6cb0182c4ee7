/*
 * Holds a lookup table that turns a ContainerType ordinal into a case number for switches such as
 * the one in MediaGestureContinuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ContainerType;

public abstract class ContainerTypeMappings {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$ContainerType;

    // Maps ContainerType ordinals to switch case numbers
    static {
        // The table has one slot per enum constant, so every ordinal is a valid index. Ordinal 1
        // gives case 1 and ordinal 0 gives case 2. Any other ordinal stays 0, which selects the
        // default branch.
        int[] mapping = new int[ContainerType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$ContainerType = mapping;
    }
}
