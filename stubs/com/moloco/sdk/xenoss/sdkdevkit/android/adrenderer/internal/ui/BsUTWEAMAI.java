// Stand-in for the Moloco SDK: an ad's view that opens its links. No ad is shown, so no link is opened.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public final class BsUTWEAMAI {
    public final LinkOpener OooOOOo = url -> { };

    public interface LinkOpener {
        void Wja3o2vx62(String url);
    }
}
