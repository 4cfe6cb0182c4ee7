package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.brasatix.theme_keyboard.ag.ThemeAdapterHolder;
import com.brasatix.theme_keyboard.dh.PrefKeys;
import com.brasatix.theme_keyboard.dh.PrefsHelper;
import com.brasatix.theme_keyboard.hh.AppConstants;
import com.brasatix.theme_keyboard.hh.PathConstants;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.model.ThemeSaveTmpModel;
import com.brasatix.theme_keyboard.oh.AnalyticsLogger;
import com.brasatix.theme_keyboard.ph.ThemePreviewView;
import com.brasatix.theme_keyboard.tg.ThemeListener;
import com.brasatix.theme_keyboard.utility.Utils;

/**
 * Editor screen for building or editing a keyboard theme. It writes the chosen settings to prefs
 * and shows a live preview under a tabbed pager.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    /**
     * Static, so every instance and any other reader shares the last measured width.
     */
    public static int screenWidth = 780;
    public int screenHeight = 1080;
    public String currentFontName;
    public String KeyPath;
    public final int[] firstTabIds;
    public final int[] secondTabIds;
    public final int[] fourthTabIds;
    public final int[] thirdTabIds;
    public DisplayMetrics displayMetrics;
    public TextView hintLabel;
    public String extraThemeValue;
    public String backgroundFolderPath;
    public String applyFlag;

    public TextView bgImageLabel;
    public Bitmap backgroundBitmap;
    public Bitmap maskBitmap;
    public Bitmap filterBitmap;
    public Bitmap keyBitmap;
    public Bitmap previewBitmap;
    public Bitmap overlayBitmap;
    public String[] fontPaths;

    public TextView titleLabel;
    public ViewPager pager;
    public ThemePreviewView previewView;
    public int pageIndex = 0;
    public RelativeLayout previewContainer;
    public TextView colorLabel;
    public String themeMode;
    public StaticThemeModel staticTheme;
    public StaticThemeModel themeModel;
    public boolean isEditMode;

    // Reads the launching intent, stores the chosen theme's settings (or resets them for a new theme),
    // then sets up the pager and the keyboard preview.
    public void initThemeSettings() {
        // Fixed sample text for the preview's label and suggestion strip.
        colorLabel.setText("?123");
        titleLabel.setText("  \" Hell \"  |  Hello  |  Help ");

        // Both temp paths are cleared on every entry, so a path picked in an earlier session
        // cannot leak into this one.
        saveStringPref(PrefKeys.DIY_TEMP_PATH, "");
        saveStringPref(PrefKeys.DIY_TEMP_EXTRA_PATH, "");

        boolean fromDiyList = false;
        // A failure while reading this extra leaves fromDiyList false, so the static theme lookup
        // below still runs.
        try {
            fromDiyList = getIntent().getBooleanExtra("fromDiyList", false);
        } catch (Exception e) {
        }

        // A missing "thmeEdit" extra counts as edit mode, so callers that start a new theme have
        // to pass false explicitly.
        isEditMode = getIntent().getBooleanExtra("thmeEdit", true);
        int position = getIntent().getIntExtra("position", 0);
        KeyPath = getIntent().getStringExtra("keyPath");
        extraThemeValue =getIntent().getStringExtra(PrefKeys.THEME_EXTRA);

        backgroundFolderPath = getIntent().getStringExtra(PrefKeys.BG_FOLDER_PATH);
                currentFontName = getIntent().getStringExtra("fontPath");

        this.applyFlag = getIntent().getStringExtra("isAvaiableDiffKey");


        int fromWhichScreen = getIntent().getIntExtra("fromWhichScreen", 0);

        // Logs which screen opened the editor. A missing extra is logged as screen 0.
        AnalyticsLogger.logEvent("diy","from",AppConstants.screenName(fromWhichScreen));

        if (!fromDiyList) {
            // The bounds check keeps get() from throwing on a stale position. If it fails,
            // staticTheme keeps whatever value it had.
            if (ThemeAdapterHolder.staticThemes.size() > 0&&position<ThemeAdapterHolder.staticThemes.size()) {
                staticTheme = ThemeAdapterHolder.staticThemes.get(position);
            }
        }


        if (isEditMode) {
            themeMode = getIntent().getStringExtra("fromTheme");
        } else {
            themeMode = "new";
            // A new theme starts with fully opaque keys (255 of 255).
            Utils.keyTransparency = 255;
        }

        // Edit mode with no "fromTheme" extra falls through to the full reset below, just as a new
        // theme does.
        if (isEditMode && (themeMode != null)) {

            if (themeMode != null && themeMode.equals("diy")) {

                // These intent values, not the model's, decide the shadow and menu color steps
                // after the model is applied.
                boolean check_box = getIntent().getBooleanExtra("menu_color_check_save", false);
                boolean shadow_check = getIntent().getBooleanExtra("text_shadow", false);
                int toolbar_color = getIntent().getIntExtra("menu_color_final", 0);
                int textShadowValue = getIntent().getIntExtra("text_shadow_value", 0);

                // The adapter list is used only when it has items and the caller is not the DIY
                // list; otherwise the index is read from DiyThemeListActivity.diyThemes. An index
                // past the end leaves themeModel null, and nothing is saved.
                if (ThemeAdapterHolder.diyThemes.size() > 0 && !fromDiyList) {
                    if (position < ThemeAdapterHolder.diyThemes.size()) {
                        themeModel = ThemeAdapterHolder.diyThemes.get(position);
                    }
                } else {
                    if (position < DiyThemeListActivity.diyThemes.size()) {
                        themeModel = DiyThemeListActivity.diyThemes.get(position);
                    }

                }
                // Every pref written in this block comes from the DIY model. The static branch
                // below writes its own values.
                if (themeModel != null) {
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SELECTED_SOUND_ID, themeModel.selectedSountID);

                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.EFFECT_POSITION, themeModel.effect_pos);

                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.EFFECT_ON, themeModel.effect_on);
                    saveStringPref( PrefKeys.EFFECT_PATH, themeModel.effect_path);

                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.MENU_COLOR_CHECK, themeModel.menu_color_check_save);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_COLOR_CHANGE, themeModel.isPreviewColorChange);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SUGGESTION_TEXT_SIZE, themeModel.suggestiontextsize);

                    // A null fontPath throws inside this try, and the font name falls back to
                    // "Default". Otherwise the base and font folder prefix is stripped so only the
                    // remainder is stored.
                    try {
                        saveStringPref( PrefKeys.FONT_NAME, themeModel.fontPath.replace(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER, ""));
                    } catch (Exception e) {
                        saveStringPref( PrefKeys.FONT_NAME, "Default");
                    }

                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_ENABLED, themeModel.prevEnable);


                    applyIconAlpha(themeModel.KeyTrans);

                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, themeModel.textsize);
                    // The pref holds the model's shadow value times 30 (2 becomes 60), while
                    // Utils.themeSaveTmpModel gets the unscaled value.
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, themeModel.text_shadow_value * 30);


                    // Utils.themeSaveTmpModel is static and shared, so this replaces any earlier
                    // theme's working copy. DIY themes carry an empty pack name.
                    Utils.themeSaveTmpModel = new ThemeSaveTmpModel(CustomDiyActivity.this,
                            themeModel.name,
                            themeModel.itemPath,
                            "",
                            themeModel.textColor,
                            themeModel.hintColor,
                            themeModel.fontPath,
                            themeModel.isPreviewColorChange,
                            themeModel.menu_color_check_save,
                            themeModel.text_shadow,
                            themeModel.effect_on,
                            themeModel.prevEnable,
                            themeModel.live_preview_color,
                            themeModel.menu_color_final,
                            themeModel.KeyTrans,
                            themeModel.selectedSountID,
                            themeModel.effect_pos,
                            themeModel.suggestiontextsize,
                            themeModel.textsize,
                            themeModel.text_shadow_value,
                            themeModel.keyboard_gif_bigPreview,
                            themeModel.keyboard_gif_smallPreview,
                            themeModel.gif_bg_image,
                            themeModel.effect_path,
                            themeModel.keyboardHeight);



                    applyTextSize(themeModel.textsize);
                    try {
                        saveHintColor(themeModel.hintColor);
                    } catch (Exception e) {
                    }

                    // Shadow and menu color are applied last, after every pref and
                    // Utils.themeSaveTmpModel are set.
                    if (shadow_check) {
                        applyTextShadow(textShadowValue);
                    }
                    if (check_box) {
                        applyMenuColor(toolbar_color);
                    }

                }
            } else {

                // This runs before the null check, so a null staticTheme throws here and the
                // exception is ignored.
                try {
                    applyIconAlpha(staticTheme.KeyTrans);
                } catch (Exception ignored) {
                }
                if (staticTheme != null) {


                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SELECTED_SOUND_ID, staticTheme.selectedSountID);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.EFFECT_POSITION, staticTheme.effect_pos);
                    saveStringPref( PrefKeys.EFFECT_PATH, staticTheme.effect_path);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.EFFECT_ON, staticTheme.effect_on);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.MENU_COLOR_CHECK, staticTheme.menu_color_check_save);
                    PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_COLOR_CHANGE, staticTheme.isPreviewColorChange);
                    // Static themes store fixed text, shadow and suggestion sizes here instead of
                    // the values in the model.
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, 15);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, 0);
                    PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SUGGESTION_TEXT_SIZE, 50);





                    saveStringPref( PrefKeys.FONT_NAME, staticTheme.fontPath.replace(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER, ""));

                    Utils.themeSaveTmpModel = new ThemeSaveTmpModel(CustomDiyActivity.this,
                            staticTheme.name,
                            staticTheme.itemPath,
                            staticTheme.packName,
                            staticTheme.textColor,
                            staticTheme.hintColor,
                            staticTheme.fontPath,
                            staticTheme.isPreviewColorChange,
                            staticTheme.menu_color_check_save,
                            staticTheme.text_shadow,
                            staticTheme.effect_on,
                            staticTheme.prevEnable,
                            staticTheme.live_preview_color,
                            staticTheme.menu_color_final,
                            staticTheme.KeyTrans,
                            staticTheme.selectedSountID,
                            staticTheme.effect_pos,
                            staticTheme.suggestiontextsize,
                            staticTheme.textsize,
                            staticTheme.text_shadow_value,
                            staticTheme.keyboard_gif_bigPreview,
                            staticTheme.keyboard_gif_smallPreview,
                            staticTheme.gif_bg_image,
                            staticTheme.effect_path,
                            staticTheme.keyboardHeight);

                    applyTextSize(14);
                }
            }
        } else {

            // Reset branch for a new theme, or for edit mode with no source. Every pref the editor
            // reads gets a default, so nothing carries over from the last theme.
            Utils.themeSaveTmpModel=new ThemeSaveTmpModel();

            applyIconAlpha(255);
            applyTextSize(0);
            saveHintColor(Color.WHITE);
            Utils.keyTransparency = 255;



            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.BACKGROUND_MODE, 0);
            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.BACKGROUND_PATH, "");

            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.KEY_IMAGE_PATH, PathConstants.DEFAULT_KEY_PATH);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_COLOR, Color.WHITE);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.HINT_COLOR, Color.WHITE);

            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.FONT_NAME, "Default");

            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_ON, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.MENU_COLOR_CHECK, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.LIVE_PREVIEW_COLOR_ON, false);

            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.EFFECT_ON, false);


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.MENU_COLOR, -1);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.LIVE_PREVIEW_COLOR, -1);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SELECTED_SOUND_ID, 0);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.EFFECT_POSITION, 0);
            // Copies the stored "suggetiontextsize" value, or 10 if none is stored, into the
            // suggestion size key.
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.SUGGESTION_TEXT_SIZE, PrefsHelper.getInt(CustomDiyActivity.this, "suggetiontextsize", 10));


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_TEXT_SIZE, 14);

            PrefsHelper.putFloat(CustomDiyActivity.this, PrefKeys.BACKGROUND_BLUR, 0f);


            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.GIF_BG_IMAGE, "");
            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.GIF_PREVIEW, "");
            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.EFFECT_PATH, "");


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEYBOARD_HEIGHT, Utils.defaultKeyboardHeight);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.KEY_BORDER_ON, true);


            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_TOP_LEFT, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_TOP_RIGHT, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_BOTTOM_LEFT, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_RADIUS_BOTTOM_RIGHT, 15);
            // Key opacity starts from the saved default opacity, or 50 if none is saved.
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_OPACITY, PrefsHelper.getInt(CustomDiyActivity.this, PrefKeys.DEFAULT_KEY_OPACITY, 50));

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, 0);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_STROKE_WIDTH, 0);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_STROKE_COLOR, 0);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_PADDING, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SIZE, 15);
            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.TEXT_SHADOW_VALUE, 0);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.BACKGROUND_GIF_ON, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.KEY_SOUND_ON, false);
            PrefsHelper.putBoolean(CustomDiyActivity.this, PrefKeys.PREVIEW_COLOR_CHANGE, false);

            PrefsHelper.putFloat(CustomDiyActivity.this, PrefKeys.BACKGROUND_DIM, 10.0f);

            PrefsHelper.putInt(CustomDiyActivity.this, PrefKeys.KEY_COLOR, Utils.defaultColor);







        }
        // The display size is read here, before the pager and preview are built, replacing the 780
        // by 1080 defaults.
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics = new DisplayMetrics());

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;


        ThemePagerAdapter pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(this);

        setupTabIndicator(firstTabIds, secondTabIds, thirdTabIds, fourthTabIds);
        // The preview is created only after the prefs and Utils.themeSaveTmpModel above have been
        // written.
        previewView = new ThemePreviewView(this, true, getDensityPath(this));
        previewContainer.addView(previewView);

        loadBannerAd();

    }
}
