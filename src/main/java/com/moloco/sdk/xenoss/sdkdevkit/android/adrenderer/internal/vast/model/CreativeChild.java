/*
 * Base type for a creative's content, either linear or companion.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public abstract class CreativeChild {
}
