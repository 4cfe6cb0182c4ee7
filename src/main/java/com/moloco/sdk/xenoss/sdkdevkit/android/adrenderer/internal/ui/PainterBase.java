/*
 * Empty abstract base with no members; PainterBackground extends it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public abstract class PainterBase {
}
