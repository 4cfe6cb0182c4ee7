/*
 * Restart lambda for a composable. It captures a VastRenderModel, two flags, three callbacks, a
 * content value and the caller's change mask, and when invoked with a composer it reruns
 * oO0oo0.R7N8DF4OVS.eyd3OXAZgV with those same arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.Unit;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderModel;

public final class ContentRenderLambda2 extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2 {
    /**
     * The caller's original change mask, reused on every rerun.
     */
    public final int $changed;
    public final com.selrabex.fotoaikeyboard.functions.Wja3o2vx62 $content;
    public final boolean $enabled;
    public final boolean $isActive;
    public final kotlin.jvm.functions.Function0 $onPrimary;
    public final kotlin.jvm.functions.Function0 $onSecondary;
    public final kotlin.jvm.functions.Function1 $onChanged;
    public final VastRenderModel valueHolder;

    public ContentRenderLambda2(
            VastRenderModel valueHolder,
            boolean enabled,
            kotlin.jvm.functions.Function0 onPrimary,
            kotlin.jvm.functions.Function0 onSecondary,
            kotlin.jvm.functions.Function1 onChanged,
            com.selrabex.fotoaikeyboard.functions.Wja3o2vx62 content,
            boolean isActive,
            int changed
    ) {
        super(2);
        this.valueHolder = valueHolder;
        this.$enabled = enabled;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$onChanged = onChanged;
        this.$content = content;
        this.$isActive = isActive;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number)p1).intValue();
        // Bit 0 is forced on in the mask, so a mask of 6 becomes 7. The arguments keep the
        // callee's positional order.
        com.selrabex.fotoaikeyboard.oO0oo0.R7N8DF4OVS.eyd3OXAZgV(this.valueHolder, this.$enabled, this.$onPrimary, this.$onSecondary, this.$onChanged, this.$content, this.$isActive, composer, (this.$changed | 1));
        return Unit.INSTANCE;
    }
}
