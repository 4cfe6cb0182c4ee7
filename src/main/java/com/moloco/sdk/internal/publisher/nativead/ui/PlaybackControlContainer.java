package com.moloco.sdk.internal.publisher.nativead.ui;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.compose.ContainerContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.acm.db.HISPj7KHQ7;

/**
 * Lays out the container's content with a modifier, passing on the four captured values.
 */
public final class PlaybackControlContainer extends Lambda implements Function3 {

    public final AppLogger container;

    public final cWbN6pumKk content;

    public final AdCallbackDispatcher style;

    public final HISPj7KHQ7 dependency;

    public PlaybackControlContainer(AppLogger appLogger, cWbN6pumKk contentValue, AdCallbackDispatcher adCallbackDispatcher, HISPj7KHQ7 dependencyValue) {
        super(3);
        this.container = appLogger;
        this.content = contentValue;
        this.style = adCallbackDispatcher;
        this.dependency = dependencyValue;
    }

    @Override
    public final Object invoke(Object pprevious, Object transitionSpec, Object mutableStateOf) {
        Modifier modifier = (Modifier) pprevious;
        Composer composer = (Composer) transitionSpec;
        int iIntValue = ((Number) mutableStateOf).intValue();
        // Throws if the modifier is null.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // If the caller left slot 0 unset (bits 1-3, mask 14), it is set to 4 when the modifier
        // changed and to 2 otherwise.
        int i = (iIntValue & 14) == 0 ? iIntValue | (composer.changed(modifier) ? 4 : 2) : iIntValue;
        // 91 reads bit 0 plus slots 0 and 1. 18 is 2 + (2 << 3), so both slots read unchanged and
        // bit 0 is clear.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes the updated flags i, so ContainerContent sees whether the modifier changed.
            this.container.show(ComposableLambdas.composableLambda(composer, 1035844210, new ContainerContent(i, 1, this.content, this.style, modifier, this.dependency)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
