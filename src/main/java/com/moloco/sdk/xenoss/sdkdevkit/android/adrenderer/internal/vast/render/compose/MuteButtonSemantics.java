/*
 * Semantics block that gives the mute button "mute_button" as both its test tag and its content
 * description, so UI tests and accessibility services find it by the same string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class MuteButtonSemantics extends Lambda
        implements Function1 {
    @Override
    public final Object invoke(Object value) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        SemanticsPropertiesKt.setTestTag(scope, "mute_button");
        SemanticsPropertiesKt.setContentDescription(scope, "mute_button");
        return Unit.INSTANCE;
    }

    /**
     * The arity is supplied by the caller; MuteButtonContent passes 1.
     */
    public MuteButtonSemantics(int arity) {
        super(arity);
    }
}
