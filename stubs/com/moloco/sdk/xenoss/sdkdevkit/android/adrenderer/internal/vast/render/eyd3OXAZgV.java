// Stand-in for the Moloco SDK: a video ad's playback state once it has played to the end.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class eyd3OXAZgV extends R7N8DF4OVS {
}
