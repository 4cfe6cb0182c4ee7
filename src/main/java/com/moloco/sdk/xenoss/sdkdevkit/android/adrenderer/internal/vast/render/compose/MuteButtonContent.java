/*
 * Draws the button inside the AnimatedVisibility scope, picking the muted or unmuted painter and
 * handing it with a touch-handling, tagged modifier to ClickableImage. Three values are
 * remembered, each in its own replaceable group: a MuteStateUpdater that writes a new
 * ClickableButton into the shared state and reports it, the semantics block, and a
 * MuteToggleAction used as the click handler. Each is rebuilt only when one of its keys changes,
 * and the groups must keep the same order on every recomposition.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.facebook.login.OooOOO;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import com.selrabex.fotoaikeyboard.callbacks.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.style.FontStyle;
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter;
import com.selrabex.fotoaikeyboard.util7.AppUtils;
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton;

public final class MuteButtonContent extends Lambda
        implements Function3 {
    public final boolean isMuted;
    public final Painter mutedState;
    public final Painter unmutedState;
    public final MutableState muteState;
    public final Function2 onMuteChanged;
    /**
     * Changed flags of MuteButtonAnimation's body; bits 4-6 hold the slot of the visible flag.
     */
    public final int flags;
    public final Function1 updateButtonState;
    public final Function0 onClick;
    public final boolean isEnabled;
    public final long enterDuration;
    public final long exitDuration;
    public final long contentColor;
    public final FontStyle shape;
    public final long fadeDuration;
    /**
     * The flags value MuteButtonAnimation was constructed with.
     */
    public final int modifierFlags;

    public MuteButtonContent(boolean isMuted, Painter mutedState, Painter unmutedState,
            MutableState muteState, Function2 onMuteChanged, int flags,
            Function1 updateButtonState, Function0 onClick, boolean isEnabled,
            long enterDuration, long exitDuration, long contentColor, FontStyle shape,
            long fadeDuration, int modifierFlags) {
        super(3);
        this.isMuted = isMuted;
        this.mutedState = mutedState;
        this.unmutedState = unmutedState;
        this.muteState = muteState;
        this.onMuteChanged = onMuteChanged;
        this.flags = flags;
        this.updateButtonState = updateButtonState;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.contentColor = contentColor;
        this.shape = shape;
        this.fadeDuration = fadeDuration;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animationScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animationScope, "$this$AnimatedVisibility");
        boolean muted = isMuted;
        Painter icon = muted ? mutedState : unmutedState;
        Modifier defaults = Modifier.Companion;
        MutableState holder = muteState;
        // Button state read during this composition; the touch handler below is built with this
        // snapshot.
        ClickableButton value = (ClickableButton) holder.getValue();
        Boolean mutedBoxed = muted;
        composer.startReplaceableGroup(1618982084);
        boolean muteChanged = composer.changed(holder);
        Function2 onChanged = onMuteChanged;
        // The updater is keyed on the state holder, the callback and the muted flag. The results
        // are joined with | rather than ||, so every changed() call runs and the composer's slot
        // order stays the same.
        boolean changedAny = muteChanged | composer.changed(onChanged);
        boolean changedAll = composer.changed(mutedBoxed) | changedAny;
        Object cached = composer.rememberedValue();
        EmptyMarker emptyMarker = Defaults.SHARED_CONFIG;
        if (changedAll || cached == emptyMarker) {
            cached = new MuteStateUpdater(onChanged, muted, holder);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup();
        Function1 updateState = (Function1) cached;
        Intrinsics.checkNotNullParameter(value, "savedStateButton");
        Intrinsics.checkNotNullParameter(updateState, "updateButtonState");
        // Attaches a touch handler built from the current button snapshot and the remembered
        // updater.
        Modifier touchModifier = AppUtils.withTouchHandler(defaults,
                new OooOOO(28, value, updateState));
        composer.startReplaceableGroup(1157296644);
        // Keyed on a constant, so the semantics block is created once and then reused.
        boolean keyChanged = composer.changed("mute_button");
        Object semantics = composer.rememberedValue();
        if (keyChanged || semantics == emptyMarker) {
            semantics = new MuteButtonSemantics(1);
            composer.updateRememberedValue(semantics);
        }
        composer.endReplaceableGroup();
        Modifier semanticModifier = AbstractBarcodeWriter.withProperties(touchModifier, false,
                (Function1) semantics);
        Object[] keys = new Object[5];
        Boolean mutedKey = muted;
        Function1 updateAction = updateButtonState;
        keys[0] = updateAction;
        keys[1] = mutedKey;
        MutableState holder1 = muteState;
        keys[2] = holder1;
        Function2 onChanged1 = onMuteChanged;
        keys[3] = onChanged1;
        Function0 click = onClick;
        keys[4] = click;
        composer.startReplaceableGroup(-568225417);
        boolean anyChanged = false;
        // All five keys are compared without early exit, keeping each changed() call in step with
        // the slot table. A change in any one rebuilds the toggle action, which captures isMuted
        // as it is now.
        for (int i = 0; i < 5; i++) {
            anyChanged |= composer.changed(keys[i]);
        }
        Object cachedToggle = composer.rememberedValue();
        if (anyChanged || cachedToggle == emptyMarker) {
            cachedToggle = new MuteToggleAction(updateAction, isMuted, onChanged1, click, holder1);
            composer.updateRememberedValue(cachedToggle);
        }
        composer.endReplaceableGroup();
        Function0 toggleAction = (Function0) cachedToggle;
        // Forward the relevant changed-flags of the caller to the image button
        int bits = flags << 6 & 0x1c00 | 0x6008 | modifierFlags >> 3 & 0x70000;
        long color = contentColor;
        // The click goes to the remembered toggle action, and the visible flag is passed as
        // isEnabled.
        MiscUtils.ClickableImage(icon, toggleAction, semanticModifier, isEnabled, "mute/unmute",
                enterDuration, exitDuration, color, shape, fadeDuration, composer, bits, 0);
        return Unit.INSTANCE;
    }
}
