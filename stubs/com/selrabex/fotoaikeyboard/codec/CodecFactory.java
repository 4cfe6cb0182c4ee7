// Stand-in for Media3's MediaCodecAdapter.Factory in the form the copied codec factory of util3.MultiTypeHolder
// implements (see CodecAdapter).
package com.selrabex.fotoaikeyboard.codec;

import java.io.IOException;

public interface CodecFactory {
    CodecAdapter createCodec(CodecConfiguration configuration) throws IOException;
}
