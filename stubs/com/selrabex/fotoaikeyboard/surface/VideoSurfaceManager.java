// Stand-in for Media3's non-public video surface owner, which the copied surface swap in
// init.DispatchRunnable (kind 27) names: the current texture and surface and the players drawing to it.
package com.selrabex.fotoaikeyboard.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSurfaceManager {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList holders = new CopyOnWriteArrayList();
}
