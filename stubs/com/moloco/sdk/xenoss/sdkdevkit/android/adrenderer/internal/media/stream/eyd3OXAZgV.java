// Stand-in for the Moloco SDK: a media stream's three references, cleared together on release; no media plays.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public final class eyd3OXAZgV {
    public Object eyd3OXAZgV;
    public Object DxDJysLV5r;
    public Object BsUTWEAMAI;
}
