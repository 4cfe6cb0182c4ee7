/*
 * Content of the animated-visibility block: it reads the current ad part from the shared state and
 * chooses what to emit. For parts of type OooO0oo or OooOO0 it calls OooOo.OooOoo0 with the CTA
 * value, the stored onClick and a composable lambda wrapping a TextPartLambda. That lambda in turn
 * calls AdPartRenderer.renderAdPart. Every other case, null included, emits only an empty group.
 */
package com.moloco.sdk.internal;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.publisher.OooOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0O;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV;

public final class AdStateRenderLambda extends Lambda implements Function3 {
    /**
     * onClick goes to OooOo.OooOoo0, not to renderAdPart; the Function0 in style is what reaches
     * renderAdPart's click argument.
     */
    public final Function1 onClick;
    /**
     * flags is the change mask of the enclosing AdPartContentLambda call, reused to derive bits
     * for the calls below.
     */
    public final int flags;
    public final MutableState adState;
    public final String label;
    public final String contentDescription;
    public final long backgroundColor;
    public final long textColor;
    public final Function0 style;

    public AdStateRenderLambda(Function1 onClick, int flags, MutableState adState, String label, String contentDescription, long backgroundColor, long textColor, Function0 style) {
        super(3);
        this.onClick = onClick;
        this.flags = flags;
        this.adState = adState;
        this.label = label;
        this.contentDescription = contentDescription;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.style = style;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        AnimatedVisibilityScope animationStateHolder = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(animationStateHolder, "$this$AnimatedVisibility");
        // The value is read on every invocation, so a new state value changes which branch runs
        // the next time this lambda is composed.
        OooOO0o adPart = (OooOO0o) this.adState.getValue();
        boolean isFirstVariant = adPart instanceof OooO0oo;
        eyd3OXAZgV cta = eyd3OXAZgV.CTA;
        Function0 style = this.style;
        int flags = this.flags;
        // Only the first two part kinds render the button; the rest open and close an empty group
        if (isFirstVariant) {
            composer.startReplaceableGroup(-1828335674);
            // ((flags >> 3) & 896) moves the fourth slot of flags into the third, e.g. 2048
            // becomes 256; 3120 is 48 + 3072, fixed bits in the second and fourth slots. switchId
            // 0 selects TextPartLambda's first case.
            OooOo.OooOoo0(null, cta, this.onClick, ComposableLambdas.composableLambda(composer, -1676203776, new TextPartLambda(this.label, this.contentDescription, this.backgroundColor, this.textColor, style, flags, 0)), composer, ((flags >> 3) & 896) | 3120, 1);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooOO0) {
            composer.startReplaceableGroup(-1828335108);
            // Same call as above, under its own group key and with switchId 1.
            OooOo.OooOoo0(null, cta, this.onClick, ComposableLambdas.composableLambda(composer, 357526633, new TextPartLambda(this.label, this.contentDescription, this.backgroundColor, this.textColor, style, flags, 1)), composer, ((flags >> 3) & 896) | 3120, 1);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooO) {
            composer.startReplaceableGroup(-1828334545);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooOO0O) {
            composer.startReplaceableGroup(-1828334487);
            composer.endReplaceableGroup();
        } else if (adPart == null) {
            composer.startReplaceableGroup(-1828334452);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1828334429);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
