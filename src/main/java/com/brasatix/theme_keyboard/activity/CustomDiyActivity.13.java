package com.brasatix.theme_keyboard.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.imageloader.ImageLoader;
import com.brasatix.theme_keyboard.listeners.ThemeListener;
import com.brasatix.theme_keyboard.model.ThemeSaveTmpModel;
import com.brasatix.theme_keyboard.preferences.PrefKeys;
import com.brasatix.theme_keyboard.preferences.PrefsHelper;
import com.brasatix.theme_keyboard.res.ColorRes;
import com.brasatix.theme_keyboard.res.DrawableIds;
import com.brasatix.theme_keyboard.utility.Utils;
import java.io.File;

/**
 * Theme editor screen that previews key and icon images on many ImageViews and applies a shared
 * text shadow to its labels.
 */
public class CustomDiyActivity extends FragmentActivity implements View.OnTouchListener, ThemeListener, ViewPager.OnPageChangeListener {
    public Bitmap zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap,
            keyboardIconBitmap;
    public Bitmap tempBitmap, scaledBitmap, croppedBitmap, sourceBitmap, resultBitmap, overlayBitmap, previewBitmap,
            workBitmap;
    public Bitmap emptyBitmap;
    public Bitmap keyPressedBitmap;
    public Bitmap backgroundBitmap, dotKeyPressedBitmap, voiceIconBitmap;
    public Bitmap dotKeyBitmap, dotKeyAltBitmap, dotKeyAltPressedBitmap;
    public Bitmap spaceKeyBitmap, spaceKeyPressedBitmap, ribbonBitmap, bannerBitmap;
    public Bitmap bgBitmap;
    public Drawable drawable;
    public MaterialRippleLayout saveButton, applyButton;
    public int pageIndex = 0;
    public ImageView deleteKeyImageAlt, cropIcon2, itemImage1, itemImage4, itemImage5,
            itemImage7, itemImage8, itemImage9, itemImage25, itemImage26, itemImage13, itemImage14, itemImage22,
            itemImage23, itemImage29, itemImage30, bgIcon, hintIcon,
            effectToggleIcon, imageLeft, imageRight, imageTop, gifIcon, addIcon, borderIcon, bgImageIcon, gridIcon,
            frameIcon, cornerIcon, cropIcon, colorIcon, effectIcon, fontIcon, alignIcon, thirdIcon,
            flipIcon, flashIcon, filterIcon, deleteIcon, menuSizeIcon, menuFontIcon, backgroundImage;
    public TextView flipLabel, itemLabel1, itemLabel3, itemLabel4, itemLabel5, flashLabel, countText, doneText, bgImageLabel,
            counterText, cornerLabel, titleText, fontLabel, captionText, itemLabel15, itemLabel16, effectLabel, itemLabel18,
            itemLabel19, itemLabel20, gifLabel, bgLabel, hintLabel, itemLabel24, itemLabel25, alignLabel, colorLabel,
            fontLabel2, extraLabel;
    public FrameLayout adContainer;
    public boolean soundLoaded = false;
    public final String logTag = CustomDiyActivity.class.getSimpleName();
    public AlertDialog dialog = null;
    public boolean flag = false;
    public long lastClickTime = 0L;
    public String applyFlag;
    public LinearLayout linearLayoutOne;
    public RelativeLayout bottomBar;
    public RelativeLayout bottomBar2;

    public interface ActionCallback {
        void onAction();
    }

    /**
     * Loads each asset group in its own try block, so a failure in one group leaves the others
     * loaded. Only the unpressed file of each group is checked for existence. The paired pressed
     * file is decoded regardless, and BitmapFactory.decodeFile returns null when it cannot read a
     * file. Pressed fields can therefore end up null while the unpressed images still show.
     */
    public final void loadThemeImages(String keyPath, Context context, String keyPressedPath, String dotKeyPath, String dotKeyPressedPath, String dotKeyAltPath, String dotKeyAltPressedPath, String spaceKeyPath, String spaceKeyPressedPath, String popupBgPath) {
        try {
            // If keyPath is missing, none of these views change, and keyPressedBitmap and
            // emptyBitmap keep their earlier values.
            if (new File(keyPath).exists()) {
                // Glide loads asynchronously, so these views fill in after this method returns.
                // The decodeFile calls here block the calling thread until each file is read.
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(imageLeft);
                keyPressedBitmap = BitmapFactory.decodeFile(keyPressedPath);
                emptyBitmap = BitmapFactory.decodeFile(keyPath);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(imageRight);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(gridIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage22);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage23);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(flipIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage25);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage26);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(imageTop);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(flashIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage29);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage30);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(bgImageIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(frameIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(cornerIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage1);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(cropIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(colorIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage4);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage5);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(effectIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage7);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage8);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(itemImage9);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(gifIcon);
                Glide.with(context).load(Uri.fromFile(new File(keyPath))).into(bgIcon);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (new File(dotKeyPath).exists()) {
                Glide.with(context).load(Uri.fromFile(new File(dotKeyPath))).into(hintIcon);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyPath))).into(itemImage13);
                dotKeyPressedBitmap = BitmapFactory.decodeFile(dotKeyPressedPath);
                dotKeyBitmap = BitmapFactory.decodeFile(dotKeyPath);
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            if (new File(dotKeyAltPath).exists()) {
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(alignIcon);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(fontIcon);
                dotKeyAltPressedBitmap = BitmapFactory.decodeFile(dotKeyAltPressedPath);
                dotKeyAltBitmap = BitmapFactory.decodeFile(dotKeyAltPath);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(thirdIcon);
                Glide.with(context).load(Uri.fromFile(new File(dotKeyAltPath))).into(itemImage14);
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        try {
            if (new File(spaceKeyPath).exists()) {
                Glide.with(context).load(Uri.fromFile(new File(spaceKeyPath))).into(effectToggleIcon);
                spaceKeyBitmap = BitmapFactory.decodeFile(spaceKeyPath);
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        try {
            // This path has its own existence check, so the pressed space key can load even when
            // the unpressed one is absent.
            if (new File(spaceKeyPressedPath).exists()) {
                spaceKeyPressedBitmap = BitmapFactory.decodeFile(spaceKeyPressedPath);
            }
        } catch (Exception e7) {
            e7.printStackTrace();
        }
        try {
            // No existence check: Drawable.createFromPath returns null for a missing or unreadable
            // file, which replaces any earlier popup drawable with null.
            drawable = Drawable.createFromPath(popupBgPath);
        } catch (Exception e8) {
            e8.printStackTrace();
        }
    }

    /**
     * Each view is bound to a fixed argument position, and the positions do not follow view order:
     * hintIcon takes bitmap60 while effectToggleIcon takes bitmap58. Callers must pass images in
     * exactly this sequence.
     */
    public void applyThemeBitmaps(Bitmap bitmap, Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3, Bitmap bitmap4, Bitmap bitmap5,
            Bitmap bitmap6, Bitmap bitmap7, Bitmap bitmap8, Bitmap bitmap9, Bitmap bitmap10, Bitmap bitmap11,
            Bitmap bitmap12, Bitmap bitmap13, Bitmap bitmap14, Bitmap bitmap15, Bitmap bitmap16, Bitmap bitmap17,
            Bitmap bitmap18, Bitmap bitmap19, Bitmap bitmap20, Bitmap bitmap21, Bitmap bitmap22, Bitmap bitmap23,
            Bitmap bitmap24, Bitmap bitmap25, Bitmap bitmap26, Bitmap bitmap27, Bitmap bitmap28, Bitmap bitmap29,
            Bitmap bitmap30, Bitmap bitmap31, Bitmap bitmap32, Bitmap bitmap33, Bitmap bitmap34, Bitmap bitmap35,
            Bitmap bitmap36, Bitmap bitmap37, Bitmap bitmap38, Bitmap bitmap39, Bitmap bitmap40, Bitmap bitmap41,
            Bitmap bitmap42, Bitmap bitmap43, Bitmap bitmap44, Bitmap bitmap45, Bitmap bitmap46, Bitmap bitmap47,
            Bitmap bitmap48, Bitmap bitmap49, Bitmap bitmap50, Bitmap bitmap51, Bitmap bitmap52, Bitmap bitmap53,
            Bitmap bitmap54, Bitmap bitmap55, Bitmap bitmap56, Bitmap bitmap57, Bitmap bitmap58, Bitmap bitmap59,
            Bitmap bitmap60, Bitmap bitmap61, Bitmap bitmap62, Bitmap bitmap63, Bitmap bitmap64, Bitmap bitmap65,
            Bitmap bitmap66, Bitmap bitmap67, Bitmap bitmap68, Bitmap bitmap69, Bitmap bitmap70, Bitmap bitmap71) {
        itemImage29.setImageBitmap(bitmap);
        itemImage9.setImageBitmap(bitmap2);
        itemImage7.setImageBitmap(bitmap4);
        bgImageIcon.setImageBitmap(bitmap6);
        gridIcon.setImageBitmap(bitmap8);
        frameIcon.setImageBitmap(bitmap10);
        cornerIcon.setImageBitmap(bitmap12);
        itemImage1.setImageBitmap(bitmap14);
        itemImage26.setImageBitmap(bitmap16);
        cropIcon.setImageBitmap(bitmap18);
        colorIcon.setImageBitmap(bitmap20);
        itemImage4.setImageBitmap(bitmap22);
        bgIcon.setImageBitmap(bitmap24);
        gifIcon.setImageBitmap(bitmap26);
        imageTop.setImageBitmap(bitmap28);
        flashIcon.setImageBitmap(bitmap30);
        imageLeft.setImageBitmap(bitmap32);
        itemImage22.setImageBitmap(bitmap34);
        itemImage30.setImageBitmap(bitmap36);
        itemImage23.setImageBitmap(bitmap38);
        itemImage25.setImageBitmap(bitmap40);
        itemImage8.setImageBitmap(bitmap42);
        imageRight.setImageBitmap(bitmap44);
        effectIcon.setImageBitmap(bitmap46);
        flipIcon.setImageBitmap(bitmap48);
        itemImage5.setImageBitmap(bitmap50);
        fontIcon.setImageBitmap(bitmap52);
        hintIcon.setImageBitmap(bitmap60);
        effectToggleIcon.setImageBitmap(bitmap58);
        itemImage13.setImageBitmap(bitmap54);
        thirdIcon.setImageBitmap(bitmap56);
        itemImage14.setImageBitmap(bitmap62);
        alignIcon.setImageBitmap(bitmap64);
        addIcon.setImageBitmap(bitmap66);
        menuFontIcon.setImageBitmap(bitmap67);
        deleteIcon.setImageBitmap(bitmap68);
        cropIcon2.setImageBitmap(bitmap69);
        borderIcon.setImageBitmap(bitmap71);
        deleteKeyImageAlt.setImageBitmap(bitmap70);
    }

    public final void loadBannerAd() {
        AdManager.loadBanner(this, this.adContainer, AdConstants.bannerAdId, AdConstants.bannerAdIdAlt,
                AppConstants.bannerAdSetting, this.logTag, MainApp.getOrCreateInstance().firebaseAnalytics,
                "admob_banner", Boolean.FALSE);
    }

    /**
     * SoundPool load-complete callback. The first completed sample sets soundLoaded to true.
     */
    public final void onSoundLoaded(SoundPool soundPool, int sampleId, int status) {
        this.soundLoaded = true;
    }

    public void loadCustomTheme() {
        try {
            File rootFolder = new File(PathConstants.themesDir);
            // Returns quietly when the themes directory is missing or empty, and every bitmap
            // field keeps its previous value.
            if (!rootFolder.exists()) {
                return;
            }
            File[] childFiles = rootFolder.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                return;
            }
            for (int i = 0; i < childFiles.length; i++) {
                File[] themeFolder = childFiles[i].listFiles();
                // Only the folder named exactly "Default" is read. Every other child of the themes
                // directory is skipped, although listFiles() has already run on it.
                if (childFiles[i].getName().equals("Default")) {
                    for (int j = 0; j < themeFolder.length; j++) {
                        File child = themeFolder[j];
                        // This is a substring match, so any file whose name contains
                        // "Keyboard_image.jpg" loads here. If several match, the one listed last
                        // sets both the view and bannerBitmap, and listFiles() promises no order.
                        if (child.getName().contains("Keyboard_image.jpg")) {
                            try {
                                File preview = new File(child.getAbsolutePath());
                                if (preview.exists()) {
                                    ImageLoader.get().load(Uri.fromFile(preview)).into(this.backgroundImage);
                                    bannerBitmap = BitmapFactory.decodeFile(child.getAbsolutePath());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Exact match: only a child named "Key" supplies the key, icon and popup
                        // assets, each read from a fixed file name inside it.
                        if (child.getName().equals("Key")) {
                            drawable = Drawable.createFromPath(child.getAbsolutePath() + "/popup_bg.png");
                            emptyBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/key_unpresed.png");
                            keyPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/key_presed.png");
                            dotKeyBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_unpresed.png");
                            dotKeyPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_presed.png");
                            // Both alternate dot-key bitmaps are read from the same files as the
                            // regular dot key, so here dotKeyAltBitmap matches dotKeyBitmap and
                            // dotKeyAltPressedBitmap matches dotKeyPressedBitmap. loadThemeImages
                            // instead takes a separate path for each.
                            dotKeyAltBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_unpresed.png");
                            dotKeyAltPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/dotkey_presed.png");
                            spaceKeyBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/spacekey_unpresed.png");
                            spaceKeyPressedBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/spacekey_presed.png");
                            bgBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_menu.png");
                            // Show the fallback view when the icon cannot be loaded
                            try {
                                backgroundBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_theme.png");
                                deleteIcon.setVisibility(View.VISIBLE);
                                filterIcon.setVisibility(View.GONE);
                            } catch (Exception e1) {
                                deleteIcon.setVisibility(View.GONE);
                                filterIcon.setVisibility(View.VISIBLE);
                            }
                            try {
                                ribbonBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_setting.png");
                                deleteKeyImageAlt.setVisibility(View.VISIBLE);
                                menuSizeIcon.setVisibility(View.GONE);
                            } catch (Exception e2) {
                                deleteKeyImageAlt.setVisibility(View.GONE);
                                menuSizeIcon.setVisibility(View.VISIBLE);
                            }
                            try {
                                voiceIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_voice.png");
                            } catch (Exception e3) {
                                cropIcon2.setImageResource(DrawableIds.voiceIcon);
                            }
                            zoomIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_zoom.png");
                            userIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_user.png");
                            glfIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_glf.png");
                            emojiIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_emoji.png");
                            artIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_art.png");
                            volumeIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_volume.png");
                            keyboardIconBitmap = loadBitmapFromFile(child.getAbsolutePath() + "/ic_keyboard.png");
                            try {
                                // initializeImagesSet2 receives its bitmaps by position, so this
                                // argument order must match its parameter order.
                                initializeImagesSet2(emptyBitmap, bgBitmap, backgroundBitmap, ribbonBitmap, voiceIconBitmap, zoomIconBitmap, userIconBitmap, glfIconBitmap, emojiIconBitmap, artIconBitmap, volumeIconBitmap, keyboardIconBitmap, dotKeyBitmap, dotKeyAltBitmap, spaceKeyBitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public void setClickListeners() {
        // All four views must be assigned before this runs, or the call throws
        // NullPointerException.
        this.saveButton.setOnClickListener(this::onSaveClick);
        this.applyButton.setOnClickListener(this::onPermissionClick);
        this.linearLayoutOne.setOnClickListener(this::onCloseOptionsClick);
        this.borderIcon.setOnClickListener(this::onCancelOptionsClick);
    }

    public final void onBackButtonClick(View view) {
        // Ignore repeated taps within 1.5 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500L) {
            return;
        }
        // The timestamp is recorded only for accepted taps, so a burst of rapid taps is measured
        // from the first one.
        lastClickTime = SystemClock.elapsedRealtime();
        onBackPressed();
        // The flag is set after onBackPressed() returns, so anything that reads diyClosed during
        // that call still sees the old value.
        AppConstants.diyClosed = true;
    }

    public void applyTextShadow(final float f) {
        // The first shadow change made while the second bar is hidden shows that bar and hides the
        // apply button and the first bar.
        if (this.bottomBar2.getVisibility() == View.GONE) {
            AppConstants.panelHidden = false;
            this.bottomBar2.setVisibility(View.VISIBLE);
            this.applyButton.setVisibility(View.GONE);
            this.bottomBar.setVisibility(View.GONE);
        }
        // With no theme in progress, nothing is saved and no label changes, but the panel switch
        // above has already happened.
        if (Utils.themeSaveTmp != null) {
            PrefsHelper.putBoolean(this, PrefKeys.TEXT_SHADOW, true);
            try {
                ThemeSaveTmpModel themeSaveTmpModel = Utils.themeSaveTmp;
                // The model keeps a truncated int while the preference keeps the float. For f =
                // 2.7, the model stores 2 and TEXT_SHADOW_VALUE stores 2.7.
                themeSaveTmpModel.text_shadow_value = (int) f;
                themeSaveTmpModel.text_shadow = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            PrefsHelper.putFloat(this, PrefKeys.TEXT_SHADOW_VALUE, f);
            // f is the blur radius and the shadow sits 0.5 px right and down. A radius of 0
            // removes the shadow, even though TEXT_SHADOW is still stored as true.
            this.itemLabel1.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel1.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.flipLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel3.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel4.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel5.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.flashLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.doneText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.countText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.bgImageLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.counterText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.cornerLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.titleText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.fontLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.captionText.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel15.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel16.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.effectLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel18.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel19.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel20.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.gifLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.bgLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.hintLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel24.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.itemLabel25.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.alignLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.colorLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.fontLabel2.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
            this.extraLabel.setShadowLayer(f, 0.5f, 0.5f, getResources().getColor(ColorRes.textShadow));
        }
    }
}
