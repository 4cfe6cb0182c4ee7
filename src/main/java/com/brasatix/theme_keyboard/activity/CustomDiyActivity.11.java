package com.brasatix.theme_keyboard.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.res.DrawableIds;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.utility.Utils;
import java.io.File;

/**
 * This activity shows a keyboard preview and applies a theme to it. Which heights, colors, fonts
 * and images are used depends on isEditMode, themeMode and applyFlag.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    public TextView label01;
    public Bitmap themeIconBitmap;
    public Bitmap keyImage26;
    public TextView label02;
    public Bitmap zoomIconBitmap;
    public Bitmap keyImage27;
    public TextView label03;
    public TextView label04;
    public Bitmap userIconBitmap;
    public Bitmap keyImage28;
    public TextView label05;
    public Bitmap glfIconBitmap;
    public Bitmap keyImage29;
    public TextView label06;
    public Bitmap emojiIconBitmap;
    public Bitmap keyImage30;
    public TextView label07;
    public Bitmap artIconBitmap;
    public Bitmap keyImage31;
    public TextView label08;
    public Bitmap volumeIconBitmap;
    public Bitmap keyImage32;
    public TextView label09;
    public Bitmap keyboardIconBitmap;
    public Bitmap keyImage33;
    public TextView label10;
    public Bitmap specialKeyImage06;
    public Bitmap keyImage34;
    public TextView label11;
    public Bitmap specialKeyImage05;
    public Bitmap keyImage35;
    public ImageView hintIcon;
    public TextView label12;
    public Bitmap specialKeyImage11;
    public Bitmap keyImage36;
    public ImageView itemImage13;
    public TextView label13;
    public Bitmap specialKeyImage12;
    public Bitmap keyImage37;
    public ImageView itemImage14;
    public TextView label14;
    public Bitmap specialKeyImage04;
    public Bitmap keyImage38;
    public ImageView alignIcon;
    public TextView label15;
    public Bitmap specialKeyImage07;
    public Bitmap keyImage39;
    public ImageView effectToggleIcon;
    public TextView label16;
    public Bitmap specialKeyImage08;
    public Bitmap keyImage40;
    public ImageView fontIcon;
    public TextView label17;
    public Bitmap specialKeyImage09;
    public Bitmap keyImage41;
    public ImageView shapeIcon;
    public TextView label18;
    public Bitmap specialKeyImage10;
    public Bitmap keyImage42;
    public ImageView addIcon;
    public RelativeLayout containerLayout1;
    public Bitmap specialKeyImage13;
    public Bitmap keyImage43;
    public ImageView themeIcon;
    public RelativeLayout containerLayout2;
    public Bitmap specialKeyImage14;
    public Bitmap keyImage44;
    public ImageView settingIcon;
    public MaterialRippleLayout rippleLayout1;
    public ImageView voiceIcon;
    public MaterialRippleLayout rippleLayout2;
    public ImageView menuFontIcon;
    public LinearLayout colorPanel;
    public Bitmap specialKeyImage03;
    public Bitmap keyImage45;
    public ImageView settingIconAlt;
    public LinearLayout optionPanel;
    public ImageView themeIconAlt;
    public TextView label19;
    public ImageView extraIcon;
    public Bitmap specialKeyImage01;
    public Bitmap keyImage46;
    public Context appContext;
    public ImageView brushIcon;
    public Bitmap specialKeyImage02;
    public Bitmap keyImage47;
    public ImageView eraserIcon;
    /**
     * When false, the preview uses fixed defaults: white text, screen height / 3.1, and
     * prepareThemeFolder. When true, themeMode chooses the source.
     */
    public boolean isEditMode;
    public Bitmap keyImage01;
    public Bitmap keyImage48;
    public ImageView image01;
    public Bitmap keyImage02;
    public Bitmap keyImage49;
    public ImageView image02;
    /**
     * This is the theme directory. File names are appended after "/", so it should not end with a
     * separator.
     */
    public String keyPath;
    public Bitmap keyImage03;
    public Bitmap keyImage50;
    public ImageView image03;
    public String configPath;
    public Bitmap keyImage04;
    public Bitmap keyImage51;
    public ImageView image04;
    /**
     * This is compared against "static", "diy" and "sdcard". A null value never throws here; it
     * falls into the branches for other modes.
     */
    public String themeMode;
    public Bitmap keyImage05;
    public Bitmap keyImage52;
    public ImageView backgroundImage;
    public String extraString;
    public Bitmap keyImage06;
    public Drawable drawable;
    public ImageView borderIcon;
    public String currentFontName;
    public Bitmap keyImage07;
    public Typeface customTypeface;
    public RelativeLayout containerLayout3;
    /**
     * Only the exact string "1" selects the full per-key image set.
     */
    public String applyFlag;
    public Bitmap keyImage08;
    public ViewPager viewPager;
    public StaticThemeModel staticTheme;
    public Bitmap keyImage09;
    public ProgressBar progressBar;
    public StaticThemeModel themeModel;
    public Bitmap keyImage10;
    public DisplayMetrics displayMetrics;
    public ProgressBar loadingBar;
    public Bitmap keyImage11;
    public String[] itemNames;
    public Bitmap keyImage12;
    public Bitmap keyImage13;
    public ImageView[] iconArray;
    public Bitmap keyImage14;
    public TextView label20;
    public Bitmap keyUnpressedBitmap;
    public Bitmap keyImage15;
    public TextView label21;
    public Bitmap keyPressedBitmap;
    public Bitmap keyImage16;
    public TextView label22;
    public Bitmap dotKeyUnpressedBitmap;
    public Bitmap keyImage17;
    public TextView label23;
    public Bitmap dotKeyPressedBitmap;
    public Bitmap keyImage18;
    public TextView label24;
    public Bitmap deleteKeyUnpressedBitmap;
    public Bitmap keyImage19;
    public ImageView image05;
    public TextView label25;
    public Bitmap deleteKeyPressedBitmap;
    public Bitmap keyImage20;
    public TextView label26;
    public Bitmap spaceKeyPressedBitmap;
    public Bitmap keyImage21;
    public TextView label27;
    public Bitmap spaceKeyUnpressedBitmap;
    public Bitmap keyImage22;
    public TextView label28;
    public Bitmap menuIconBitmap;
    public Bitmap keyImage23;
    public TextView label29;
    public Bitmap settingIconBitmap;
    public Bitmap keyImage24;
    public TextView label30;
    public Bitmap voiceIconBitmap;
    public Bitmap keyImage25;
    public int currentIndex = 0;
    public final String[] optionNames = {AppConstants.OPTION_ONE, AppConstants.OPTION_TWO, AppConstants.OPTION_THREE};
    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates the
     * activity.
     */
    public final Handler handler = new Handler();
    public AlertDialog alertDialog = null;
    public boolean flag = false;
    public boolean downloadPending;

    // Applies the selected theme (static, diy, sdcard or theme folder) to the keyboard preview:
    // height, colors, font, background and key/menu images.
    public void applyThemeToKeyboard() {
        int keyboardHeight;
        // i serves only as the loop index over iconArray in the static branch, so it must still be
        // 0 when that loop starts.
        int i = 0;
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("diy")) {
                // Outside diy the preview uses a fixed share of the screen. For example, 2400 px /
                // 3.1 = 774.19, which the cast truncates to 774.
                applyItemHeight((int) (displayMetrics.heightPixels / 3.1));
            } else {
                // For diy themes the height comes from the theme model first, then the saved
                // "keyboard_Height" preference, then a third of the screen. -1 means unset at both
                // sources. A 2400 px screen gives 800.
                keyboardHeight = themeModel.keyboardHeight;
                int savedHeight = PrefsHelper.getInt(this, "keyboard_Height", -1);
                if (keyboardHeight != -1) {
                    applyItemHeight(keyboardHeight);
                } else if (savedHeight != -1) {
                    applyItemHeight(savedHeight);
                } else {
                    applyItemHeight(displayMetrics.heightPixels / 3);
                }
            }
        } else {
            applyItemHeight((int) (displayMetrics.heightPixels / 3.1));
        }
        // In edit mode, static themes read no config at all. Sdcard themes store the config text
        // as a preference. Every other mode, including diy and a null themeMode, validates it. The
        // config is read again separately in each block below.
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("static")) {
                if (themeMode == null || !themeMode.equals("sdcard")) {
                    validateJson(readConfigJson(configPath));
                } else {
                    saveStringPref(readConfigJson(configPath));
                }
            }
        }
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("static")) {
                if (themeMode == null || !themeMode.equals("sdcard")) {
                    // Non-static, non-sdcard modes take their text colors from the config. Sdcard
                    // themes take hint colors instead.
                    applyTextColorsFromJson(readConfigJson(configPath));
                } else {
                    applyHintColorsFromJson(readConfigJson(configPath));
                }
            } else {
                // Color ints are ARGB. -16777216 is 0xFF000000, opaque black, and is used for
                // static themes in edit mode. The -1 below is 0xFFFFFFFF, opaque white, and is
                // used whenever edit mode is off.
                setTextColors(-16777216);
            }
        } else {
            setTextColors(-1);
        }
        if (this.isEditMode) {
            if (themeMode == null || !themeMode.equals("static")) {
                if (themeMode == null || !themeMode.equals("sdcard")) {
                    loadTypefaceFromJson(readConfigJson(configPath));
                } else {
                    // A null staticTheme makes this throw. The exception is only logged, and the
                    // font is still applied below.
                    try {
                        saveHintColor(this.staticTheme.hintColor);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // customTypeface is assigned on both paths, so it never keeps an older font. A
                    // missing or unreadable font file, or a null name, falls back to
                    // Typeface.DEFAULT.
                    try {
                        applyTypeface(customTypeface = Typeface.createFromFile(new File(currentFontName)));
                    } catch (Exception ignored) {
                        applyTypeface(customTypeface = Typeface.DEFAULT);
                    }
                }
            } else {
                // Static themes store -1, opaque white, as the hint color.
                saveHintColor(-1);
            }
        }
        // The theme folder is prepared only for the non-edit preview. Edit mode skips it.
        if (!this.isEditMode) {
            prepareThemeFolder();
        }
        if (this.isEditMode) {
            // In edit mode this is re-read from preferences on every call, before the background
            // is chosen.
            Utils.themeSetting = PrefsHelper.getValue(this, PrefKeys.THEME_SETTING);
            if (themeMode != null && themeMode.equals("static")) {
                // Static themes always use the bundled asset background. skipMemoryCache stops
                // Glide from reusing a bitmap held in its memory cache.
                Glide.with(appContext).asBitmap().load("file:///android_asset/background/keyboard_bg11.webp").skipMemoryCache(true).into(backgroundImage);
            } else if (themeMode != null && themeMode.equals("sdcard")) {
                try {
                    // A null itemPath leaves the current background untouched. Only an exception
                    // while starting the load falls back to the bundled asset.
                    if (this.staticTheme.itemPath != null) {
                        Glide.with(this).asBitmap().load(Uri.fromFile(new File(staticTheme.itemPath))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backgroundImage);
                    }
                } catch (Exception exception) {
                    Glide.with(appContext).asBitmap().load("file:///android_asset/background/keyboard_bg11.webp").diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).into(backgroundImage);
                }
            } else if (themeModel != null) {
                // Live color preview: the image resource is cleared with 0 so the solid background
                // color shows instead of a picture.
                if (themeModel.isPreviewColorChange) {
                    backgroundImage.setImageResource(0);
                    backgroundImage.setBackgroundColor(this.themeModel.live_preview_color);
                } else {
                    try {
                        // GIF backgrounds (or a missing path) are loaded separately after a short delay
                        if (themeModel.itemPath == null || themeModel.itemPath.endsWith(".gif")) {
                            new Handler().postDelayed(this::loadItemPreview, 100L);
                        } else {
                            Glide.with(this).asBitmap().load(Uri.fromFile(new File(themeModel.itemPath))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backgroundImage);
                        }
                    } catch (Exception exception) {
                        // If starting the load from itemPath throws, the file from the model's
                        // getBgPath() is tried instead.
                        Glide.with(this).asBitmap().load(Uri.fromFile(new File(themeModel.getBgPath()))).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(backgroundImage);
                    }
                }
            }
        }
        if (this.isEditMode) {
            if (themeMode != null && themeMode.equals("static")) {
                drawable = ContextCompat.getDrawable(getApplicationContext(), LatineIME.popupBgRes);
                // Every key view in iconArray gets the same key background resource.
                ImageView[] iconArray = this.iconArray;
                int length = iconArray.length;
                while (i < length) {
                    iconArray[i].setImageResource(LatineIME.keyBgRes);
                    ++i;
                }
                addIcon.setImageResource(LatineIME.addIconRes);
                settingIcon.setImageResource(LatineIME.settingIconRes);
                voiceIcon.setImageResource(LatineIME.voiceIconRes);
                themeIcon.setImageResource(LatineIME.themeIconRes);
                settingIconAlt.setImageResource(LatineIME.settingIconAltRes);
                themeIconAlt.setImageResource(LatineIME.themeIconAltRes);
                brushIcon.setImageResource(LatineIME.brushIconRes);
                menuFontIcon.setImageResource(LatineIME.menuFontIconRes);
                extraIcon.setImageResource(LatineIME.extraIconRes);
                eraserIcon.setImageResource(LatineIME.eraserIconRes);
                borderIcon.setImageResource(LatineIME.borderIconRes);
                hintIcon.setImageResource(LatineIME.hintIconRes);
                // Several views share one resource: hintIconRes is used for two views and
                // alignIconRes for four.
                itemImage13.setImageResource(LatineIME.hintIconRes);
                alignIcon.setImageResource(LatineIME.alignIconRes);
                fontIcon.setImageResource(LatineIME.alignIconRes);
                shapeIcon.setImageResource(LatineIME.alignIconRes);
                itemImage14.setImageResource(LatineIME.alignIconRes);
                effectToggleIcon.setImageResource(LatineIME.effectToggleIconRes);
            } else if (themeMode != null && themeMode.equals("diy")) {
                // Diy images are PNG files at the root of keyPath. The file names are matched
                // literally, spelling included.
                drawable = Drawable.createFromPath(keyPath + "/popup_bg.png");
                keyUnpressedBitmap = loadBitmapFromFile(keyPath + "/key_unpresed.png");
                keyPressedBitmap = loadBitmapFromFile(keyPath + "/key_presed.png");
                dotKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_unpresed.png");
                dotKeyPressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_presed.png");
                deleteKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/delkey_unpresed.png");
                deleteKeyPressedBitmap = loadBitmapFromFile(keyPath + "/delkey_presed.png");
                spaceKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_unpresed.png");
                spaceKeyPressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_presed.png");
                menuIconBitmap = loadBitmapFromFile(keyPath + "/ic_menu.png");
                // Only an exception from the load switches to themeIconAlt. A null result still
                // leaves themeIcon visible. The setting icon below follows the same rule.
                try {
                    themeIconBitmap = loadBitmapFromFile(keyPath + "/ic_theme.png");
                    themeIcon.setVisibility(View.VISIBLE);
                    themeIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    themeIcon.setVisibility(View.GONE);
                    themeIconAlt.setVisibility(View.VISIBLE);
                }
                try {
                    settingIconBitmap = loadBitmapFromFile(keyPath + "/ic_setting.png");
                    settingIcon.setVisibility(View.VISIBLE);
                    settingIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    settingIcon.setVisibility(View.GONE);
                    settingIconAlt.setVisibility(View.VISIBLE);
                }
                // On failure the voice icon falls back to a built-in drawable. The other toolbar
                // icons have no such fallback.
                try {
                    voiceIconBitmap = loadBitmapFromFile(keyPath + "/ic_voice.png");
                } catch (Exception exception) {
                    voiceIcon.setImageResource(DrawableIds.voiceDefault);
                }
                zoomIconBitmap = loadBitmapFromFile(keyPath + "/ic_zoom.png");
                userIconBitmap = loadBitmapFromFile(keyPath + "/ic_user.png");
                glfIconBitmap = loadBitmapFromFile(keyPath + "/ic_glf.png");
                emojiIconBitmap = loadBitmapFromFile(keyPath + "/ic_emoji.png");
                artIconBitmap = loadBitmapFromFile(keyPath + "/ic_art.png");
                volumeIconBitmap = loadBitmapFromFile(keyPath + "/ic_volume.png");
                keyboardIconBitmap = loadBitmapFromFile(keyPath + "/ic_keyboard.png");
                // The argument order must match the parameters of applyKeyBitmaps. Any exception
                // is swallowed here with nothing logged.
                try {
                    applyKeyBitmaps(keyUnpressedBitmap, menuIconBitmap, themeIconBitmap, settingIconBitmap, voiceIconBitmap, zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap, keyboardIconBitmap, dotKeyUnpressedBitmap, deleteKeyUnpressedBitmap, spaceKeyUnpressedBitmap);
                } catch (Exception ignored) {}
                // This runs after applyKeyBitmaps, so when the flag is set it replaces the menu
                // icons with built-in drawables. SRC_IN keeps each icon's alpha shape and paints
                // it entirely in menu_color_final.
                if (this.themeModel.menu_color_check_save) {
                    addIcon.setImageResource(DrawableIds.menuAdd);
                    themeIcon.setImageResource(DrawableIds.menuTheme);
                    settingIcon.setImageResource(DrawableIds.menuSetting);
                    voiceIcon.setImageResource(DrawableIds.menuVoice);
                    borderIcon.setImageResource(DrawableIds.menuBorder);
                    menuFontIcon.setImageResource(DrawableIds.menuFont);
                    settingIconAlt.setImageResource(DrawableIds.menuSettingAlt);
                    extraIcon.setImageResource(DrawableIds.menuExtra);
                    brushIcon.setImageResource(DrawableIds.menuBrush);
                    eraserIcon.setImageResource(DrawableIds.menuEraser);
                    themeIconAlt.setImageResource(DrawableIds.menuThemeAlt);

                    addIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    themeIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    settingIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    voiceIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    settingIconAlt.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    themeIconAlt.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    brushIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    menuFontIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    extraIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    eraserIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                    borderIcon.setColorFilter(new PorterDuffColorFilter(themeModel.menu_color_final, PorterDuff.Mode.SRC_IN));
                }
            } else if (applyFlag != null && applyFlag.equals("1")) {
                // Theme folders flagged "1" carry a full set of per-key images
                File themeFile = new File(this.keyPath + "/" + PathConstants.THEME_CHECK_FILE);
                // Without the check file this branch sets nothing: no colors, images or popup
                // drawable. Values from earlier calls stay as they were.
                if (themeFile.exists()) {
                    // Key colors are applied before any key image is loaded.
                    applyKeyColorsFromJson(readKeyJson(keyPath));
                    keyImage01 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_01);
                    keyImage02 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_02);
                    keyImage03 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_03);
                    keyImage04 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_04);
                    keyImage05 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_05);
                    keyImage06 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_06);
                    keyImage07 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_07);
                    keyImage08 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_08);
                    keyImage09 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_09);
                    keyImage10 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_10);
                    keyImage11 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_11);
                    keyImage12 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_12);
                    keyImage13 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_13);
                    keyImage14 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_14);
                    keyImage15 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_15);
                    keyImage16 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_16);
                    keyImage17 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_17);
                    keyImage18 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_18);
                    keyImage19 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_19);
                    keyImage20 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_20);
                    keyImage21 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_21);
                    keyImage22 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_22);
                    keyImage23 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_23);
                    keyImage24 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_24);
                    keyImage25 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_25);
                    keyImage26 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_26);
                    keyImage27 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_27);
                    keyImage28 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_28);
                    keyImage29 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_29);
                    keyImage30 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_30);
                    keyImage31 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_31);
                    keyImage32 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_32);
                    keyImage33 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_33);
                    keyImage34 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_34);
                    keyImage35 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_35);
                    keyImage36 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_36);
                    keyImage37 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_37);
                    keyImage38 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_38);
                    keyImage39 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_39);
                    keyImage40 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_40);
                    keyImage41 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_41);
                    keyImage42 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_42);
                    keyImage43 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_43);
                    keyImage44 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_44);
                    keyImage45 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_45);
                    keyImage46 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_46);
                    keyImage47 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_47);
                    keyImage48 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_48);
                    keyImage49 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_49);
                    keyImage50 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_50);
                    keyImage51 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_51);
                    keyImage52 = loadBitmapFromFile(keyPath + "/" + AppConstants.KEY_IMAGE_52);
                    // The order in which special images are loaded here does not matter. Only the
                    // argument order passed to applyKeyImages does, and that runs 01 to 14.
                    specialKeyImage01 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_01);
                    specialKeyImage02 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_02);
                    specialKeyImage03 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_03);
                    specialKeyImage04 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_04);
                    specialKeyImage07 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_07);
                    specialKeyImage08 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_08);
                    specialKeyImage09 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_09);
                    specialKeyImage10 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_10);
                    specialKeyImage11 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_11);
                    specialKeyImage12 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_12);
                    specialKeyImage13 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_13);
                    specialKeyImage14 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_14);
                    specialKeyImage05 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_05);
                    specialKeyImage06 = loadBitmapFromFile(keyPath + "/" + AppConstants.SPECIAL_KEY_IMAGE_06);
                    // In this layout the toolbar icons are WebP files under Top_Icons, not PNGs at
                    // the folder root.
                    menuIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_menu.webp");
                    emojiIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_emoji.webp");
                    themeIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_theme.webp");
                    voiceIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_voice.webp");
                    settingIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_setting.webp");
                    keyboardIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_keyboard.webp");
                    drawable = Drawable.createFromPath(keyPath + "/" + AppConstants.POPUP_BACKGROUND);
                    try {
                        // The fixed argument order is 52 key images, then special images 01 to 14,
                        // then six toolbar icons. A failure is logged and the method carries on.
                        applyKeyImages(keyImage01, keyImage02, keyImage03, keyImage04, keyImage05, keyImage06, keyImage07, keyImage08, keyImage09, keyImage10, keyImage11, keyImage12, keyImage13, keyImage14, keyImage15, keyImage16, keyImage17, keyImage18, keyImage19, keyImage20, keyImage21, keyImage22, keyImage23, keyImage24, keyImage25, keyImage26, keyImage27, keyImage28, keyImage29, keyImage30, keyImage31, keyImage32, keyImage33, keyImage34, keyImage35, keyImage36, keyImage37, keyImage38, keyImage39, keyImage40, keyImage41, keyImage42, keyImage43, keyImage44, keyImage45, keyImage46, keyImage47, keyImage48, keyImage49, keyImage50, keyImage51, keyImage52, specialKeyImage01, specialKeyImage02, specialKeyImage03, specialKeyImage04, specialKeyImage05, specialKeyImage06, specialKeyImage07, specialKeyImage08, specialKeyImage09, specialKeyImage10, specialKeyImage11, specialKeyImage12, specialKeyImage13, specialKeyImage14, menuIconBitmap, emojiIconBitmap, themeIconBitmap, voiceIconBitmap, settingIconBitmap, keyboardIconBitmap);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            } else {
                // This is the fallback for any other mode, including a null themeMode, when
                // applyFlag is not "1". It loads the same key set as diy, but the toolbar icons
                // come from Top_Icons as WebP, and no menu tint step follows.
                drawable = Drawable.createFromPath(keyPath + "/popup_bg.png");
                keyUnpressedBitmap = loadBitmapFromFile(keyPath + "/key_unpresed.png");
                keyPressedBitmap = loadBitmapFromFile(keyPath + "/key_presed.png");
                dotKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_unpresed.png");
                dotKeyPressedBitmap = loadBitmapFromFile(keyPath + "/dotkey_presed.png");
                deleteKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/delkey_unpresed.png");
                deleteKeyPressedBitmap = loadBitmapFromFile(keyPath + "/delkey_presed.png");
                spaceKeyUnpressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_unpresed.png");
                spaceKeyPressedBitmap = loadBitmapFromFile(keyPath + "/spacekey_presed.png");
                menuIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_menu.webp");
                try {
                    themeIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_theme.webp");
                    themeIcon.setVisibility(View.VISIBLE);
                    themeIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    themeIcon.setVisibility(View.GONE);
                    themeIconAlt.setVisibility(View.VISIBLE);
                }
                try {
                    settingIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_setting.webp");
                    settingIcon.setVisibility(View.VISIBLE);
                    settingIconAlt.setVisibility(View.GONE);
                } catch (Exception exception) {
                    settingIcon.setVisibility(View.GONE);
                    settingIconAlt.setVisibility(View.VISIBLE);
                }
                try {
                    voiceIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_voice.webp");
                } catch (Exception exception) {
                    voiceIcon.setImageResource(DrawableIds.voiceDefault);
                }
                zoomIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_zoom.webp");
                userIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_user.webp");
                glfIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_glf.webp");
                emojiIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_emoji.webp");
                artIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_art.webp");
                volumeIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_volume.webp");
                keyboardIconBitmap = loadBitmapFromFile(keyPath + "/Top_Icons/ic_keyboard.webp");
                try {
                    applyKeyBitmaps(keyUnpressedBitmap, menuIconBitmap, themeIconBitmap, settingIconBitmap, voiceIconBitmap, zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap, keyboardIconBitmap, dotKeyUnpressedBitmap, deleteKeyUnpressedBitmap, spaceKeyUnpressedBitmap);
                } catch (Exception ignored) {}
            }
        }
    }
}
