/*
 * Builds the app's storage locations from one root folder on external storage, plus bare file
 * names and one event key. BASE_DIR is read once when the class loads, so every derived path is a
 * fixed string from then on. Several fields are aliases that hold the same string as another
 * field.
 */
package com.brasatix.theme_keyboard.constants;

import android.os.Environment;

public final class PathConstants {
    /**
     * Ends in a separator, so each child folder is formed by plain concatenation, as in BASE_DIR +
     * "Themes/".
     */
    public static final String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ThemeKeyboard/";
    public static final String APP_DIR = BASE_DIR;
    public static final String BASE_PATH = BASE_DIR;
    public static final String basePath = BASE_DIR;
    public static final String FONT_FOLDER = "Fonts/";
    public static final String fontsFolder = BASE_DIR + FONT_FOLDER;
    public static final String THEMES_DIR = BASE_DIR + "Themes/";
    public static final String themesDir = THEMES_DIR;
    public static final String sdcardThemesPath = THEMES_DIR;
    public static final String CUSTOM_THEME_DIR = BASE_DIR + "DiyDefaultTheme/";
    public static final String DIY_THEME_DIR = BASE_DIR + "DiyDefaultTheme/";
    public static final String diyThemesPath = DIY_THEME_DIR;
    public static final String DEFAULT_KEY_PATH = BASE_DIR + "DiyDefaultThemeFile/Key/";
    public static final String defaultKeyPath = DEFAULT_KEY_PATH;
    /**
     * A full path to one image file, not a folder.
     */
    public static final String defaultBackgroundPath = BASE_DIR + "DiyDefaultThemeFile/keyboard_image.png";
    public static final String defaultBgImage = defaultBackgroundPath;
    public static final String PACKS_DIR = BASE_DIR + "StickerPacks/";
    public static final String SOUND_DIR = BASE_DIR + "Sounds/";
    /**
     * Unlike the other folders, this one has no trailing separator, so one must be added before a
     * file name is appended.
     */
    public static final String EFFECTS_DIR = BASE_DIR + "Effects";
    public static final String WALLPAPER_FOLDER = BASE_DIR + "Wallpapers/";
    /**
     * These are bare file names with no directory part.
     */
    public static final String CONFIG_FILE = "config.json";
    public static final String CONFIG_JSON_FILE = CONFIG_FILE;
    public static final String KEY_JSON_FILE = "key.json";
    public static final String THEME_CHECK_FILE = "theme.json";
    /**
     * An event key, not a path.
     */
    public static final String deleteEvent = "delete_sticker_pack";
}
