/*
 * Runs one of six Compose bodies picked by id, each given a receiver, the active Composer and an
 * int flags value. The captured object is cast differently per id: ProgressState for 0, ViewState
 * for 1, CoroutineSpec for 2, a possibly null CoroutineHolder for 3, Modifier for 4 and a String
 * label for any other id. Cases 0 to 4 open replaceable groups and end each one before returning.
 * Cases 1 to 3 cache objects in the composer's slots through rememberedValue and
 * updateRememberedValue, treating Defaults.EMPTY as a slot not yet written.
 */
package com.selrabex.fotoaikeyboard.compose;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.login.OooOOO;
import com.selrabex.fotoaikeyboard.buttons.ButtonScope;
import com.selrabex.fotoaikeyboard.callbacks.CancelHandler;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import com.selrabex.fotoaikeyboard.callbacks.EmptyMarker;
import com.selrabex.fotoaikeyboard.callbacks.StatementHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine.CoroutineSpec;
import com.selrabex.fotoaikeyboard.flow.TextLabel;
import com.selrabex.fotoaikeyboard.utility.FontSizeScale;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.holders.CoroutineHolder;
import com.selrabex.fotoaikeyboard.holders.HolderCallback;
import com.selrabex.fotoaikeyboard.keys.ScopeKeys;
import com.selrabex.fotoaikeyboard.modifiers.ModifierFactory;
import com.selrabex.fotoaikeyboard.progress.AnimateScope;
import com.selrabex.fotoaikeyboard.progress.ProgressState;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.state.StateHolder;
import com.selrabex.fotoaikeyboard.state.StateListener;
import com.selrabex.fotoaikeyboard.state.StateMode;
import com.selrabex.fotoaikeyboard.theme.ThemeKeys;
import com.selrabex.fotoaikeyboard.theme.ThemeProvider;
import com.selrabex.fotoaikeyboard.views.ViewDisposable;
import com.selrabex.fotoaikeyboard.views.ViewObserver;
import com.selrabex.fotoaikeyboard.views.ViewState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOOO0;

public final class ComposedLambda extends Lambda implements Function3 {
    /**
     * Its runtime type must match the cast in the case chosen by id, or invoke throws
     * ClassCastException.
     */
    public final Object captured;
    // Selects which of the merged lambda bodies runs in invoke.
    public final int id;

    public ComposedLambda(Object captured, int id) {
        // Arity 3 matches invoke's receiver, composer and flags arguments.
        super(3);
        this.id = id;
        this.captured = captured;
    }

    /**
     * The holder may be null, in which case case 3 remembers a holder of its own instead.
     */
    public ComposedLambda(CoroutineHolder coroutineHolder) {
        super(3);
        this.id = 3;
        this.captured = coroutineHolder;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        // Ids 0 to 4 have their own case; any other value, including negatives, falls through to
        // the button label in default.
        switch (this.id) {
            case 0:
                AnimateScope animateScope = (AnimateScope) receiver;
                Composer composer = (Composer) composerObject;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(animateScope, "$this$animateFloat");
                // The group stays empty, so the same captured ProgressState is returned on every
                // composition.
                composer.startReplaceableGroup(438406499);
                composer.endReplaceableGroup();
                return (ProgressState) this.captured;
            case 1:
                Modifier fontWeight = (Modifier) receiver;
                Composer composer2 = (Composer) composerObject;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(fontWeight, "$this$composed");
                composer2.startReplaceableGroup(-992853993);
                composer2.startReplaceableGroup(-1031410916);
                View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
                composer2.startReplaceableGroup(1157296644);
                // The ViewObserver is rebuilt only when LocalView yields a different view than
                // last time or on first run; otherwise the stored instance is reused.
                boolean changed = composer2.changed(view);
                Object nextSlot = composer2.rememberedValue();
                EmptyMarker emptyMarker = Defaults.EMPTY;
                if (changed || nextSlot == emptyMarker) {
                    nextSlot = new ViewObserver(view);
                    composer2.updateRememberedValue(nextSlot);
                }
                composer2.endReplaceableGroup();
                ViewObserver viewObserver = (ViewObserver) nextSlot;
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(1157296644);
                // Keyed on the observer, so a new ViewDisposable appears exactly when a new
                // ViewObserver was made above.
                boolean changed2 = composer2.changed(viewObserver);
                Object nextSlot2 = composer2.rememberedValue();
                if (changed2 || nextSlot2 == emptyMarker) {
                    nextSlot2 = new ViewDisposable(viewObserver);
                    composer2.updateRememberedValue(nextSlot2);
                }
                composer2.endReplaceableGroup();
                ViewDisposable viewDisposable = (ViewDisposable) nextSlot2;
                ViewState viewState = (ViewState) this.captured;
                // The effect is keyed on viewState, so it is disposed and re-run whenever the
                // captured state changes between compositions.
                ComposerKt.disposableEffect(viewState, new OooOOO(8, viewState, viewDisposable), composer2);
                composer2.endReplaceableGroup();
                return viewDisposable;
            case 2:
                Modifier fontWeight2 = (Modifier) receiver;
                Composer composer3 = (Composer) composerObject;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(fontWeight2, "$this$composed");
                composer3.startReplaceableGroup(-1689569019);
                composer3.startReplaceableGroup(-492369756);
                Object nextSlot3 = composer3.rememberedValue();
                // No changed check here, so the StateHolder is created once per slot and survives
                // recompositions even if the captured CoroutineSpec changes.
                if (nextSlot3 == Defaults.EMPTY) {
                    StateHolder newHolder = new StateHolder();
                    nextSlot3 = newHolder;
                    // The mode is set before the holder is stored, so later compositions never see
                    // it without a mode.
                    newHolder.mode = StateMode.INITIAL;
                    composer3.updateRememberedValue(nextSlot3);
                }
                composer3.endReplaceableGroup();
                StateHolder stateHolder = (StateHolder) nextSlot3;
                // A fresh StateListener is built on every composition, but it always wraps the
                // same remembered holder.
                Modifier fontWeight3 = fontWeight2.apply(new StateListener(stateHolder, (CoroutineSpec) this.captured));
                composer3.endReplaceableGroup();
                return fontWeight3;
            case 3:
                Modifier fontWeight4 = (Modifier) receiver;
                Composer composer4 = (Composer) composerObject;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(fontWeight4, "$this$composed");
                composer4.startReplaceableGroup(410346167);
                composer4.startReplaceableGroup(773894976);
                composer4.startReplaceableGroup(-492369756);
                Object nextSlot4 = composer4.rememberedValue();
                EmptyMarker emptyMarker2 = Defaults.EMPTY;
                if (nextSlot4 == emptyMarker2) {
                    // The scope is made once and kept inside a CancelHandler in the slot; later
                    // compositions read it back through the handler's job field.
                    CoroutineScope createdScope = ComposerKt.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer4);
                    CancelHandler cancelHandler = new CancelHandler(createdScope);
                    composer4.updateRememberedValue(cancelHandler);
                    nextSlot4 = cancelHandler;
                }
                composer4.endReplaceableGroup();
                CoroutineScope coroutineScope = ((CancelHandler) nextSlot4).job;
                composer4.endReplaceableGroup();
                composer4.startReplaceableGroup(100475956);
                // A null captured holder is replaced by one remembered in a nested group, while
                // the surrounding group is opened in both branches.
                CoroutineHolder coroutineHolder = (CoroutineHolder) this.captured;
                if (coroutineHolder == null) {
                    composer4.startReplaceableGroup(-492369756);
                    Object nextSlot5 = composer4.rememberedValue();
                    if (nextSlot5 == emptyMarker2) {
                        nextSlot5 = new CoroutineHolder();
                        composer4.updateRememberedValue(nextSlot5);
                    }
                    composer4.endReplaceableGroup();
                    coroutineHolder = (CoroutineHolder) nextSlot5;
                }
                composer4.endReplaceableGroup();
                composer4.startReplaceableGroup(1618982084);
                // Bitwise OR makes all three changed calls run every time, so the same slots are
                // read on each composition whichever key differs.
                boolean changed3 = composer4.changed(ScopeKeys.CURRENT) | composer4.changed(coroutineHolder) | composer4.changed(coroutineScope);
                Object nextSlot6 = composer4.rememberedValue();
                if (changed3 || nextSlot6 == emptyMarker2) {
                    // The holder's scope is reassigned only when a key changed or on first run,
                    // together with building its HolderCallback.
                    coroutineHolder.scope = coroutineScope;
                    nextSlot6 = new HolderCallback(coroutineHolder);
                    composer4.updateRememberedValue(nextSlot6);
                }
                composer4.endReplaceableGroup();
                HolderCallback holderCallback = (HolderCallback) nextSlot6;
                composer4.endReplaceableGroup();
                return holderCallback;
            case 4:
                // Groups and the theme value go to the StatementHolder's composer, while the
                // composer passed in is used only to materialize the modifier.
                Composer holderComposer = ((StatementHolder) receiver).composer;
                Composer composer5 = (Composer) composerObject;
                ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(holderComposer, "$this$null");
                Modifier materialized = ModifierFactory.materialize(composer5, (Modifier) this.captured);
                holderComposer.startReplaceableGroup(509942095);
                ThemeProvider themeProvider = ThemeProvider.INSTANCE;
                themeProvider.getClass();
                // Stores the materialized modifier under ThemeKeys.LOCAL_THEME on the holder's
                // composer.
                ComposerKt.set(holderComposer, ThemeKeys.LOCAL_THEME, materialized);
                holderComposer.endReplaceableGroup();
                return Unit.INSTANCE;
            default:
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer6 = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The label is drawn unless both the masked flags equal 16 and the composer is
                // skipping; for example, flags 16 gives 16 & 81 = 16 and may skip, while flags 17
                // gives 17 and always draws.
                if ((intValue & 81) != 16 || !composer6.getSkipping()) {
                    String str = (String) this.captured;
                    if (str == null) {
                        // A null label is shown as an empty string rather than failing.
                        str = "";
                    }
                    TextLabel.show(2, 1, 196992, 3120, 55258, OooOOO0.Wja3o2vx62_2, 0L, 0L, 0L, composer6, null, null, null, null, FontSizeScale.DEFAULT, null, null, null, str, false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
