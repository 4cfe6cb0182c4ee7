/*
 * Composable lambda that draws a progress control in a box: it tracks which arguments changed and,
 * unless it can skip, remembers a ProgressToggleAction keyed on the progress state, both callbacks
 * and the flag. It then hands that action as the click handler to the captured progressState
 * lambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.functions.BooleanFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0oO;

public final class ProgressBarRenderer extends Lambda implements BooleanFunction {
    public final Function5 progressState;

    public ProgressBarRenderer(Function5 progressState) {
        super(7);
        this.progressState = progressState;
    }

    @Override
    public final Object invokeWithBoolean(Boolean bool, Object obj, Function function, Function function2,
            Composer composer, Integer num) {
        BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        boolean booleanValue = bool;
        OooO0oO renderState = (OooO0oO) obj;
        Function1 onShouldPlay = (Function1) function;
        Function0 onDismiss = (Function0) function2;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(renderState, "progress");
        Intrinsics.checkNotNullParameter(onShouldPlay, "onShouldPlay");
        int dirty;
        // Each argument owns a three-bit group, and a group the caller left at 0 is filled from
        // composer.changed, where the higher value (4, 32, 256, 2048, 16384) means changed.
        if ((intValue & 0xe) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 0x70) == 0) {
            dirty |= composer.changed(booleanValue) ? 32 : 16;
        }
        if ((intValue & 0x380) == 0) {
            dirty |= composer.changed(renderState) ? 256 : 128;
        }
        if ((intValue & 0x1c00) == 0) {
            dirty |= composer.changed(onShouldPlay) ? 2048 : 1024;
        }
        if ((intValue & 0xe000) == 0) {
            dirty |= composer.changed(onDismiss) ? 16384 : 8192;
        }
        // Skips when the composer can skip and the masked value equals 74898, which holds the
        // not-changed values 2, 16, 128, 1024 and 8192. If only renderState changed, its group
        // holds 256 instead of 128 and the body runs.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] keys = {renderState, onDismiss, onShouldPlay, bool};
            composer.startReplaceableGroup(-568225417);
            boolean invalid = false;
            for (int index = 0; index < 4; index++) {
                invalid |= composer.changed(keys[index]);
            }
            Object remembered = composer.rememberedValue();
            // A new action replaces the stored one when any key changed or the slot holds
            // Defaults.SHARED_CONFIG.
            if (invalid || remembered == Defaults.SHARED_CONFIG) {
                remembered = new ProgressToggleAction(renderState, onDismiss, onShouldPlay, booleanValue);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Function0 onClick = (Function0) remembered;
            // Keeps only the box-scope and flag groups of the mask (bits 1 to 6) and ORs in 0xc00
            // for the call.
            Integer flags = dirty & 0x7e | 0xc00;
            this.progressState.invoke(boxScope, bool, onClick, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
