package com.selrabex.fotoaikeyboard.flags;

// Process-wide flags of the caller card: shown once per call, and whether a call is active or pending.
public final class AdStateFlags {
    public static boolean callerCardShown;
    public static boolean callerActive;
    public static boolean callerPending;

    private AdStateFlags() {
    }
}
