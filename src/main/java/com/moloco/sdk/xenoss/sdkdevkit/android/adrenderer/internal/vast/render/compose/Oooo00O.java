/*
 * Builds an overlay slot that places progress content at a fixed alignment and padding within a
 * box and shows or hides it with AnimatedVisibility. invoke records which of the scope, the
 * boolean and the progress changed, may skip, decides visibility, and hands its flags to an
 * Oooo000 instance that does the drawing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.facebook.appevents.OyIbF7L6XB;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import com.selrabex.fotoaikeyboard.layout.EdgePadding;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0o0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooO0oO;

public final class Oooo00O extends Lambda implements Function5 {
    public final Alignment OooOOOo;
    public final EdgePadding OooOOo0;
    public final long OooOOo;

    public Oooo00O(Alignment alignment, EdgePadding padding, long color) {
        super(5);
        this.OooOOOo = alignment;
        this.OooOOo0 = padding;
        this.OooOOo = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        BoxScope boxContentScope = (BoxScope) obj;
        boolean z = (Boolean) obj2;
        OooO0oO progress = (OooO0oO) obj3;
        Composer composer = (Composer) obj4;
        int i = ((Number) obj5).intValue();
        int dirty;
        Intrinsics.checkNotNullParameter(boxContentScope, "$this$null");
        Intrinsics.checkNotNullParameter(progress, "progress");
        // For each of the three inputs whose flag bits the caller left at 0, the composer is asked
        // whether it changed. Each slot then gets 4, 32 or 256 when changed and 2, 16 or 128 when
        // the same, while slots the caller already filled are kept.
        if ((i & 14) == 0) {
            dirty = i | (composer.changed(boxContentScope) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        // Mask 5851 covers the force bit and both state bits of four slots, and 1170 means all
        // four read as same. The fourth slot's 1024 must come from the caller, since only three
        // are computed here. For example, i = 1024 with nothing changed gives 1170 and skips.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // the overlay is shown when forced or once playback has reached a positive position
        boolean visible = z || ((progress instanceof OooO0o0) && ((OooO0o0) progress).HISPj7KHQ7 > 0L);
        Modifier.Companion.then(Modifier.Companion);
        // The modifier aligns within the box first and then pads. dirty is passed on so Oooo000
        // can extract the boolean and progress bits from it.
        AnimatedVisibilityKt.AnimatedVisibility(visible, androidx.compose.foundation.layout.PaddingKt.padding(boxContentScope.align(Modifier.Companion, this.OooOOOo), this.OooOOo0), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(composer, -429085079, new Oooo000(z, progress, this.OooOOo, dirty)), composer, 196608, 28);
        return Unit.INSTANCE;
    }
}
