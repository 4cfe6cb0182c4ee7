/*
 * Shared URL prefixes and request paths, plus mutable statics open to any code that reads or
 * writes them.
 */
package com.brasatix.theme_keyboard.constants;

import java.util.ArrayList;

public final class AnalyticsKeys {
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MORE_APPS_URL = "https://play.google.com/store/apps/dev?id=";
    public static final String FACEBOOK_PAGE_ID = "";
    /**
     * Joined at compile time from the page id constant, so the URL always matches that id.
     */
    public static final String FACEBOOK_PAGE_URL = "https://www.facebook.com/" + FACEBOOK_PAGE_ID;
    public static final String FANCY_FONT_LIST_URL = "fancyfont/getFontList";
    public static final String FANCY_FONT_FILE_URL = "";
    public static final String SOUND_URL_PREFIX = "";
    public static final String USER_HIT_URL = "theme/userHit";
    public static String dataUrl = "";
    public static String jsonArrayKey = "data";
    public static String categoryName = "";
    public static int selectedPosition;
    /**
     * Raw shared list that accepts any element type; selectedPosition starts at 0.
     */
    public static ArrayList wallpaperList = new ArrayList();
}
