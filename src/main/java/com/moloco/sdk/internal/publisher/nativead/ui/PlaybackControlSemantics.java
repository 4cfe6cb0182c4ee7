package com.moloco.sdk.internal.publisher.nativead.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Sets the semantics for the playback control button.
 */
public final class PlaybackControlSemantics extends Lambda implements Function1 {
    public PlaybackControlSemantics(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object pprevious) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) pprevious;
        // Throws if the receiver is null.
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        // The tag and the description share one string. The bar's remember check uses the same
        // string, so keep them in step.
        SemanticsPropertiesKt.setTestTag(semanticsPropertyReceiver, "playback_control_button");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "playback_control_button");
        return Unit.INSTANCE;
    }
}
