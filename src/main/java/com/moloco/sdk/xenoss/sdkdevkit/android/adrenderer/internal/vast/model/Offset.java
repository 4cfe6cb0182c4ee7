/*
 * Base type for time offsets, which its subclasses give in seconds or milliseconds.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public abstract class Offset {
}
