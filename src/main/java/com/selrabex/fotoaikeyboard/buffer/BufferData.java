package com.selrabex.fotoaikeyboard.buffer;

// Bytes waiting to be written; size counts them.
public final class BufferData {
    public long size;
}
