// Stand-in for Media3's package-private AsynchronousMediaCodecBufferEnqueuer (see CodecAdapter).
package com.selrabex.fotoaikeyboard.codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

/**
 * Unlike Media3's enqueuer, it only stores codec and thread.
 */
public final class ThreadedBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread queueingThread;

    public ThreadedBufferEnqueuer(MediaCodec codec, HandlerThread queueingThread) {
        this.codec = codec;
        this.queueingThread = queueingThread;
    }
}
