/*
 * Settings screen for the keyboard's key-text and hint colours, its key text size and its portrait
 * and landscape heights. Each choice is written both to shared static fields in Utils and to
 * preferences through PrefsHelper. onCreate runs a fixed chain: it reads display metrics, binds
 * views, paints the colour previews, restores the seek bars, attaches listeners and syncs the size
 * icons, then sets up ads. A colour change flows from a click handler through showColorPicker into
 * onColorsSelected and applyPickedColor. Height changes are saved only when a drag ends, and the
 * back action goes through an interstitial helper before the activity finishes.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.EventConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.ads.InterstitialAdHelper;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class FontSettingActivity extends Activity {

    public MaterialRippleLayout backButton;

    public ImageView keyTextColorButton;
    public ImageView hintColorButton;

    public ImageView smallFontIcon;
    public ImageView mediumFontIcon;
    public ImageView largeFontIcon;

    public RelativeLayout fancyFontLayout;


    public SeekBar landscapeHeightSeekBar;
    public SeekBar portraitHeightSeekBar;

    public View portraitAdContainer;
    public View landscapeAdContainer;
    public FrameLayout portraitAdLayout;
    public FrameLayout landscapeAdLayout;

    public DisplayMetrics displayMetrics;
    /**
     * Base sizes in pixels that the seek bar offsets are added to; they stay zero until
     * setupSeekBars derives them from displayMetrics.
     */
    public int portraitBaseHeight = 0, landscapeBaseWidth = 0;

    /**
     * Colour carried from the picker dialog into applyPickedColor; the click handlers preset it
     * from the current Utils colour before opening the dialog.
     */
    public int selectedColor;
    public View textColorPreview;
    public View hintColorPreview;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_key_board_theme);
        // Metrics must be read before setupSeekBars, which divides them into the base heights.
        this.initDisplayMetrics();
        bindViews();
        this.applyColorPreviews();
        // setupSeekBars is where landscapeHeightSeekBar gets bound, so it must run before
        // setupListeners attaches a listener to it.
        this.setupSeekBars();
        this.setupListeners();
        this.updateFontSizeIcons();
        setupBannerAds();
        initBackInterstitial();
    }

    public final void setupBannerAds() {
        if (!PrefsHelper.getBoolean(this, AppConstants.REMOVE_ADS)) {
            // A remote config value of "bottom" puts the banner in landscapeAdLayout; any other
            // value puts it in portraitAdLayout.
            showBannerAd(Utils.remoteConfig.getString(AppConstants.BANNER_POSITION).equals("bottom") ? landscapeAdLayout : portraitAdLayout);
        }
    }

    public final void showBannerAd(FrameLayout frameLayout) {
        AdManager.loadBanner(this, frameLayout, AdConstants.BANNER_AD_ID, AdConstants.BANNER_FALLBACK_ID, AppConstants.BANNER_PLACEMENT, "FontSettingActivity", MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", false);
    }

    @Override
    public void onDestroy() {
        // Each lifecycle hook re-reads REMOVE_ADS, so banner destroy, pause and resume calls
        // happen only while ads have not been removed.
        if (!PrefsHelper.getBoolean(this, AppConstants.REMOVE_ADS)) {
            AdManager.destroyBanner();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.REMOVE_ADS)) {
            AdManager.pauseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.REMOVE_ADS)) {
            AdManager.resumeBanner();
        }
    }


    public void showColorPicker(final boolean isTextColor) {
        FontSettingActivity activity = this;
        // The same dialog serves both colours: isTextColor is captured by the positive-button
        // lambda and passed on to onColorsSelected, while the selection and cancel listeners do
        // nothing.
        ColorPickerDialogBuilder.with(this).setTitle(R.string.dialog_title).initialColor(-1).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                .setOnColorSelectedListener(color -> onColorPicked(color))
                .setPositiveButton(R.string.title_ok, (dialog, color, allColors) -> activity.onColorsSelected(isTextColor, dialog, color, allColors))
                .setNegativeButton(R.string.title_cancel, (dialog, which) -> onColorPickerCancel(dialog, which))
                .showColorEdit(true).setColorEditTextColor(getResources().getColor(android.R.color.holo_blue_bright)).build().show();
    }

    public final void initBackInterstitial() {
        try {
            // Any exception while loading is printed and swallowed so the screen still opens.
            InterstitialAdHelper.loadInterstitial(this, AdConstants.INTERSTITIAL_AD_ID, "FontSettingActivity", EventConstants.FONT_SETTING + "_onback", MainApp.getOrCreateInstance().firebaseAnalytics, false);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // The base context is wrapped before the activity uses it, so resources and strings
        // resolve through the locale wrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    public final void setupListeners() {
        FontSettingActivity activity = this;
        keyTextColorButton.setOnClickListener(view -> activity.onKeyTextColorClick(view));
        hintColorButton.setOnClickListener(view -> activity.onHintColorClick(view));
        smallFontIcon.setOnClickListener(view -> activity.onSmallFontClick(view));
        mediumFontIcon.setOnClickListener(view -> activity.onMediumFontClick(view));
        largeFontIcon.setOnClickListener(view -> activity.onLargeFontClick(view));
        backButton.setOnClickListener(view -> activity.onBackClick(view));
        fancyFontLayout.setOnClickListener(view -> activity.onFancyFontClick(view));
        // Only onStopTrackingTouch acts, so the height is saved once per drag rather than on every
        // progress step.
        landscapeHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 50 leaves the height at the base, e.g. widthPixels 1080 gives 540 px,
                // and progress 80 gives 540 px plus 30 dp in pixels; the raw progress is also kept
                // in Utils.landscapeProgress, which setupSeekBars restores from next time.
                int progress = FontSettingActivity.getLandscapeHeightSeekBar(FontSettingActivity.this).getProgress();
                PrefsHelper.putInt(FontSettingActivity.this, "progressDefaultLand", progress);
                Utils.landscapeProgress = progress;
                Utils.keyboardHeightLand = FontSettingActivity.getLandscapeBaseWidth(FontSettingActivity.this) + Utils.dpToPx(FontSettingActivity.this.getApplicationContext(), progress - 50);
                PrefsHelper.putInt(FontSettingActivity.this, "keyboardHeightLand", Utils.keyboardHeightLand);
                AnalyticsLogger.logEvent("settings", "click", "font_landscape_key_height");
            }
        });
        portraitHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = FontSettingActivity.getPortraitHeightSeekBar(FontSettingActivity.this).getProgress();
                // A stored 0 is read by setupSeekBars as "nothing saved" and resets the slider to
                // 50, so a real 0 is stored as 1; the height below is still computed from the real
                // 0.
                if (progress == 0) {
                    PrefsHelper.putInt(FontSettingActivity.this, PrefKeys.KEYBOARD_HEIGHT_PROGRESS, 1);
                } else {
                    PrefsHelper.putInt(FontSettingActivity.this, PrefKeys.KEYBOARD_HEIGHT_PROGRESS, progress);
                }
                // 50 is the centre that maps to the base height: with heightPixels 1920 the base
                // is 640 px, and progress 20 gives 640 px minus 30 dp in pixels.
                progress -= 50;
                Utils.keyboardHeight = FontSettingActivity.getPortraitBaseHeight(FontSettingActivity.this) + Utils.dpToPx(FontSettingActivity.this.getApplicationContext(), progress);
                // The same portrait height is written under two preference keys.
                PrefsHelper.putInt(FontSettingActivity.this, "keyboardHeight", Utils.keyboardHeight);
                PrefsHelper.putInt(FontSettingActivity.this, PrefKeys.KEYBOARD_HEIGHT_PORTRAIT, Utils.keyboardHeight);
                AnalyticsLogger.logEvent("settings", "click", "font_portrait_key_height");
            }
        });
    }

    /**
     * landscapeHeightSeekBar is not bound here; setupSeekBars binds it.
     */
    public final void bindViews() {
        backButton = findViewById(R.id.back_button);
        fancyFontLayout = findViewById(R.id.fancy_font_nav_to_layout);
        smallFontIcon = findViewById(R.id.small_font_icon);
        mediumFontIcon = findViewById(R.id.medium_font_icon);
        largeFontIcon = findViewById(R.id.large_font_icon);
        keyTextColorButton = findViewById(R.id.key_text_color_button);
        hintColorButton = findViewById(R.id.hint_color_button);
        textColorPreview = findViewById(R.id.key_text_color_preview);
        hintColorPreview = findViewById(R.id.hint_color_preview);

        portraitHeightSeekBar = findViewById(R.id.seek_bar_default);
        portraitAdContainer = findViewById(R.id.ad_container_rl_portrait_mode);
        landscapeAdContainer = findViewById(R.id.ad_container_rl_landscape_mode);
        // Both containers hold a frame with the same id, so each lookup is scoped to its own
        // container.
        portraitAdLayout = portraitAdContainer.findViewById(R.id.ad_container_frame_layout);
        landscapeAdLayout = landscapeAdContainer.findViewById(R.id.ad_container_frame_layout);
    }

    /**
     * Fills displayMetrics from the default display through the window manager, assigning the
     * field inline.
     */
    public final void initDisplayMetrics() {
        ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics = new DisplayMetrics());
    }

    public final void applyColorPreviews() {
        // The cast to GradientDrawable relies on circle_bg inflating to a shape drawable; the text
        // colour comes from Utils.textColor, not from preferences.
        this.textColorPreview.setBackgroundResource(R.drawable.circle_bg);
        GradientDrawable g = (GradientDrawable) textColorPreview.getBackground();
        g.setColor(Utils.textColor);

        hintColorPreview.setBackgroundResource(R.drawable.circle_bg);
        GradientDrawable h = (GradientDrawable) hintColorPreview.getBackground();
        // A hint colour that was never saved reads as 0, a fully transparent colour.
        h.setColor(PrefsHelper.getInt(this, "hintColorCode", 0));
    }

    public final void setupSeekBars() {
        // The portrait base is a third of the screen height and the landscape base is half the
        // width, both measured in whatever orientation the activity was created in.
        portraitBaseHeight = this.displayMetrics.heightPixels / 3;
        landscapeBaseWidth = this.displayMetrics.widthPixels / 2;


        // The slider is centred when no portrait height is known (-1) or no progress was stored;
        // otherwise the stored progress is restored.
        if (Utils.keyboardHeight == -1 || PrefsHelper.getInt(this, PrefKeys.KEYBOARD_HEIGHT_PROGRESS, 0) == 0) {
            portraitHeightSeekBar.setProgress(50);
        } else {
            portraitHeightSeekBar.setProgress(PrefsHelper.getInt(this, PrefKeys.KEYBOARD_HEIGHT_PROGRESS, 0));
        }
        // Utils.keyboardHeight is written as it stands, including -1 when no height has been set
        // yet.
        PrefsHelper.putInt(this, PrefKeys.KEYBOARD_HEIGHT_PORTRAIT, Utils.keyboardHeight);

        landscapeHeightSeekBar = findViewById(R.id.seek_bar_landscape);
        // -1 marks an unset landscape height; it is replaced by the base width, and the slider is
        // centred to match.
        if (Utils.keyboardHeightLand == -1) {
            Utils.keyboardHeightLand = landscapeBaseWidth;
            landscapeHeightSeekBar.setProgress(50);
        } else {
            landscapeHeightSeekBar.setProgress(Utils.landscapeProgress);
        }
    }

    public final void updateFontSizeIcons() {
        // The branch order matters: the raw 7 is checked first, so if a converted size also equals
        // 7 the medium icon wins, and a size matching no branch, such as the default 14, leaves
        // the icons as the layout drew them.
        Utils.keypadTextSize = PrefsHelper.getInt(this, "keypadtextSize", 14);
        if (Utils.keypadTextSize == 7) {
            mediumFontIcon.setImageResource(R.drawable.font3_selected);
            smallFontIcon.setImageResource(R.drawable.font1);
            largeFontIcon.setImageResource(R.drawable.font3);
        } else if (Utils.keypadTextSize == ((int) Utils.toPixels(getResources(), 8.0f))) {
            largeFontIcon.setImageResource(R.drawable.font3_2);
            smallFontIcon.setImageResource(R.drawable.font1);
            mediumFontIcon.setImageResource(R.drawable.font2_2);
        } else if (Utils.keypadTextSize == ((int) Utils.toPixels(getResources(), 2.0f))) {
            smallFontIcon.setImageResource(R.drawable.font1_3);
            largeFontIcon.setImageResource(R.drawable.font3);
            mediumFontIcon.setImageResource(R.drawable.font2_2);
        }
    }


    /**
     * Shows a toast, stores the colour in selectedColor, and lets applyPickedColor route it to
     * text or hint.
     */
    public final void onColorsSelected(boolean isTextColor, DialogInterface dialogInterface, int color, Integer[] allColors) {
        Toast.makeText(getApplicationContext(), R.string.color_picked, Toast.LENGTH_SHORT).show();
        this.selectedColor = color;
        applyPickedColor(isTextColor);
        StringBuilder sb = null;
        if (allColors != null) {
            int length = allColors.length;
            int index = 0;
            while (index < length) {
                Integer num = allColors[index];
                if (num != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#" + Integer.toHexString(num).toUpperCase());
                    index++;
                } else {
                    index++;
                }
            }
        }
    }

    /**
     * The analytics label appends the colour as a signed decimal int, so opaque white (-1) logs as
     * "font_text_-1".
     */
    public void applyPickedColor(boolean isTextColor) {
        if (isTextColor) {
            Utils.textColor = this.selectedColor;
            // The text colour goes under two keys, plus a flag marking that it was changed.
            PrefsHelper.putBoolean(this, "isColorCodeChange", true);
            PrefsHelper.putInt(this, "textColorCode", Utils.textColor);
            PrefsHelper.putInt(this, "text_color", Utils.textColor);
            ((GradientDrawable) this.textColorPreview.getBackground()).setColor(Utils.textColor);
            StringBuilder k = new StringBuilder("font_text_");
            k.append(this.selectedColor);
            AnalyticsLogger.logEvent("settings", "click", k.toString());
        } else {
            // The hint path mirrors the text path, with Utils.hintColorChanged as its flag and two
            // keys of its own.
            Utils.hintColor = this.selectedColor;
            ((GradientDrawable) this.hintColorPreview.getBackground()).setColor(Utils.hintColor);
            PrefsHelper.putInt(this, "hintColorCode", Utils.hintColor);
            PrefsHelper.putInt(this, "hint", Utils.hintColor);
            Utils.hintColorChanged = true;
            StringBuilder k2 = new StringBuilder("font_hint_");
            k2.append(this.selectedColor);
            AnalyticsLogger.logEvent("settings", "click", k2.toString());
        }
    }

    /**
     * An empty callback the builder is given; the live colour is not previewed anywhere.
     */
    public static void onColorPicked(int color) {
    }

    public static void onColorPickerCancel(DialogInterface dialog, int which) {
    }

    /**
     * Static accessors for the anonymous seek bar listeners to read this activity's fields.
     */
    public static SeekBar getPortraitHeightSeekBar(FontSettingActivity activity) {
        return activity.portraitHeightSeekBar;
    }

    public static int getPortraitBaseHeight(FontSettingActivity activity) {
        return activity.portraitBaseHeight;
    }

    public static int getLandscapeBaseWidth(FontSettingActivity activity) {
        return activity.landscapeBaseWidth;
    }

    public static SeekBar getLandscapeHeightSeekBar(FontSettingActivity activity) {
        return activity.landscapeHeightSeekBar;
    }

    public final void onKeyTextColorClick(View view) {
        // Presets selectedColor, although the dialog itself opens on initialColor(-1).
        this.selectedColor = Utils.textColor;
        this.showColorPicker(true);
        AnalyticsLogger.logEvent("settings", "color", "font_key_text_color");
    }

    public final void onHintColorClick(View view) {
        this.selectedColor = Utils.hintColor;
        this.showColorPicker(false);
        AnalyticsLogger.logEvent("settings", "color", "font_preview_text_color");
    }

    public final void onSmallFontClick(View view) {
        smallFontIcon.setImageResource(R.drawable.font1_3);
        largeFontIcon.setImageResource(R.drawable.font3);
        mediumFontIcon.setImageResource(R.drawable.font2_2);
        // Small and large are stored as pixel conversions of 2 and 8, the same values
        // updateFontSizeIcons compares against.
        Utils.keypadTextSize = (int) Utils.toPixels(getResources(), 2.0f);

        Toast.makeText(this, R.string.small_font_size, Toast.LENGTH_SHORT).show();
        AnalyticsLogger.logEvent("settings", "click", "font_size_small");

        PrefsHelper.putInt(this, "keypadtextSize", Utils.keypadTextSize);
    }

    public final void onMediumFontClick(View view) {
        mediumFontIcon.setImageResource(R.drawable.font3_selected);
        largeFontIcon.setImageResource(R.drawable.font3);
        smallFontIcon.setImageResource(R.drawable.font1);
        // Medium is stored as a raw 7 with no pixel conversion.
        Utils.keypadTextSize = 7;

        Toast.makeText(this, R.string.medium_font_size, Toast.LENGTH_SHORT).show();
        AnalyticsLogger.logEvent("settings", "click", "font_size_medium");

        PrefsHelper.putInt(this, "keypadtextSize", Utils.keypadTextSize);
    }

    public final void onLargeFontClick(View view) {
        largeFontIcon.setImageResource(R.drawable.font3_2);
        smallFontIcon.setImageResource(R.drawable.font1);
        mediumFontIcon.setImageResource(R.drawable.font2_2);
        Utils.keypadTextSize = (int) Utils.toPixels(getResources(), 8.0f);

        Toast.makeText(this, getString(R.string.large_font_size), Toast.LENGTH_SHORT).show();

        AnalyticsLogger.logEvent("settings", "click", "font_size_large");
        PrefsHelper.putInt(this, "keypadtextSize", Utils.keypadTextSize);
    }

    public final void onBackClick(View view) {
        // Routes the on-screen back button through onBackPressed so it takes the same interstitial
        // path as system back.
        onBackPressed();
    }

    public final void onFancyFontClick(View view) {
        Intent intent = new Intent(getApplicationContext(), FancyFontDownActivity.class);
        // Extra flag read by FancyFontDownActivity.
        intent.putExtra("ic_fancyfont", true);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity finishes only when the helper invokes
        // onContinue.
        InterstitialAdHelper.showInterstitial(this, AdConstants.INTERSTITIAL_AD_ID, true, "admob_interstitial", new InterstitialAdHelper.AdCallback() {
            @Override
            public void onContinue() {
                FontSettingActivity.this.finish();
            }
        }, "FontSettingActivity", EventConstants.FONT_SETTING + "_onback", MainApp.getOrCreateInstance().firebaseAnalytics);
    }
}
