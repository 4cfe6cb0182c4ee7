// Stand-in for the Moloco SDK: the playback state of a video ad's linear part. No ad is shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class R7N8DF4OVS {
}
