// Stand-in for the Moloco ad renderer's default overlay of a video ad, which the copied VAST render branch of
// util.AppUtils uses when none is handed in; the ad SDK is not rebuilt, so it draws nothing.
package com.selrabex.fotoaikeyboard.defaults;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class DefaultSlots {
    public static Function6<Object, Object, Object, Object, Object, Object, Object> defaultSlotFactory(Object first, Object second, Composer composer, int defaults) {
        return (a, b, c, d, e, f) -> Unit.INSTANCE;
    }
}
