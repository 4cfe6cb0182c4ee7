package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screen for building or editing a DIY keyboard theme. saveDiyTheme writes the theme's images and
 * settings to disk and preferences, and applyTheme records the result as the saved theme.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {

    public TextView alignLabel;
    public TextView labelText;
    public TextView colorLabel;
    public MaterialRippleLayout menuRipple;
    public LinearLayout linearLayoutOne;
    public TextView popupText;
    public boolean isEditMode;
    public Bitmap backgroundBitmap3;
    public Bitmap resizedBackgroundBitmap;
    public String themePath;
    public Bitmap keyBitmap;
    public Bitmap keyPressedBitmap;
    public String themeMode;
    public Bitmap deleteKeyBitmap;
    public Bitmap deleteKeyPressedBitmap;
    public ImageView backgroundImage;
    public String backgroundFolderPath;
    public ImageView borderIcon;
    public Bitmap dotKeyBitmap;
    public String applyFlag;
    public Bitmap dotKeyPressedBitmap;
    public StaticThemeModel staticTheme;
    public StaticThemeModel themeModel;
    public String[] fontPaths;
    public Bitmap spaceKeyBitmap;
    public Bitmap backgroundBitmap5;
    public Bitmap spaceKeyPressedBitmap;
    public File outputFile;
    public int pageIndex = 0;
    public boolean flag = false;
    public long lastClickTime = 0L;

    /**
     * Three cases by isEditMode and themeMode: a new theme named str, an edit of a "diy" theme, or
     * an edit of any other theme. bitmap goes to the resize path and bitmap2 to the background
     * path; either may be null and is then not written. A null context writes nothing.
     */
    public final void saveDiyTheme(Context context, String str, Bitmap bitmap, Bitmap bitmap2) {
        if (context == null) {
            return;
        }
        // mkdir creates only the last folder, so diyThemesPath itself must already exist.
        if (!isEditMode) {
            File file = new File(PathConstants.diyThemesPath + str + "/");
            outputFile = file;
            if (!file.exists()) {
                outputFile.mkdir();
            }
            saveStringPref("themeName", str);
        } else if (this.themeMode == null || !this.themeMode.equals("diy")) {
            try {
                if (this.staticTheme != null) {
                    saveStringPref("themeName", this.staticTheme.name);
                }
            } catch (Exception e) {
                saveStringPref("themeName", "");
            }
        } else {
            // The output folder is named after the last segment of themePath, placed under
            // diyThemesPath.
            File file2 = new File(themePath);
            outputFile = new File(PathConstants.diyThemesPath + file2.getName());
            if (!outputFile.exists()) {
                outputFile.mkdir();
            }
            saveStringPref("themeName", themeModel.name);
        }
        // Edit mode writes the images next to the edited theme or into the shared DIYBackground folder
        String str2;
        String str3;
        if (isEditMode) {
            // Null, "online" and "static" themes have no folder of their own, so they share one
            // DIYBackground folder.
            if (this.themeMode != null && !this.themeMode.equals("online") && !this.themeMode.equals("static")) {
                str2 = new File(themePath).getPath() + "/DiyResize.jpg";
                str3 = new File(themePath).getPath() + "/DiyBg.jpg";
            } else {
                if (!new File(PathConstants.basePath + "DIYBackground/").exists()) {
                    new File(PathConstants.basePath + "DIYBackground/").mkdir();
                }
                // Both paths name the same file, so bitmap2, written second, replaces bitmap when
                // both are given.
                str2 = new File(PathConstants.basePath + "DIYBackground/").getPath() + "/DiyBg.jpg";
                str3 = new File(PathConstants.basePath + "DIYBackground/").getPath() + "/DiyBg.jpg";
            }
        } else {
            str2 = outputFile.getPath() + "/DiyResize.jpg";
            str3 = outputFile.getPath() + "/DiyBg.jpg";
        }
        // Stored before any image is written, so it is set even when the writes below fail.
        PrefsHelper.putString(this, "diy_theme_path", str3);
        try {
            if (!isEditMode) {
                // applyTheme reads this same flag. Clearing it here means a new theme saved before
                // applyTheme runs skips that branch there.
                if (PrefsHelper.getBoolean(this, PrefKeys.customKeySelected, false)) {
                    try {
                        String h = PrefsHelper.getStringOrDefault(this, "keyPath", "");
                        // keyPath defaults to "", and copy failures are only logged, so the theme
                        // can end up without a Key folder.
                        copyDirectory(new File(h), new File(((Object) outputFile) + "/Key"));
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    // Cleared even when the copy failed.
                    PrefsHelper.putBoolean(this, PrefKeys.customKeySelected, false);
                } else {
                    try {
                        // If the default key folder is missing, no key images are copied and none
                        // of these flags change.
                        if (new File(PathConstants.defaultKeyPath).exists()) {
                            copyDirectory(new File(PathConstants.defaultKeyPath), new File(outputFile + "/Key"));
                            PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, true);
                            PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, true);
                            PrefsHelper.putBoolean(this, PrefKeys.keyTintEnabled, false);
                            PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                            // Key images point at the copy inside the new theme, while the top-bar
                            // icons below still point at the default folder.
                            setKeyImagePaths(PathConstants.diyThemesPath + str + "/Key");
                            saveStringPref("ic_menu", PathConstants.defaultKeyPath + "ic_menu.png");
                            saveStringPref("ic_zoom", PathConstants.defaultKeyPath + "ic_zoom.png");
                            saveStringPref("ic_user", PathConstants.defaultKeyPath + "ic_user.png");
                            saveStringPref("ic_glf", PathConstants.defaultKeyPath + "ic_glf.png");
                            saveStringPref("ic_theme", PathConstants.defaultKeyPath + "ic_theme.png");
                            saveStringPref("ic_fancy", PathConstants.defaultKeyPath + "ic_fancy.png");
                            saveStringPref("ic_setting", PathConstants.defaultKeyPath + "ic_setting.png");
                            saveStringPref("ic_emoji", PathConstants.defaultKeyPath + "ic_emoji.png");
                            saveStringPref("ic_art", PathConstants.defaultKeyPath + "ic_art.png");
                            saveStringPref("ic_volume", PathConstants.defaultKeyPath + "ic_volume.png");
                            saveStringPref("ic_voice", PathConstants.defaultKeyPath + "ic_voice.png");
                            saveStringPref("ic_keyboard", PathConstants.defaultKeyPath + "ic_keyboard.png");
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }

            File file4 = new File(str2);
            File file5 = new File(str3);
            if (bitmap != null) {
                try {
                    file4.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                    // The PNG format ignores the quality argument, so 90 and 100 produce the same
                    // output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // Runs after the stream is closed, so the scan sees the complete file.
                    scanMediaFile(context, file4.getAbsolutePath());
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            if (bitmap2 != null) {
                try {
                    file5.createNewFile();
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file5);
                    bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    scanMediaFile(context, file5.getAbsolutePath());
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            // Editing a built-in theme switches back to built-in theme 0 and turns off custom
            // theme, key and bitmap use.
            if (isEditMode && this.themeMode != null && this.themeMode.equals("static")) {
                Utils.selectTheme(this, 0);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, false);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, false);
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, false);
                PrefsHelper.putInt(this, PrefKeys.themeIndex, 0);
                saveStringPref(PrefKeys.selectedPackName, "");
            } else if (isEditMode && this.themeMode != null && this.themeMode.equals("diy")) {
                // A non-gif background only needs the image path. A gif also needs its pack name
                // and the separate gif background image.
                if (!themeModel.itemPath.endsWith(".gif")) {
                    try {
                        saveStringPref(PrefKeys.keyboardBgImage, themeModel.itemPath);
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                } else {
                    saveStringPref("bg_name", PrefsHelper.getString(this, PrefKeys.bgName));
                    // Replaced below, because selectedPackName is set to backgroundFolderPath for
                    // every diy edit.
                    PrefsHelper.putString(this, PrefKeys.selectedPackName, themeModel.packName);
                    PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                    PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, true);
                    saveStringPref(PrefKeys.keyboardBgImage, themeModel.itemPath);
                    saveStringPref("keyboardGif_bg_image", themeModel.gif_bg_image);
                }
                PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, false);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, true);
                saveStringPref(PrefKeys.selectedThemeFolder, backgroundFolderPath);
                saveStringPref(PrefKeys.selectedPackName, backgroundFolderPath);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, true);
                // Diy themes keep their key images and top-bar icons as PNGs under themePath/Key.
                setKeyImagePaths(themePath + "/Key");
                saveStringPref("ic_menu", themePath + "/Key/ic_menu.png");
                saveStringPref("ic_zoom", themePath + "/Key/ic_zoom.png");
                saveStringPref("ic_user", themePath + "/Key/ic_user.png");
                saveStringPref("ic_glf", themePath + "/Key/ic_glf.png");
                saveStringPref("ic_theme", themePath + "/Key/ic_theme.png");
                saveStringPref("ic_fancy", themePath + "/Key/ic_fancy.png");
                saveStringPref("ic_setting", themePath + "/Key/ic_setting.png");
                saveStringPref("ic_emoji", themePath + "/Key/ic_emoji.png");
                saveStringPref("ic_art", themePath + "/Key/ic_art.png");
                saveStringPref("ic_volume", themePath + "/Key/ic_volume.png");
                saveStringPref("ic_voice", themePath + "/Key/ic_voice.png");
                saveStringPref("ic_keyboard", themePath + "/Key/ic_keyboard.png");
                PrefsHelper.putBoolean(this, PrefKeys.menuColorCheck, themeModel.menu_color_check_save);
                PrefsHelper.putBoolean(this, "menu_color_check_save", themeModel.menu_color_check_save);
                PrefsHelper.putInt(this, "menu_color_final", themeModel.menu_color_final);
            } else if (isEditMode && this.themeMode != null && this.themeMode.equals("sdcard")) {
                // staticTheme must be non-null here, or the NullPointerException ends the step in
                // the outer catch.
                saveStringPref(PrefKeys.keyboardBgImage, PathConstants.sdcardThemesPath + this.staticTheme.getName() + "/keyboard_image.webp");
                PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, true);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, false);
                PrefsHelper.putBoolean(this, PrefKeys.keyTintEnabled, false);
                saveStringPref(PrefKeys.selectedThemeFolder, backgroundFolderPath);
                saveStringPref(PrefKeys.selectedPackName, backgroundFolderPath);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeEnabled, true);
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, false);
                // Sdcard themes keep key images at the folder root and top-bar icons as webp under
                // Top_Icons.
                setKeyImagePaths(themePath);
                saveStringPref("ic_menu", themePath + "/Top_Icons/ic_menu.webp");
                saveStringPref("ic_zoom", themePath + "/Top_Icons/ic_zoom.webp");
                saveStringPref("ic_user", themePath + "/Top_Icons/ic_user.webp");
                saveStringPref("ic_glf", themePath + "/Top_Icons/ic_glf.webp");
                saveStringPref("ic_theme", themePath + "/Top_Icons/ic_theme.webp");
                saveStringPref("ic_fancy", themePath + "/Top_Icons/ic_fancy.webp");
                saveStringPref("ic_setting", themePath + "/Top_Icons/ic_setting.webp");
                saveStringPref("ic_emoji", themePath + "/Top_Icons/ic_emoji.webp");
                saveStringPref("ic_art", themePath + "/Top_Icons/ic_art.webp");
                saveStringPref("ic_volume", themePath + "/Top_Icons/ic_volume.webp");
                saveStringPref("ic_voice", themePath + "/Top_Icons/ic_voice.webp");
                saveStringPref("ic_keyboard", themePath + "/Top_Icons/ic_keyboard.webp");
                saveStringPref(PrefKeys.sdcardThemePath, themePath);
            } else if (!isEditMode && !PrefsHelper.getBoolean(this, PrefKeys.imageBackgroundSelected, false)) {
                if (PrefsHelper.getBoolean(this, PrefKeys.gifBackgroundSelected, false)) {
                    File file6 = new File(outputFile.getPath(), "/DiyPreview.gif");
                    File file7 = new File(outputFile.getPath(), "/DiySmallPreview.gif");
                    File file8 = new File(outputFile.getPath(), "/DiyGifBg.gif");
                    try {
                        // A missing path preference makes new File throw. All three copies share
                        // one try, so the first failure skips the rest.
                        copyFile(new File(PrefsHelper.getString(this, PrefKeys.gifBigPreviewPath)), file6);
                        copyFile(new File(PrefsHelper.getString(this, PrefKeys.gifSmallPreviewPath)), file7);
                        copyFile(new File(PrefsHelper.getString(this, PrefKeys.gifBgPath)), file8);
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                } else {
                    try {
                        // Set before decoding. If decodeFile returns null, compress throws a
                        // NullPointerException, which this catch does not handle and the outer
                        // catch does.
                        saveStringPref(PrefKeys.keyboardBgImage, PathConstants.defaultBgImage);
                        Bitmap decodeFile = BitmapFactory.decodeFile(PathConstants.defaultBgImage);
                        File file9 = new File(outputFile.getPath(), "/DiyPreview.jpg");
                        FileOutputStream fileOutputStream3 = new FileOutputStream(file9);
                        decodeFile.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream3);
                        fileOutputStream3.flush();
                        fileOutputStream3.close();
                    } catch (IOException e8) {
                        e8.printStackTrace();
                    }
                }
            } else if (!isEditMode) {
                try {
                    // Throws ClassCastException when the view holds something other than a
                    // BitmapDrawable. The catch then leaves keyboardBgImage unchanged.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) backgroundImage.getDrawable();
                    Bitmap bitmap3 = bitmapDrawable.getBitmap();
                    File file10 = new File(outputFile.getPath(), "/DiyPreview.jpg");
                    saveStringPref(PrefKeys.keyboardBgImage, ((Object) outputFile.getPath()) + "/DiyPreview.jpg");
                    FileOutputStream fileOutputStream4 = new FileOutputStream(file10);
                    bitmap3.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream4);
                    fileOutputStream4.flush();
                    fileOutputStream4.close();
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        // New themes get a full config in their own folder. Diy edits get a preview config in
        // outputFile. Other edits only turn off text effect and shadow.
        if (!isEditMode) {
            writeConfigJson(PathConstants.diyThemesPath + str + "/", buildThemeConfigJson(str));
        } else if (this.themeMode == null || !this.themeMode.equals("diy")) {
            PrefsHelper.putBoolean(this, PrefKeys.textEffectEnabled, false);
            PrefsHelper.putBoolean(this, PrefKeys.textShadow, false);
        } else {
            writeConfigJson(outputFile + "/", buildPreviewJson());
        }
    }

    /**
     * Returns the "_data" column of the first matching row. Returns null when the query gives no
     * cursor or no rows. Throws IllegalArgumentException when the provider has no such column. The
     * cursor is closed on every path.
     */
    public String getPathFromUri(Context context, Uri uri, String selection, String[] selectionArgs) {
        String filePathFromUri = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    filePathFromUri = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePathFromUri;
    }

    /**
     * Clears the temporary DIY keys and marks the theme as changed before saving, so both happen
     * even if saving fails. Any exception is only logged.
     */
    public final void applyTheme(String str) {
        try {
            PrefsHelper.remove(this, PrefKeys.tempDiyKey1);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey2);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey3);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey4);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey5);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey6);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey7);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey8);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey9);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey10);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey11);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey12);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey13);
            PrefsHelper.remove(this, PrefKeys.tempDiyKey14);
            AppConstants.themeChanged = true;
            ThemeSaveModel themeDB;
            if (isEditMode) {
                // applyFlag must be non-null. Otherwise the exception skips the save, after the
                // temporary keys are already gone.
                if (applyFlag.equals("1")) {
                    loadThemeFiles();
                } else {
                    PrefsHelper.putString(this, PrefKeys.themeApplyFlag, "false");
                }
                if (themeMode != null && themeMode.equals("static")) {
                    // Built-in themes take their background from the app's private files folder.
                    Utils.tmpTheme.bgPath = getFilesDir().getAbsolutePath() + "/keyboard_image.png";
                }
                PrefsHelper.putBoolean(this, PrefKeys.diySettingActive, PrefsHelper.getBoolean(this, PrefKeys.diySettingSaved, false));
                // Sound counts as on when any sound id other than 0 is selected.
                PrefsHelper.putBoolean(this, PrefKeys.soundEnabled, PrefsHelper.getInt(this, PrefKeys.selectedSoundId, 0) != 0);
                // Edit mode saves from Utils.tmpTheme, not from the preferences read in the other
                // branch.
                themeDB = new ThemeSaveModel(this, Utils.tmpTheme.getThemeName(), Utils.tmpTheme.bgPath, true, "diy", Utils.tmpTheme.packName, Utils.tmpTheme.textColor, Utils.tmpTheme.hintColor, Utils.tmpTheme.fontPath, Utils.tmpTheme.isPreviewColorChange, Utils.tmpTheme.menu_color_check_save, Utils.tmpTheme.text_shadow, Utils.tmpTheme.effect_on, Utils.tmpTheme.prevEnable, Utils.tmpTheme.live_preview_color, Utils.tmpTheme.menu_color_final, Utils.tmpTheme.KeyTrans, Utils.tmpTheme.selectedSountID, Utils.tmpTheme.effect_pos, Utils.tmpTheme.suggestiontextsize, Utils.tmpTheme.textsize, Utils.tmpTheme.text_shadow_value, Utils.tmpTheme.keyboard_gif_bigPreview, Utils.tmpTheme.keyboard_gif_smallPreview, Utils.tmpTheme.gif_bg_image, Utils.tmpTheme.effect_path, Utils.tmpTheme.keyboardHeight);
                Utils.savedTheme = themeDB;
                AppConfig.saveTheme(this, themeDB);
            } else {
                PrefsHelper.putBoolean(this, PrefKeys.diySettingActive, PrefsHelper.getBoolean(this, PrefKeys.diySettingSaved, false));
                PrefsHelper.putBoolean(this, PrefKeys.soundEnabled, PrefsHelper.getInt(this, PrefKeys.selectedSoundId, 0) != 0);
                // The suggestion size is stored as an offset: a stored 2 gives 2 + 13 = 15. A text
                // colour default of -1 is opaque white in ARGB. The shadow value is truncated, so
                // 2.7 becomes 2. A missing font name is joined as the text "null".
                themeDB = new ThemeSaveModel(this, str, PrefsHelper.getString(this, PrefKeys.diyBgPath), true, "diy", "", PrefsHelper.getInt(this, PrefKeys.textColor, -1), PrefsHelper.getInt(this, PrefKeys.hintColor, -1), PathConstants.basePath + PathConstants.fontsFolder + PrefsHelper.getString(this, PrefKeys.fontName), PrefsHelper.getBoolean(this, PrefKeys.previewColorChange, false), PrefsHelper.getBoolean(this, PrefKeys.menuColorCheck, false), PrefsHelper.getBoolean(this, PrefKeys.textShadow, false), PrefsHelper.getBoolean(this, "effect_check", false), PrefsHelper.getBoolean(this, PrefKeys.previewEnabled, true), PrefsHelper.getInt(this, PrefKeys.livePreviewColor, 0), PrefsHelper.getInt(this, PrefKeys.menuColorFinal, 0), Utils.keyTransparency, PrefsHelper.getInt(this, PrefKeys.selectedSoundId, 0), PrefsHelper.getInt(this, PrefKeys.effectPosition, 0), PrefsHelper.getInt(this, PrefKeys.suggestionTextSize, 0) + 13, PrefsHelper.getInt(this, PrefKeys.textSize, 0), (int) PrefsHelper.getFloat(this, PrefKeys.textShadowValue, 0.0f), PrefsHelper.getString(this, PrefKeys.gifBigPreviewPath), PrefsHelper.getString(this, PrefKeys.gifSmallPreviewPath), PrefsHelper.getString(this, PrefKeys.gifBgPath), PrefsHelper.getString(this, PrefKeys.effectPath), PrefsHelper.getInt(this, PrefKeys.keyboardHeight, 0));
                Utils.savedTheme = themeDB;
                AppConfig.saveTheme(this, Utils.savedTheme);
            }
            // Copies each chosen key bitmap path to the keys the keyboard reads, and points the
            // top-bar icons at the default key folder.
            if (PrefsHelper.getBoolean(this, PrefKeys.customKeySelected, false)) {
                PrefsHelper.putBoolean(this, PrefKeys.keyBitmapEnabled, true);
                PrefsHelper.putBoolean(this, PrefKeys.customKeyEnabled, true);
                saveStringPref("key_unpresed_bitmap", PrefsHelper.getString(this, PrefKeys.keyUnpressedBitmap));
                saveStringPref("key_presed_bitmap", PrefsHelper.getString(this, PrefKeys.keyPressedBitmap));
                saveStringPref("del_unpresed_bitmap", PrefsHelper.getString(this, PrefKeys.delUnpressedBitmap));
                saveStringPref("delkey_presed_bitmap", PrefsHelper.getString(this, PrefKeys.delPressedBitmap));
                saveStringPref("dot_unpresed_bitmap", PrefsHelper.getString(this, PrefKeys.dotUnpressedBitmap));
                saveStringPref("dotkey_presed_bitmap", PrefsHelper.getString(this, PrefKeys.dotPressedBitmap));
                saveStringPref("spacekey_unpresed", PrefsHelper.getString(this, PrefKeys.spaceUnpressedBitmap));
                saveStringPref("spacekey_presed", PrefsHelper.getString(this, PrefKeys.spacePressedBitmap));
                saveStringPref("ic_menu", PathConstants.defaultKeyPath + "ic_menu.png");
                saveStringPref("ic_zoom", PathConstants.defaultKeyPath + "ic_zoom.png");
                saveStringPref("ic_user", PathConstants.defaultKeyPath + "ic_user.png");
                saveStringPref("ic_glf", PathConstants.defaultKeyPath + "ic_glf.png");
                saveStringPref("ic_theme", PathConstants.defaultKeyPath + "ic_theme.png");
                saveStringPref("ic_fancy", PathConstants.defaultKeyPath + "ic_fancy.png");
                saveStringPref("ic_setting", PathConstants.defaultKeyPath + "ic_setting.png");
                saveStringPref("ic_emoji", PathConstants.defaultKeyPath + "ic_emoji.png");
                saveStringPref("ic_art", PathConstants.defaultKeyPath + "ic_art.png");
                saveStringPref("ic_volume", PathConstants.defaultKeyPath + "ic_volume.png");
                saveStringPref("ic_voice", PathConstants.defaultKeyPath + "ic_voice.png");
                saveStringPref("ic_keyboard", PathConstants.defaultKeyPath + "ic_keyboard.png");
                PrefsHelper.putBoolean(this, PrefKeys.defaultKeyImages, false);
                saveStringPref("popup_bg", PrefsHelper.getString(this, PrefKeys.popupBg));
                saveStringPref("key_name", PrefsHelper.getString(this, PrefKeys.keyName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
