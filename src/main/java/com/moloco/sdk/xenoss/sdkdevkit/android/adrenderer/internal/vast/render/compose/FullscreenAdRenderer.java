/*
 * Composable lambda invoked with a Composer and a number. It draws the stored renderer with the
 * stored Modifier through BooleanPrefs.render and forwards the stored flags with their lowest bit
 * set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlState;

public final class FullscreenAdRenderer extends Lambda implements Function2 {
    public final int renderAction;
    public final int flags;
    public final HtmlState renderer;
    public final Modifier state;


    public FullscreenAdRenderer(HtmlState renderer, Modifier fontWeight, int i, int actionType) {
        super(2);
        this.renderAction = actionType;
        this.renderer = renderer;
        this.state = fontWeight;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so any renderAction value gives the same output.
        switch (renderAction) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR with 1 sets the lowest bit whatever it was, so flags 4 becomes 5 and 5 stays
                // 5. The number argument is unboxed but unused, and a non-Number would throw
                // ClassCastException.
                int updatedFlags = this.flags | 1;
                BooleanPrefs.render(this.renderer, this.state, $composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer $composer_2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags_2 = this.flags | 1;
                BooleanPrefs.render(this.renderer, this.state, $composer_2, updatedFlags_2);
                return Unit.INSTANCE;
        }
    }

}
