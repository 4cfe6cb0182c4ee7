// Stand-in for the Firebase event transport's EncodedPayload (not on the build path), as the copied event store code in callbacks2.MultiTaskCallback stores it.
package com.selrabex.fotoaikeyboard.events;

import com.selrabex.fotoaikeyboard.encoding.PayloadEncoding;

public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
