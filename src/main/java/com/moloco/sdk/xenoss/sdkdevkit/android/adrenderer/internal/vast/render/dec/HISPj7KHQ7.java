/*
 * Names two event kinds: the display having started and a click-through.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

public enum HISPj7KHQ7 {
    DisplayStarted,
    ClickThrough
}
