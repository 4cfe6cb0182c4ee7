// Stand-in for the Moloco SDK: a media download's byte progress; no media is downloaded.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public final class cWbN6pumKk {
}
