package com.selrabex.fotoaikeyboard.flags;

// Process-wide flags of the caller card: whether a call is active or pending.
public final class AdStateFlags {
    public static boolean callerActive;
    public static boolean callerPending;

    private AdStateFlags() {
    }
}
