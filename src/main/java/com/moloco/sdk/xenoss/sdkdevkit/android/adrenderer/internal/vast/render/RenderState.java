/*
 * Abstract base for render states such as HtmlState and ImageState.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class RenderState {
}
