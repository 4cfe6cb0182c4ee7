// Stand-ins for Media3's package-private asynchronous codec adapter parts (AsynchronousMediaCodecAdapter, its factory
// interface, the buffer enqueuers and the HandlerThread suppliers), which the copied codec factory of
// util3.MultiTypeHolder names: the adapter configures and starts the codec and releases it; the enqueuers hold the codec.
package com.selrabex.fotoaikeyboard.codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public final class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    public static void initialize(CodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.callbackThread.start();
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.codec.start();
    }

    public void release() {
        codec.release();
        callbackThread.quit();
    }
}
