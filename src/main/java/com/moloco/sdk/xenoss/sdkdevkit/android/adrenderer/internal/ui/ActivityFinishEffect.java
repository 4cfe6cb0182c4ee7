package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.app.Activity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body holding a flag and an Activity. $coroutineReturnValue holds the Activity given to
 * the constructor.
 */
public final class ActivityFinishEffect extends com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB
        implements kotlin.jvm.functions.Function2 {
    public final Activity $coroutineReturnValue;
    public final boolean $rememberCoroutineScope;

    public ActivityFinishEffect(boolean rememberCoroutineScope, Activity activity, com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r continuation) {
        super(2, continuation);
        this.$rememberCoroutineScope = rememberCoroutineScope;
        this.$coroutineReturnValue = activity;
    }

    /**
     * Each create copies both captured values into a fresh instance bound to the new continuation.
     */
    @Override
    public final com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r create(Object obj, com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r continuation) {
        return new ActivityFinishEffect(this.$rememberCoroutineScope, this.$coroutineReturnValue, continuation);
    }

    /**
     * Runs the body at once on a new instance and returns the unit constant. The body's own return
     * value is dropped.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActivityFinishEffect effect = (ActivityFinishEffect) create((CoroutineScope) scope, (com.selrabex.fotoaikeyboard.oO0OOOO.DxDJysLV5r) continuation);
        com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00 unit = com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00.HISPj7KHQ7;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7 suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED;
        // result is handed to OooOooo before the flag is checked.
        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result);
        // With the flag false, nothing else happens. The body never returns the suspended marker,
        // so it completes in one step.
        if (this.$rememberCoroutineScope) {
            com.selrabex.fotoaikeyboard.app.util.OooOO0O.eyd3OXAZgV(this.$coroutineReturnValue);
        }
        return com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOo00.HISPj7KHQ7;
    }
}
