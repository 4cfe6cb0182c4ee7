package com.selrabex.fotoaikeyboard.metadata;

import java.nio.ByteBuffer;

/** Stand-in for Media3's metadata input buffer: its data and flags (Media3 keeps the flag test protected). */
public final class MetadataBuffer {
    public ByteBuffer data;
    public int flags;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
