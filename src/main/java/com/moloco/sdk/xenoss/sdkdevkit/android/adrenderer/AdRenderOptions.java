/*
 * Empty interface with no methods; implementers gain only the type.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRenderOptions {
}
