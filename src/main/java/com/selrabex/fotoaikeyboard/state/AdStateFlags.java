package com.selrabex.fotoaikeyboard.state;

// Process-wide flags of the call-end screen: shown, paused or resumed from a call, and whether its
// ads were preloaded.
public final class AdStateFlags {
    public static boolean callEndShown;
    public static boolean pausedFromCall;
    public static boolean resumedFromCall;
    public static boolean callEndAdsPreloaded;

    private AdStateFlags() {
    }
}
