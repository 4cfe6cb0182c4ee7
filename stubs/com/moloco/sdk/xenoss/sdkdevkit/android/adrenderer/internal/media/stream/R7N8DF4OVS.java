// Stand-in for the Moloco SDK: the in-progress state of a media download (partial file and progress).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

public final class R7N8DF4OVS {
    public final File HISPj7KHQ7;
    public final cWbN6pumKk Wja3o2vx62;

    public R7N8DF4OVS(File file, cWbN6pumKk progress) {
        HISPj7KHQ7 = file;
        Wja3o2vx62 = progress;
    }
}
