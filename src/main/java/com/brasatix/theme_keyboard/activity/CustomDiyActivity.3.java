package com.brasatix.theme_keyboard.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the DIY theme screen. It holds direct references to every label it restyles, so
 * those views must be bound before any typeface or color method here runs.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    public final String logTag = CustomDiyActivity.class.getSimpleName();
    public int pageIndex = 0;
    public File outputFile;
    public TextView effectLabel;
    public TextView itemLabel18;
    public TextView itemLabel19;
    public TextView itemLabel20;
    public TextView gifLabel;
    public TextView bgLabel;
    public TextView hintLabel;
    public TextView itemLabel24;
    public TextView itemLabel25;
    public TextView alignLabel;
    public TextView itemLabel15;
    public TextView itemLabel16;
    public TextView captionText;
    public TextView titleText;
    public TextView fontLabel;
    public boolean flag = false;
    public TextView itemLabel1;
    public TextView flipLabel;
    public TextView itemLabel3;
    public TextView itemLabel4;
    public TextView itemLabel5;
    public TextView flashLabel;
    public TextView doneText;
    public TextView countText;
    public TextView bgImageLabel;
    public TextView counterText;
    public TextView cornerLabel;
    public Bitmap cachedPreviewBitmap;
    public Bitmap bgImageBitmap;
    public Bitmap backgroundBitmap;
    public Bitmap backgroundBitmap2;
    public Bitmap backgroundBitmap3;
    public Bitmap backgroundBitmap4;
    public Bitmap backgroundBitmap5;
    public Bitmap backgroundBitmap6;
    public Bitmap backgroundBitmap7;
    public Bitmap backgroundBitmap8;
    public Bitmap strokebit;
    public String keyPath;
    public Typeface customTypeface;
    public String extraValueE;
    public String themeMode;
    public String applyFlag;
    public String[] fontPaths;

    /**
     * Applies one typeface to every label field. Any field still null throws NullPointerException
     * partway through, leaving the earlier labels already changed.
     */
    public final void applyTypeface(Typeface typeface) {
        itemLabel1.setTypeface(typeface);
        flipLabel.setTypeface(typeface);
        itemLabel3.setTypeface(typeface);
        itemLabel4.setTypeface(typeface);
        itemLabel5.setTypeface(typeface);
        flashLabel.setTypeface(typeface);
        doneText.setTypeface(typeface);
        countText.setTypeface(typeface);
        bgImageLabel.setTypeface(typeface);
        counterText.setTypeface(typeface);
        cornerLabel.setTypeface(typeface);
        titleText.setTypeface(typeface);
        fontLabel.setTypeface(typeface);
        captionText.setTypeface(typeface);
        itemLabel15.setTypeface(typeface);
        itemLabel16.setTypeface(typeface);

        effectLabel.setTypeface(typeface);

        itemLabel18.setTypeface(typeface);
        itemLabel19.setTypeface(typeface);
        itemLabel20.setTypeface(typeface);
        gifLabel.setTypeface(typeface);
        bgLabel.setTypeface(typeface);
        hintLabel.setTypeface(typeface);
        itemLabel24.setTypeface(typeface);
        itemLabel25.setTypeface(typeface);
        alignLabel.setTypeface(typeface);
    }

    /**
     * Extracts a theme archive into targetDirectory. Existing files of the same name are
     * overwritten. Any failure is only printed, so callers cannot tell a partial extraction from a
     * complete one.
     */
    public final void unzipThemeFile(String zipFile, String targetDirectory) {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(
                    new BufferedInputStream(
                            new FileInputStream(zipFile)));
            // One buffer is reused for every entry. Each read loop drains only the current entry,
            // since read returns -1 at that entry's end.
            byte[] buffer = new byte[8192];
            File baseDir = new File(targetDirectory, "");
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                String entryName = entry.getName();
                // drop the archive's top-level folder from each entry path
                String relativePath = entryName.substring(entryName.indexOf("/") + 1);
                // For example, "theme/fonts/a.ttf" becomes "fonts/a.ttf". A name with no "/" is
                // kept whole because indexOf gives -1 and the substring starts at 0.
                File targetFile = new File(targetDirectory, relativePath);

                // Entries whose resolved path falls outside targetDirectory (through ".." segments
                // or an absolute name) are skipped rather than written.
                if (!isInsideDirectory(baseDir, targetFile)) {
                    continue;
                }

                // A directory entry needs itself created, while a file entry needs only its
                // parent. The archive's top-level folder resolves to targetDirectory itself.
                File parentDir = entry.isDirectory()
                        ? targetFile
                        : targetFile.getParentFile();

                // A directory that cannot be created aborts every remaining entry, not just this
                // one, because the exception leaves the loop.
                if (parentDir != null && !parentDir.isDirectory() && !parentDir.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + parentDir.getAbsolutePath());
                }

                if (entry.isDirectory()) {
                    continue;
                }

                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    int len;
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    fos.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Appending the separator
     * stops "/x/theme" from accepting "/x/theme2/a". An IOException here propagates and ends the
     * whole extraction.
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    /**
     * Each entry of the "Themes" array overwrites the same preferences and the current theme, so
     * the last entry wins. The empty check sits outside the try, so a null argument throws to the
     * caller.
     */
    public void saveThemesFromJson(String jsonString) {
        if (jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);

                // Preference writes have their own catch, so a missing attribute key skips the
                // remaining attribute writes but still lets the theme model be built.
                try {
                    String pkgName = theme.getString("pkg_name");
                    // The current and applied package keys always receive the same name.
                    PrefsHelper.putString(this, PrefKeys.CURRENT_THEME_PACKAGE, pkgName);
                    PrefsHelper.putString(this, PrefKeys.APPLIED_THEME_PACKAGE, pkgName);

                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_1, theme.getString(PrefKeys.THEME_ATTR_1));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_2, theme.getString(PrefKeys.THEME_ATTR_2));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_3, theme.getString(PrefKeys.THEME_ATTR_3));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_4, theme.getString(PrefKeys.THEME_ATTR_4));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_5, theme.getString(PrefKeys.THEME_ATTR_5));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_6, theme.getString(PrefKeys.THEME_ATTR_6));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_7, theme.getString(PrefKeys.THEME_ATTR_7));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_8, theme.getString(PrefKeys.THEME_ATTR_8));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_9, theme.getString(PrefKeys.THEME_ATTR_9));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_10, theme.getString(PrefKeys.THEME_ATTR_10));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_11, theme.getString(PrefKeys.THEME_ATTR_11));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_12, theme.getString(PrefKeys.THEME_ATTR_12));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_13, theme.getString(PrefKeys.THEME_ATTR_13));
                    PrefsHelper.putString(this, PrefKeys.THEME_ATTR_14, theme.getString(PrefKeys.THEME_ATTR_14));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An animated keyboard_image.gif in keyPath takes precedence; otherwise the webp
                // path is used, whether or not that file exists.
                String gifPath = keyPath + "/" + "keyboard_image.gif";
                File gifFile = new File(gifPath);

                if (!gifFile.exists()) {
                    // The getString and parseColor calls here are outside the inner try. A missing
                    // key or bad color therefore ends the whole import, not just this entry.
                    Utils.currentTheme = new ThemeSaveModel(
                            this,
                            extraValueE,
                            keyPath + "/" + "keyboard_image.webp",
                            false,
                            "sd_card",
                            theme.getString("pkg_name"),
                            Color.parseColor(theme.getString("text_color")),
                            Color.parseColor(theme.getString("hint_color")),
                            keyPath + "/" + theme.getString("font_file"),
                            false,
                            false,
                            false,
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_ENABLED, false),
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_DEFAULT_ON, true),
                            -1,
                            -1,
                            255,
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_LEVEL, 0),
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_STYLE, 0),
                            50,
                            14,
                            -1,
                            "",
                            "",
                            "",
                            PrefsHelper.getString(this, PrefKeys.THEME_OPTION_TEXT),
                            0
                    );
                } else {
                    Utils.currentTheme = new ThemeSaveModel(
                            this,
                            extraValueE,
                            keyPath + "/" + "keyboard_image.gif",
                            false,
                            "sd_card",
                            theme.getString("pkg_name"),
                            Color.parseColor(theme.getString("text_color")),
                            Color.parseColor(theme.getString("hint_color")),
                            keyPath + "/" + theme.getString("font_file"),
                            false,
                            false,
                            false,
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_ENABLED, false),
                            PrefsHelper.getBoolean(this, PrefKeys.THEME_OPTION_DEFAULT_ON, true),
                            -1,
                            -1,
                            255,
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_LEVEL, 0),
                            PrefsHelper.getInt(this, PrefKeys.THEME_OPTION_STYLE, 0),
                            50,
                            14,
                            -1,
                            "",
                            "",
                            "",
                            PrefsHelper.getString(this, PrefKeys.THEME_OPTION_TEXT),
                            0
                    );
                }

                // Saved once per array entry, so every theme in the array is persisted in turn.
                AppConfig.saveTheme(this, Utils.currentTheme);
            }

        } catch (JSONException e) {
            // malformed theme data silently ends the import
        } catch (Exception e) {
            // Color.parseColor throws IllegalArgumentException for an unparseable color, which
            // lands here.
            e.printStackTrace();
        }
    }

    /**
     * Copies key drawable names into shared static fields. A missing key throws midway, so the
     * fields set before it keep the new values and the rest keep the old ones.
     */
    public void applyKeyColorsFromJson(String jsonString) {
        if (jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);

                // The JSON keys are spelled "presed"/"unpresed" and must match the theme file
                // exactly.
                AppConstants.keyPressed = theme.getString("key_presed");
                AppConstants.keyUnpressed = theme.getString("key_unpresed");
                AppConstants.delKeyUnpressed = theme.getString("delkey_unpresed");
                AppConstants.delKeyPressed = theme.getString("delkey_presed");
                AppConstants.dotKeyUnpressed = theme.getString("dotkey_unpresed");
                AppConstants.dotKeyPressed = theme.getString("dotkey_presed");
                AppConstants.spaceKeyUnpressed = theme.getString("spacekey_unpresed");
                AppConstants.spaceKeyPressed = theme.getString("spacekey_presed");
                AppConstants.popupBg = theme.getString("popup_bg");
                AppConstants.alphaKeyUnpressed = theme.getString("alphakey_unpresed");
                AppConstants.alphaKeyPressed = theme.getString("alphakey_presed");
                AppConstants.sideKeyUnpressed = theme.getString("sidekey_unpresed");
                AppConstants.sideKeyPressed = theme.getString("sidekey_presed");
                AppConstants.semiDotKeyUnpressed = theme.getString("semidotkey_unpresed");
                AppConstants.semiDotKeyPressed = theme.getString("semidotkey_presed");
                AppConstants.upKeyUnpressed = theme.getString("upkey_unpresed");
                AppConstants.upKeyPressed = theme.getString("upkey_presed");
                AppConstants.btnCommonA = theme.getString("kb_btn_common10_a");
                AppConstants.btnCommonAPressed = theme.getString("kb_btn_common10_a_pressed");
                AppConstants.btnCommonB = theme.getString("kb_btn_common10_b");
                AppConstants.btnCommonBPressed = theme.getString("kb_btn_common10_b_pressed");
                AppConstants.btnCommonC = theme.getString("kb_btn_common10_c");
                AppConstants.btnCommonCPressed = theme.getString("kb_btn_common10_c_pressed");
                AppConstants.btnCommonD = theme.getString("kb_btn_common10_d");
                AppConstants.btnCommonDPressed = theme.getString("kb_btn_common10_d_pressed");
                AppConstants.btnCommonE = theme.getString("kb_btn_common10_e");
                AppConstants.btnCommonEPressed = theme.getString("kb_btn_common10_e_pressed");
                AppConstants.btnCommonF = theme.getString("kb_btn_common10_f");
                AppConstants.btnCommonFPressed = theme.getString("kb_btn_common10_f_pressed");
                AppConstants.btnCommonG = theme.getString("kb_btn_common10_g");
                AppConstants.btnCommonGPressed = theme.getString("kb_btn_common10_g_pressed");
                AppConstants.btnCommonH = theme.getString("kb_btn_common10_h");
                AppConstants.btnCommonHPressed = theme.getString("kb_btn_common10_h_pressed");
                AppConstants.btnCommonI = theme.getString("kb_btn_common10_i");
                AppConstants.btnCommonIPressed = theme.getString("kb_btn_common10_i_pressed");
                AppConstants.btnCommonJ = theme.getString("kb_btn_common10_j");
                AppConstants.btnCommonJPressed = theme.getString("kb_btn_common10_j_pressed");
                AppConstants.btnCommonK = theme.getString("kb_btn_common10_k");
                AppConstants.btnCommonKPressed = theme.getString("kb_btn_common10_k_pressed");
                AppConstants.btnCommonL = theme.getString("kb_btn_common10_l");
                AppConstants.btnCommonLPressed = theme.getString("kb_btn_common10_l_pressed");
                AppConstants.btnCommonM = theme.getString("kb_btn_common10_m");
                AppConstants.btnCommonMPressed = theme.getString("kb_btn_common10_m_pressed");
                AppConstants.btnCommonN = theme.getString("kb_btn_common10_n");
                AppConstants.btnCommonNPressed = theme.getString("kb_btn_common10_n_pressed");
                AppConstants.btnCommonO = theme.getString("kb_btn_common10_o");
                AppConstants.btnCommonOPressed = theme.getString("kb_btn_common10_o_pressed");
                AppConstants.btnCommonP = theme.getString("kb_btn_common10_p");
                AppConstants.btnCommonPPressed = theme.getString("kb_btn_common10_p_pressed");
                AppConstants.btnCommonQ = theme.getString("kb_btn_common10_q");
                AppConstants.btnCommonQPressed = theme.getString("kb_btn_common10_q_pressed");
                AppConstants.btnCommonR = theme.getString("kb_btn_common10_r");
                AppConstants.btnCommonRPressed = theme.getString("kb_btn_common10_r_pressed");
                AppConstants.btnCommonS = theme.getString("kb_btn_common10_s");
                AppConstants.btnCommonSPressed = theme.getString("kb_btn_common10_s_pressed");
                AppConstants.btnCommonT = theme.getString("kb_btn_common10_t");
                AppConstants.btnCommonTPressed = theme.getString("kb_btn_common10_t_pressed");
                AppConstants.btnCommonU = theme.getString("kb_btn_common10_u");
                AppConstants.btnCommonUPressed = theme.getString("kb_btn_common10_u_pressed");
                AppConstants.btnCommonV = theme.getString("kb_btn_common10_v");
                AppConstants.btnCommonVPressed = theme.getString("kb_btn_common10_v_pressed");
                AppConstants.btnCommonW = theme.getString("kb_btn_common10_w");
                AppConstants.btnCommonWPressed = theme.getString("kb_btn_common10_w_pressed");
                AppConstants.btnCommonX = theme.getString("kb_btn_common10_x");
                AppConstants.btnCommonXPressed = theme.getString("kb_btn_common10_x_pressed");
                AppConstants.btnCommonY = theme.getString("kb_btn_common10_y");
                AppConstants.btnCommonYPressed = theme.getString("kb_btn_common10_y_pressed");
                AppConstants.btnCommonZ = theme.getString("kb_btn_common10_z");
                AppConstants.btnCommonZPressed = theme.getString("kb_btn_common10_z_pressed");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad type comes from the config value "diy_save_ad_type". The tag here becomes
     * "CustomDiyActivity_save".
     */
    public final void showSaveAd() {
        Utils.showAd(this,
                false,
                Utils.configHelper.getValue("diy_save_ad_type"),
                new SaveActionListener(this),
                logTag + "_save");
    }

    /**
     * Falls back to Typeface.DEFAULT when the JSON lacks the font path or the font cannot be
     * loaded. Null or empty input leaves the current fonts unchanged.
     */
    public void loadTypefaceFromJson(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() == 0) return;

            try {
                JSONObject json = new JSONObject(jsonString);
                String fontPath = json.getString(PrefKeys.FONT_PATH);

                File fontFile = new File(fontPath);
                customTypeface = Typeface.createFromFile(fontFile);

                applyTypeface(customTypeface);

            } catch (JSONException e) {
                // A JSONException is not printed; only the other failures are logged.
                applyTypeface(Typeface.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
                applyTypeface(Typeface.DEFAULT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that the string parses as a JSON object. Nothing is returned or stored, and a
     * parse error is just printed.
     */
    public void validateJson(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() == 0) return;

            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each theme entry calls setTextColors in turn, so only the last entry's hint color remains.
     */
    public void applyHintColorsFromJson(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);
                // parseColor accepts "#RRGGBB" or "#AARRGGBB"; for example "#FF0000" gives
                // 0xFFFF0000 with full alpha added.
                int hintColor = Color.parseColor(theme.getString("hint_color"));

                setTextColors(hintColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the hint variant but reads "text_color". With several entries, the last one
     * wins.
     */
    public void applyTextColorsFromJson(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return;

        try {
            JSONObject root = new JSONObject(jsonString);
            JSONArray themes = root.getJSONArray("Themes");

            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);
                int textColor = Color.parseColor(theme.getString("text_color"));

                setTextColors(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the array-based variants, this expects a single object with text_color as a packed
     * ARGB integer, not a "#..." string.
     */
    public void applyTextColorFromJson(String jsonString) {
        try {
            if (jsonString == null || jsonString.length() == 0) return;

            try {
                JSONObject json = new JSONObject(jsonString);
                // For example, -1 is 0xFFFFFFFF, which is opaque white. A hex string here throws
                // and is only printed, leaving colors unchanged.
                int textColor = json.getInt("text_color");

                setTextColors(textColor);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
