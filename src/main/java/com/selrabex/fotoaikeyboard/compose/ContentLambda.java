/*
 * Replays one of three composable calls with arguments stored at construction, taking only the
 * Composer and a flags value when invoked. The id picks the target: FadeTransition.fade for 0,
 * PriceFormatter.render for 1 and OooOo.OooOoo0 for any other id, each cast to the types that call
 * needs. Every case ignores the incoming flags and forwards the stored changed value with its
 * lowest bit set, plus the stored defaults.
 */
package com.selrabex.fotoaikeyboard.compose;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.flow.FlowHolder;
import com.selrabex.fotoaikeyboard.flow.FlowState;
import androidx.compose.material.Typography;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.progress.ProgressState;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.transitions.FadeTransition;
import com.moloco.sdk.internal.publisher.OooOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV;

public final class ContentLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs in invoke.
    public final int id;
    public final Object third;
    public final int defaults;
    /**
     * first, second and third hold the call's leading arguments; their types depend on id and are
     * only checked by the casts in invoke.
     */
    public final Object second;
    public final Object first;
    public final ComposableLambda content;
    public final int changed;

    public ContentLambda(Object first, Object second, Object third, ComposableLambda content, int changed, int defaults, int id) {
        super(2);
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts the modifier in second and the service in first, the layout the default case casts
     * back; id is fixed to 2.
     */
    public ContentLambda(Modifier fontWeight, eyd3OXAZgV service, Function1 function1, ComposableLambda invoker, int changed, int defaults) {
        super(2);
        this.id = 2;
        this.second = fontWeight;
        this.first = service;
        this.third = function1;
        this.content = invoker;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Number) flags).intValue();
                // Setting the low bit turns changed 4 into 5, while 5 stays 5.
                FadeTransition.fade(this.first, (Modifier) this.second, (ProgressState) this.third, this.content, composer, this.changed | 1, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Number) flags).intValue();
                // Only this case also passes the masked value through
                // ComposerKt.updateChangedFlags before forwarding it.
                int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                PriceFormatter.render((FlowHolder) this.first, (Typography) this.second, (FlowState) this.third, this.content, composer2, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Number) flags).intValue();
                OooOo.OooOoo0((Modifier) this.second, (eyd3OXAZgV) this.first, (Function1) this.third, this.content, composer3, this.changed | 1, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
