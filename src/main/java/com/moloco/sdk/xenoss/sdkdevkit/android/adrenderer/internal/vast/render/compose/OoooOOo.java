/*
 * Composable that builds a video player, drives it from the caller's arguments and embeds its
 * view. A player is remembered and rebuilt whenever playerFlag, the context or the lifecycle
 * changes. A coroutine scope on the main dispatcher is remembered once, and callbacks are wrapped
 * in updated state so long-running effects read the newest values. Separate effects are keyed so
 * each concern reruns alone: a disposable effect on the player, a one-time launch, one on player,
 * uri and seek holder, one on player and play, and one on player and muted. OoooOOO replays the
 * whole call on restart.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.selrabex.fotoaikeyboard.callbacks.CancelHandler;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.selrabex.fotoaikeyboard.callbacks.SlotMarker;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.selrabex.fotoaikeyboard.callbacks11.FunctionDispatcher;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dispatchers.MainDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.streamcopy.DispatchLambda;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import androidx.compose.ui.Modifier;
import androidx.media3.ui.PlayerView;
import com.selrabex.fotoaikeyboard.saveable.SaveableCalls;
import com.selrabex.fotoaikeyboard.viewinterop.LazyComposable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0O0;

public abstract class OoooOOo {
    /**
     * Main-thread coroutine context taken from the kotlinx main dispatcher; the remembered
     * composition scope is built on it.
     */
    public static final CoroutineContext HISPj7KHQ7;

    static {
        MainDispatcher mainDispatcher = Dispatchers.main;
        HISPj7KHQ7 = MainDispatcherLoader.dispatcher;
    }

    /**
     * changed carries, for each argument after the first bit, a three-bit field from the caller. A
     * zero field means unknown, so the composer is asked and the answer is merged into dirty.
     */
    public static final void HISPj7KHQ7(String uri, boolean playerFlag, OooOOo play, OooOOo seekToMillis, boolean muted, OooO0Oo onEvent, DispatchLambda dispatchLambda, com.moloco.sdk.acm.db.HISPj7KHQ7 adCacheStore, OooO0Oo layoutCallback, FunctionDispatcher functionDispatcher, Modifier modifier, Composer composer, int changed) {
        // Null uri, play or seekToMillis throws here, before the restart group is started.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(play, "play");
        Intrinsics.checkNotNullParameter(seekToMillis, "seekToMillis");
        // This restart group is closed by endRestartGroup on both the skip path and the compose
        // path.
        composer.startRestartGroup(32444032);
        // Record per argument whether it changed since the last composition.
        int dirty = (changed & 14) == 0 ? (composer.changed(uri) ? 4 : 2) | changed : changed;
        // Each field's lower value means same as last time and the doubled value means changed.
        // Here 16 is same and 32 is changed, so with changed=0 and an unchanged playerFlag, dirty
        // gains 16.
        int playerFlagMask = changed & 112;
        if (playerFlagMask == 0) {
            int playerFlagBits = 16;
            if (composer.changed(playerFlag)) {
                playerFlagBits = 32;
            }
            dirty |= playerFlagBits;
        }
        int playMask = changed & 896;
        if (playMask == 0) {
            int playBits = 128;
            if (composer.changed(play)) {
                playBits = 256;
            }
            dirty |= playBits;
        }
        int seekMask = changed & 7168;
        if (seekMask == 0) {
            int seekBits = 1024;
            if (composer.changed(seekToMillis)) {
                seekBits = 2048;
            }
            dirty |= seekBits;
        }
        // Fields step by three bits: muted uses mask 57344 (7<<13), onEvent 7<<16, dispatchLambda
        // 7<<19, the store 7<<22, layoutCallback 7<<25, functionDispatcher 7<<28.
        int mutedMask = changed & 57344;
        boolean mutedValue = muted;
        if (mutedMask == 0) {
            int mutedBits = 8192;
            if (composer.changed(mutedValue)) {
                mutedBits = 16384;
            }
            dirty |= mutedBits;
        }
        int onEventMask = changed & 458752;
        OooO0Oo onEventValue = onEvent;
        if (onEventMask == 0) {
            int onEventBits = 65536;
            if (composer.changed(onEventValue)) {
                onEventBits = 131072;
            }
            dirty |= onEventBits;
        }
        int dispatchLambdaMask = 3670016 & changed;
        DispatchLambda dispatchLambdaValue = dispatchLambda;
        if (dispatchLambdaMask == 0) {
            int dispatchLambdaBits = 524288;
            if (composer.changed(dispatchLambdaValue)) {
                dispatchLambdaBits = 1048576;
            }
            dirty |= dispatchLambdaBits;
        }
        int storeMask = 29360128 & changed;
        com.moloco.sdk.acm.db.HISPj7KHQ7 storeValue = adCacheStore;
        if (storeMask == 0) {
            int storeBits = 4194304;
            if (composer.changed(storeValue)) {
                storeBits = 8388608;
            }
            dirty |= storeBits;
        }
        int layoutCallbackMask = 234881024 & changed;
        OooO0Oo layoutCallbackValue = layoutCallback;
        if (layoutCallbackMask == 0) {
            int layoutCallbackBits = 33554432;
            if (composer.changed(layoutCallbackValue)) {
                layoutCallbackBits = 67108864;
            }
            dirty |= layoutCallbackBits;
        }
        int functionDispatcherMask = 1879048192 & changed;
        FunctionDispatcher functionDispatcherValue = functionDispatcher;
        if (functionDispatcherMask == 0) {
            int functionDispatcherBits = 268435456;
            if (composer.changed(functionDispatcherValue)) {
                functionDispatcherBits = 536870912;
            }
            dirty |= functionDispatcherBits;
        }
        // modifier gets no field in changed; it is always compared by the composer, giving 4 if
        // changed and 2 if not.
        int modifierDirty;
        if (composer.changed(modifier)) {
            modifierDirty = 4;
        } else {
            modifierDirty = 2;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 1533916891) == 306783378 && (modifierDirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context and LifecycleOwner come from composition locals, and both feed the player's
            // keys below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
            Boolean playerFlagBoxed = playerFlag;
            composer.startReplaceableGroup(1618982084);
            boolean contextChanged = composer.changed(context);
            // The non-short-circuit | makes every changed call run each time, so the composer
            // records all three key values even when an earlier one already differs.
            boolean keysChanged = composer.changed(playerFlagBoxed) | contextChanged | composer.changed(lifecycle);
            Object rememberedPlayer = composer.rememberedValue();
            SlotMarker emptySlot = Defaults.SHARED_CONFIG;
            // On first composition the slot holds the empty marker, which also forces creation.
            if (keysChanged || rememberedPlayer == emptySlot) {
                // The player wraps a videoplayer.OooO00o built from context, playerFlag, a
                // service-locator value and the lifecycle, and it also receives the store
                // argument.
                rememberedPlayer = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO0Oo(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.OooO00o(context, playerFlag, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.OooO0oO) com.moloco.sdk.service_locator.SJowARcXwM.Wja3o2vx62.getValue(), lifecycle), storeValue);
                composer.updateRememberedValue(rememberedPlayer);
            }
            composer.endReplaceableGroup();
            // The cast requires the remembered videoplayer.OooO0Oo to be an OooO0O0.
            OooO0O0 player = (OooO0O0) rememberedPlayer;
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object rememberedScope = composer.rememberedValue();
            // No keys here, so the scope is created once per call site and kept across
            // recompositions, even when the player is rebuilt.
            if (rememberedScope == emptySlot) {
                CancelHandler cancelHandler = new CancelHandler(ComposerKt.createCompositionScope(HISPj7KHQ7, composer));
                composer.updateRememberedValue(cancelHandler);
                rememberedScope = cancelHandler;
            }
            composer.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CancelHandler) rememberedScope).job;
            composer.endReplaceableGroup();
            // rememberUpdatedState lets effects that outlive one composition read the latest
            // callback without being restarted when the caller passes a new one.
            MutableState onEventState = ComposerKt.rememberUpdatedState(onEventValue, composer);
            MutableState dispatchLambdaState = ComposerKt.rememberUpdatedState(dispatchLambdaValue, composer);
            // Two saveable states with empty key arrays; their initializers are OooO00o.OooOOoo
            // and OooO00o.OooOo00_2, and both go to the disposable effect.
            MutableState firstSavedState = (MutableState) SaveableCalls.rememberSaveable2(new Object[0], OooO00o.OooOOoo, composer);
            MutableState secondSavedState = (MutableState) SaveableCalls.rememberSaveable2(new Object[0], OooO00o.OooOo00_2, composer);
            MutableState layoutCallbackState = ComposerKt.rememberUpdatedState(layoutCallbackValue, composer);
            MutableState functionDispatcherState = ComposerKt.rememberUpdatedState(functionDispatcherValue, composer);
            // Keyed on the player alone, so it restarts only when a new player instance is
            // remembered.
            ComposerKt.disposableEffect(player, new Oooo0oo(player, coroutineScope, secondSavedState, firstSavedState, onEventState, dispatchLambdaState, layoutCallbackState, functionDispatcherState), composer);
            // Keyed on Unit, so it launches once per call site and keeps the player captured at
            // that first composition.
            ComposerKt.launchedEffect(composer, new Oooo(player, null), Unit.INSTANCE);
            // Reruns when player, uri or the seekToMillis holder differs. play is passed in but is
            // not a key, so a change to play alone does not rerun this effect.
            ComposerKt.launchedEffectThreeKeys(player, uri, seekToMillis, new OoooO0(player, uri, seekToMillis, play, null), composer);
            // Keyed on player and the play holder, so play changes are applied without seeking
            // again.
            ComposerKt.launchedEffectTwoKeys(player, play, new OoooO(player, play, null), composer);
            // muted is boxed into a Boolean key, so toggling it reruns only this effect.
            ComposerKt.launchedEffectTwoKeys(player, Boolean.valueOf(mutedValue), new o000oOoO(player, mutedValue, null), composer);
            // With no PlayerView nothing is emitted, but the effects above still run.
            PlayerView playerSurface = player.BsUTWEAMAI();
            if (playerSurface != null) {
                // (modifierDirty << 3) & 112 moves modifier's same/changed value into the second
                // field of androidView's mask, so 2 becomes 16 and 4 becomes 32.
                LazyComposable.androidView(new DispatchLambda(playerSurface, 16), modifier, null, composer, (modifierDirty << 3) & 112, 4);
            }
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // When the group can be restarted, OoooOOO is registered so Compose can replay this call
        // with the same arguments and the original changed mask.
        if (restartScope != null) {
            restartScope.updateScope(new OoooOOO(uri, playerFlag, play, seekToMillis, muted, onEvent, dispatchLambda, adCacheStore, layoutCallback, functionDispatcher, modifier, changed));
        }
    }
}
