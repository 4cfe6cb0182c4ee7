/*
 * Holds a fixed set of short string keys as public constants, reachable statically or through the
 * single INSTANCE; nothing here computes or changes them.
 */
package com.selrabex.common.utilities.base.firebase;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public final class EventKeys {

    public static final @NotNull EventKeys INSTANCE = new EventKeys();

    /**
     * Callers get the string value, not the field name, and several differ, such as IUScreen
     * holding app_scan and backUpID holding bkup, so search by value when matching these keys
     * elsewhere.
     */
    public static final @NotNull String app_lang     = "app_lang";
    public static final @NotNull String spl         = "spl";
    public static final @NotNull String IUScreen     = "app_scan";
    public static final @NotNull String home        = "home";
    public static final @NotNull String homeExit     = "homeExit";
    public static final @NotNull String gen         = "gen";
    public static final @NotNull String gen_lb      = "gen_lb";
    public static final @NotNull String gen_sb      = "gen_sb";
    public static final @NotNull String gen_b       = "gen_b";
    public static final @NotNull String backUpID    = "bkup";
    public static final @NotNull String backUpID_lb = "bkup_lb";
    public static final @NotNull String backUpID_sb = "bkup_sb";
    public static final @NotNull String backUpID_b  = "bkup_b";
    public static final @NotNull String testKb      = "testKb";
    public static final @NotNull String sticker_list = "stkr_li";
    public static final @NotNull String sticker_detail = "stkr_dtl";
    public static final @NotNull String theme_list  = "thm_li";
    public static final @NotNull String theme_detail = "thm_dtl";
    public static final @NotNull String ob1  = "ob1";
    public static final @NotNull String ob2  = "ob2";
    public static final @NotNull String ob3  = "ob3";
    public static final @NotNull String ob_full_screen = "ob_fs";
    public static final @NotNull String call_end = "call_end";
    public static final @NotNull String call_end_top = "call_end_t";
    public static final @NotNull String tap_int = "tap_int";
    public static final @NotNull String spl2 = "spl2";

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private EventKeys() {
    }
}
