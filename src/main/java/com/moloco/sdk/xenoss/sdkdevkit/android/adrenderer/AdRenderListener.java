/*
 * Reports a render outcome: success with no data, or a RenderError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RenderError;

public interface AdRenderListener {
    void onSuccess();

    void onError(RenderError error);
}
