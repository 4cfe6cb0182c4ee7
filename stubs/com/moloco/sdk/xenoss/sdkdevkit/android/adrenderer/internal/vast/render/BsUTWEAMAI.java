// Stand-in for the Moloco SDK: a video ad's playback state before it starts.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class BsUTWEAMAI extends R7N8DF4OVS {
}
