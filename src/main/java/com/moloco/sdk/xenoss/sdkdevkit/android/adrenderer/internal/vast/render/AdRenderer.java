/*
 * Pairs a RenderState with an optional AiStickerManager job and lets callers release that job
 * through Destroyable. destroy forwards to the job's own destroy only when a job was supplied, so
 * a renderer built with a null job makes destroy a no-op. The state is untouched by destroy.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;

public final class AdRenderer implements Destroyable {
    public final RenderState state;
    public final AiStickerManager job;

    public AdRenderer(RenderState state, AiStickerManager job) {
        this.state = state;
        this.job = job;
    }

    @Override
    public final void destroy() {
        AiStickerManager aiStickerManager = this.job;
        if (aiStickerManager != null) {
            aiStickerManager.destroy();
        }
    }
}
