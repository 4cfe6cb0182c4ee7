/*
 * Empty base type that CompanionAd, DecAd, LinearAd and MraidAd extend, each wrapping one view
 * model.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public abstract class Ad {
}
