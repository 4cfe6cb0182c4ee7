/*
 * Single hook for releasing whatever resources an implementer holds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface Destroyable {
    void destroy();
}
