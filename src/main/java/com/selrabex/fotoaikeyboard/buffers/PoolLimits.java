package com.selrabex.fotoaikeyboard.buffers;

public final class PoolLimits {
    // The most chars that pooled char arrays may hold together.
    public static final int maxTotalChars = 2 * 1024 * 1024;
}
