/*
 * Packs several small composable bodies into one function that takes a Composer and an int of
 * change flags, and kind, fixed at construction, picks which body invoke runs. Each body casts
 * first and second to the types its callee needs, so the constructor and the kind must agree. The
 * Modifier and Function1 constructor gives kind 0, the OooO and Modifier constructor gives kind 5,
 * and the general constructor takes the kind as its last argument.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.composables.KeyboardViewHolder;
import com.selrabex.fotoaikeyboard.flow.StyledContent;
import com.selrabex.fotoaikeyboard.flow.TextStyles;
import androidx.compose.material.Typography;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.text.TextStyle;
import androidx.compose.ui.platform.AndroidComposeView;
import com.selrabex.fotoaikeyboard.widgets.Widgets;

public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; 5 and any value outside 0 to 4 run the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposableLambda(Modifier fontWeight, Function1 function1, int i) {
        super(2);
        this.kind = 0;
        this.first = fontWeight;
        this.second = (Lambda) function1;
        this.flags = i;
    }

    public ComposableLambda(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO state,
            Modifier fontWeight, int i) {
        super(2);
        this.kind = 5;
        this.second = state;
        this.first = fontWeight;
        this.flags = i;
    }

    /**
     * The argument order differs from the field order: i is stored as flags and i2 as kind, so
     * (typography, content, 6, 1) builds a kind 1 lambda whose flags are 6.
     */
    public ComposableLambda(Object obj, androidx.compose.runtime.internal.ComposableLambda invoker, int i, int i2) {
        super(2);
        this.kind = i2;
        this.first = obj;
        this.second = invoker;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The captured flags get their lowest bit set and go through updateChangedFlags,
                // so the callee sees the construction-time flags rather than the int given to
                // invoke; kinds 2 and 3 do the same.
                int changed = ComposerKt.updateChangedFlags(this.flags | 1);
                Function1 function1 = (Function1) this.second;
                Widgets.render((Modifier) this.first, function1, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Only kind 1 reads the incoming int: when its bits masked with 11 equal 2 and the
                // composer allows skipping, the group is skipped instead of providing body1 again.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // body1 of the Typography becomes the provided style for a keyed composable
                    // lambda that wraps a kind 0 StyledContent carrying the inner lambda and
                    // flags.
                    TextStyles.provide(((Typography) this.first).getBody1(), KeyboardViewHolder.composableLambda(composer2, 181426554, new StyledContent((androidx.compose.runtime.internal.ComposableLambda) this.second, this.flags, 0)), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposerKt.updateChangedFlags(this.flags | 1);
                TextStyles.provide((TextStyle) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, composer3, changed2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = ComposerKt.updateChangedFlags(this.flags | 1);
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((AndroidComposeView) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, composer4, changed3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike kinds 0, 2 and 3, this branch and the default one pass the flags with the
                // lowest bit set straight to the callee, without updateChangedFlags.
                int i = this.flags | 1;
                androidx.compose.runtime.internal.ComposableLambda invoker = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                ((AppLogger) this.first).content(invoker, composer5, i);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.flags | 1;
                Modifier fontWeight = (Modifier) this.first;
                com.facebook.appevents.OooO0OO.cWbN6pumKk(
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO) this.second,
                        fontWeight, composer6, i2);
                return Unit.INSTANCE;
        }
    }
}
