/*
 * Builds a CodecInstance from a CodecConfiguration, possibly failing with IOException.
 */
package com.selrabex.fotoaikeyboard.codec;

import java.io.IOException;

public interface CodecFactory {
  CodecInstance createCodec(CodecConfiguration configuration)  throws IOException;
}
