// Stand-in for Media3's package-private MediaCodecBufferEnqueuer (see CodecAdapter).
package com.selrabex.fotoaikeyboard.codec;

public interface BufferEnqueuer {
}
