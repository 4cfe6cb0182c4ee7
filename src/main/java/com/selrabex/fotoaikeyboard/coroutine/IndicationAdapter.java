/*
 * Adapts an IndicationInstance to the DrawHandler interface, so onPress draws through the wrapped
 * instance's show with the same scope; the constructor rejects a null instance.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import com.selrabex.fotoaikeyboard.draw.DrawHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class IndicationAdapter implements DrawHandler {
    public final IndicationInstance indication;

    public IndicationAdapter(IndicationInstance indicationInstance) {
        Intrinsics.checkNotNullParameter(indicationInstance, "indicationInstance");
        this.indication = indicationInstance;
    }

    @Override
    public final void onPress(ContentDrawScope scope) {
        this.indication.show(scope);
    }
}
