/*
 * Content lambda for an animated-visibility block. It reads the current ad part from a Compose
 * State each time it runs, rather than holding a value fixed at construction. For OooO0oo and
 * OooOO0 parts, it builds a composable lambda from the captured id, name, duration and callbacks.
 * It then passes that lambda, the CTA constant and the captured Function1 to OooOo.OooOoo0. Every
 * other part, null included, produces only an empty group.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.functions.Callback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.animation.AnimatedVisibilityScope;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0O;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0o;

public final class AdVisibilityContent extends Lambda implements Function3 {
    /**
     * Receives the label string from ButtonRenderedContent, while $adPartName receives the id
     * string. Both are forwarded to OooOo in that id-then-name order.
     */
    public final String $adPartId;
    public final String $adPartName;
    public final State $adStateHolder;
    public final long $durationMillis;
    public final Callback $onHide;
    public final Callback $onShow;
    public final int $changed;
    /**
     * Forwarded unchanged as the third argument of each OooOoo0 call.
     */
    public final Function1 $this_AnimatedVisibility;

    public AdVisibilityContent(Function1 thisAnimatedVisibility, int i, State adStateHolder, String str, String str2, long j, Callback onShow, Callback onHide) {
        super(3);
        this.$this_AnimatedVisibility = thisAnimatedVisibility;
        this.$changed = i;
        this.$adStateHolder = adStateHolder;
        this.$adPartId = str;
        this.$adPartName = str2;
        this.$durationMillis = j;
        this.$onShow = onShow;
        this.$onHide = onHide;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animationStateHolder = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Throws the Kotlin null-parameter exception if the scope is null. The scope is not used
        // after this check.
        Intrinsics.checkNotNullParameter(animationStateHolder, "$this$AnimatedVisibility");
        // The cast throws ClassCastException if the State holds anything other than an OooOO0o or
        // null.
        OooOO0o adPart = (OooOO0o) this.$adStateHolder.getValue();
        com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV cta = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV.CTA;
        Callback onShow = this.$onShow;
        int i = this.$changed;
        if (adPart instanceof OooO0oo) {
            composer.startReplaceableGroup(-1987572557);
            String str = this.$adPartName;
            long j = this.$durationMillis;
            String str2 = this.$adPartId;
            Callback onHide = this.$onHide;
            // The two branches build OooOo from the same captured values and differ only in the
            // trailing integer, 0 here and 1 below, and in the composableLambda key.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(composer, 668786503, new OooOo(str2, str, j, onShow, onHide, 0));
            // Bits 0x1c00 of $changed, shifted right 3, land in the 0x380 slot of the third
            // argument. The constant 0xc30 is OR'd in, and the trailing 1 is passed as-is.
            com.moloco.sdk.internal.publisher.OooOo.OooOoo0(null, cta, this.$this_AnimatedVisibility, composableLambda, composer, i >> 3 & 0x380 | 0xc30, 1);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooOO0) {
            composer.startReplaceableGroup(-1987571961);
            String str3 = this.$adPartName;
            long j2 = this.$durationMillis;
            String str4 = this.$adPartId;
            Callback onHide2 = this.$onHide;
            ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(composer, -2141882576, new OooOo(str4, str3, j2, onShow, onHide2, 1));
            com.moloco.sdk.internal.publisher.OooOo.OooOoo0(null, cta, this.$this_AnimatedVisibility, composableLambda2, composer, i >> 3 & 0x380 | 0xc30, 1);
            composer.endReplaceableGroup();
        } else if (adPart instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO) {
            // No content is drawn while an OooO, OooOO0O, null or other part is current. Each case
            // still gets its own group key.
            composer.startReplaceableGroup(-1987571367);
            composer.endReplaceableGroup();
        } else if (adPart instanceof OooOO0O) {
            composer.startReplaceableGroup(-1987571280);
            composer.endReplaceableGroup();
        } else if (adPart == null) {
            composer.startReplaceableGroup(-1987571245);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1987571220);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
