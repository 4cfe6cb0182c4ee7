/*
 * Singleton whose configure call hands a RenderNode to RenderNodeHelper.update, passing the node
 * alone and not the options.
 */
package com.selrabex.fotoaikeyboard.app.context;

import android.graphics.RenderNode;

import com.selrabex.fotoaikeyboard.compat.RenderNodeHelper;
import com.selrabex.fotoaikeyboard.effects.NodeOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderNodeSetup {
    public static final RenderNodeSetup INSTANCE;
    public final void configure(@NotNull RenderNode rn, @Nullable NodeOptions options) {
        RenderNodeHelper.update(rn);
    }
    static {
        // Built once in the static initializer, so INSTANCE is set before any caller can use the
        // class.
        RenderNodeSetup instance = new RenderNodeSetup();
        INSTANCE = instance;
    }
}
