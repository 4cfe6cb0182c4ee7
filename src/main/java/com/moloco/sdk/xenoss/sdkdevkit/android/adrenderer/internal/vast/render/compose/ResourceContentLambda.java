/*
 * Restart callback that calls AppHolder.ResourceContentView again with the enabled flag, resource,
 * modifier and color captured when the scope was registered.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import com.selrabex.fotoaikeyboard.app.AppHolder;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ResourceState;

public final class ResourceContentLambda extends Lambda implements Function2 {
    public final long $color;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $resId;
    public final ResourceState $resource;

    public ResourceContentLambda(boolean z, ResourceState resourceState, Modifier fontWeight, long j, int i) {
        super(2);
        this.$enabled = z;
        this.$resource = resourceState;
        this.$modifier = fontWeight;
        this.$color = j;
        this.$resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag argument comes from the stored $resId with bit 0 set, not from the second
        // argument of invoke.
        int i = this.$resId | 1;
        AppHolder.ResourceContentView(this.$enabled, this.$resource, this.$modifier, this.$color, composer, i);
        return Unit.INSTANCE;
    }
}
