package com.selrabex.fotoaikeyboard.decoder;

/** The buffer a sample stream reads one sample into; flags carry the buffer's state bits. */
public class InputBuffer {
    public int flags;
}
