/*
 * Builds a lookup table from Lifecycle.Event ordinals to small case numbers for switch statements:
 * ON_STOP maps to 1, ON_START to 2, and every other event to 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$com$grow$fotoaikeyboard$lifecycle$LifecycleEvent;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each entry is set in its own try block, so a constant missing at run time skips only
        // that entry.
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$grow$fotoaikeyboard$lifecycle$LifecycleEvent = ordinals;
    }
}
