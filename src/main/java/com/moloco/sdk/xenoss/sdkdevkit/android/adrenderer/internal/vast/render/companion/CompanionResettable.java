/*
 * Extends the cWbN6pumKk contract with one no-argument reset method.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.cWbN6pumKk;

public interface CompanionResettable extends cWbN6pumKk {
    void reset();
}
