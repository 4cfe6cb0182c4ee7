/*
 * Combines creative type, rendering, loading and destruction with access to a RenderView.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.selrabex.fotoaikeyboard.views.RenderView;

public interface AdRenderer extends AdCreative, Renderable, Loadable, Destroyable {
    RenderView getRenderView();
}
