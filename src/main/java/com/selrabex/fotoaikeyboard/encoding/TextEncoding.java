package com.selrabex.fotoaikeyboard.encoding;

import com.google.common.io.BaseEncoding;

// Text encodings of binary data.
public final class TextEncoding {
    public static final BaseEncoding BASE64 = BaseEncoding.base64();
}
