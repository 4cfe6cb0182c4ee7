// Stand-in for the Moloco SDK: the button an ad shows once its countdown ends.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public interface OooOO0o {
}
