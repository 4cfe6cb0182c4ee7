// Stand-in for Media3's package-private SynchronousMediaCodecBufferEnqueuer (see codec.CodecAdapter).
package com.selrabex.fotoaikeyboard.bufferqueue;

import android.media.MediaCodec;

import com.selrabex.fotoaikeyboard.codec.BufferEnqueuer;

/**
 * Defines no queueing of its own, unlike Media3's enqueuer, which queues input buffers straight to
 * the codec.
 */
public final class DirectBufferEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;

    public DirectBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}
