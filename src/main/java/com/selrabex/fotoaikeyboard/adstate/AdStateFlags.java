package com.selrabex.fotoaikeyboard.adstate;

/** Process-wide ad state: whether an app-open ad may show, which one-time ads were shown, and open-ad logging. */
public final class AdStateFlags {
    public static boolean canShowOpenAd = true;
    public static boolean canShowOpenAdAfterAd = true;
    public static boolean preventOpenAdForSystemDialogAndShare;
    public static boolean wantToShowLogOfOpenAd;
    public static boolean fullScreenAdDismissed;
    public static boolean isCallEndAdShown;
    public static boolean callEndVisible;
    public static boolean callEndHandled;
    public static boolean callEndBottomShown;
    public static boolean shown;

    private AdStateFlags() {
    }
}
