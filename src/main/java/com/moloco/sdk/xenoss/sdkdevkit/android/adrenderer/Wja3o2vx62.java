package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.HISPj7KHQ7;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV;

/**
 * Listener of a full-screen ad's load: loaded, failed with an internal error, or timed out.
 */
public interface Wja3o2vx62 {
    void a();

    void HISPj7KHQ7(eyd3OXAZgV internalError);

    void cWbN6pumKk(HISPj7KHQ7 error);
}
