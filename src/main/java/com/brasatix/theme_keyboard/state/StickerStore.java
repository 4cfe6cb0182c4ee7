/*
 * Keeps one process-wide, mutable list of downloaded sticker models, starting empty and shared
 * statically.
 */
package com.brasatix.theme_keyboard.state;

import com.brasatix.theme_keyboard.sticker.model.WAEmojiDownloadedDataModel;

import java.util.ArrayList;
import java.util.List;

public class StickerStore {
    public static List<WAEmojiDownloadedDataModel> downloadedStickers = new ArrayList<>();
}
