// Stand-in for the Moloco SDK: the look of a static ad's web view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class OooO0oO {
}
