/*
 * Keeps one shared string key so its users all refer to the same spelling.
 */
package com.brasatix.theme_keyboard.kh;

public class AppFlags {
    public static final String stickerListKey = "isRefreshNeededDownloadedSticker";
}
