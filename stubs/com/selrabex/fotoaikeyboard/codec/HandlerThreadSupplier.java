// Stand-in for the HandlerThread suppliers of Media3's asynchronous codec adapter factory (see CodecAdapter): variant 0
// names the callback thread, others the queueing thread, each with the track type.
package com.selrabex.fotoaikeyboard.codec;

import android.os.HandlerThread;

public final class HandlerThreadSupplier {
    public final int index;
    public final int variant;

    public HandlerThreadSupplier(int index, int variant) {
        this.index = index;
        this.variant = variant;
    }

    public Object get() {
        return new HandlerThread((variant == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + index);
    }
}
