/*
 * Composable content lambda that shows an ad button part inside an animated-visibility container.
 * Each call unboxes its arguments into a visibility flag, a part flow, a render callback and a
 * Function0, then collects the flow into state. It also builds a modifier from the stored callback
 * and layout config. The state, both callbacks and the stored title, subtitle and two long values
 * go to AdStateRenderLambda, which picks what to draw from the state's current value.
 */
package com.moloco.sdk.internal;

import com.facebook.appevents.OyIbF7L6XB;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.common.AppHolder;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlin.Function;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.flow.AdPartFlow;
import com.selrabex.fotoaikeyboard.functions.BooleanFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.layout.LayoutConfig;
import com.selrabex.fotoaikeyboard.layout.StyleResolver;
import androidx.compose.ui.Modifier;
import com.selrabex.fotoaikeyboard.render.RenderedCallback;
import com.selrabex.fotoaikeyboard.render.ResolverKey;
import com.selrabex.fotoaikeyboard.widgets.BaseService;

public final class AdPartContentLambda extends Lambda implements BooleanFunction {
    public final RenderedCallback onButtonRendered;
    public final LayoutConfig layoutConfig;
    public final String title;
    public final String subtitle;
    /**
     * bodyText and footerText are passed unchanged to AdStateRenderLambda as its two long fields.
     */
    public final long bodyText;
    public final long footerText;

    public AdPartContentLambda(RenderedCallback onButtonRendered, LayoutConfig layoutConfig, String title, String subtitle, long bodyText, long footerText) {
        super(7);
        this.onButtonRendered = onButtonRendered;
        this.layoutConfig = layoutConfig;
        this.title = title;
        this.subtitle = subtitle;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.BooleanFunction
    public final Object invokeWithBoolean(Boolean visible, Object partFlow, Function renderedFunction, Function styleFunction, Composer composer, Integer changedValue) {
        StyleResolver styleResolver = StyleResolver.INSTANCE;
        boolean isVisible = visible.booleanValue();
        AdPartFlow adPartFlow = (AdPartFlow) partFlow;
        Function1 onRendered = (Function1) renderedFunction;
        Function0 style = (Function0) styleFunction;
        int changed = changedValue.intValue();
        Intrinsics.checkNotNullParameter(adPartFlow, "currentAdPartFlow");
        Intrinsics.checkNotNullParameter(onRendered, "onButtonRendered");
        // adState is handed over as the state object itself; its value is read later, inside
        // AdStateRenderLambda, not here.
        MutableState adState = ComposerKt.collectAsState(adPartFlow, composer);
        Modifier modifier = OyIbF7L6XB.Oooo00O(AppHolder.wrap(styleResolver.resolve(ResolverKey.TITLE, this.onButtonRendered)), this.layoutConfig);
        // ((changed >> 3) & 14) moves the second slot of the incoming change mask into the first
        // slot, for isVisible; for example a mark of 32 there becomes 4. 196608 sets fixed bits
        // inside the sixth slot, the one for the content lambda.
        BaseService.AnimatedVisibility(isVisible, modifier, null, null, null, ComposableLambdas.composableLambda(composer, 1562460200, new AdStateRenderLambda(onRendered, changed, adState, this.title, this.subtitle, this.bodyText, this.footerText, style)), composer, ((changed >> 3) & 14) | 196608);
        return Unit.INSTANCE;
    }
}
