/*
 * Six-argument composable lambda that places animated content in a box: after building a dirty
 * mask for the box scope, render state and two callbacks, it runs AnimatedVisibility, visible only
 * while the render state is non-null. The modifier aligns within the box by the captured Alignment
 * and passes through OyIbF7L6XB.Oooo00O with the captured padding. The content is an
 * AnimatedVisibilityScopeContent wrapped by ComposableLambdas.composableLambda.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.facebook.appevents.OyIbF7L6XB;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import com.selrabex.fotoaikeyboard.ui.Modifiers;
import com.selrabex.fotoaikeyboard.visibility.BaseService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0;

public final class RenderContentWrapper extends Lambda implements Function6 {
    public final Alignment contentScope;
    public final PaddingValues contentLabel;

    public RenderContentWrapper(Alignment contentScope, PaddingValues contentLabel) {
        super(6);
        this.contentScope = contentScope;
        this.contentLabel = contentLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return invokeSix(obj, obj2, obj3, obj4, obj5, obj6);
    }

    public final Object invokeSix(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        BoxScope boxScope = (BoxScope) obj;
        OooOO0 renderState = (OooOO0) obj2;
        Function0 onDone = (Function0) obj3;
        Function0 onClose = (Function0) obj4;
        Composer composer = (Composer) obj5;
        int intValue = ((Number) obj6).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$null");
        int dirty;
        // A group the caller set is kept, while an empty one becomes 4, 32, 256 or 2048 when its
        // argument changed and 2, 16, 128 or 1024 when not.
        if ((intValue & 0xe) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        if ((intValue & 0x70) == 0) {
            dirty |= composer.changed(renderState) ? 32 : 16;
        }
        if ((intValue & 0x380) == 0) {
            dirty |= composer.changed(onDone) ? 256 : 128;
        }
        if ((intValue & 0x1c00) == 0) {
            dirty |= composer.changed(onClose) ? 2048 : 1024;
        }
        // Skips when the composer allows it and the masked value equals 9362, which holds the
        // not-changed values 2, 16, 128 and 1024 plus 8192.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The full dirty mask goes to the content lambda, which shifts it to fit its own call.
            BaseService.animatedVisibility(renderState != null,
                    OyIbF7L6XB.Oooo00O(boxScope.align(Modifiers.EMPTY, this.contentScope), this.contentLabel),
                    null, null, null,
                    ComposableLambdas.composableLambda(composer, 366008667,
                            new AnimatedVisibilityScopeContent(renderState, onDone, onClose, dirty)),
                    composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
