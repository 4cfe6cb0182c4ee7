package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.preview.ThemePreviewView;
import com.brasatix.theme_keyboard.res.StringIds;
import com.brasatix.theme_keyboard.res.ViewIds;
import com.brasatix.theme_keyboard.service.LatineIME;
import com.brasatix.theme_keyboard.utility.Utils;
import java.io.File;

/**
 * Activity that shows a live keyboard preview for building a custom theme. It listens for pager
 * page changes and touches on the preview keys, and receives theme callbacks.
 */
public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {

    // Preference and state management
    public Context context;

    // Navigation state
    public int currentTabIndex = 0;
    public boolean flag = false;

    // Main UI containers
    public RelativeLayout bottomControlsCustom;
    public RelativeLayout bottomControlsLayout;
    public RelativeLayout previewFrame2;
    public MaterialRippleLayout btnApply2;
    public ThemePreviewView previewView;

    // Key images of the keyboard preview
    public ImageView keyQImage;
    public ImageView keyWImage;
    public ImageView keyEImage;
    public ImageView keyRImage;
    public ImageView keyTImage;
    public ImageView keyYImage;
    public ImageView keyUImage;
    public ImageView keyIImage;
    public ImageView keyOImage;
    public ImageView keyPImage;
    public ImageView keyAImage;
    public ImageView keySImage;
    public ImageView keyDImage;
    public ImageView keyFImage;
    public ImageView keyGImage;
    public ImageView keyHImage;
    public ImageView keyJImage;
    public ImageView keyKImage;
    public ImageView keyLImage;
    public ImageView keyZImage;
    public ImageView keyXImage;
    public ImageView keyCImage;
    public ImageView keyVImage;
    public ImageView keyBImage;
    public ImageView keyNImage;
    public ImageView keyMImage;
    public ImageView numberKeyImage;
    public ImageView shiftKeyImage;
    public ImageView deleteKeyImage;
    public ImageView enterKeyImage;
    public ImageView dotKeyImage;
    public ImageView commaKeyImage;
    public ImageView spaceKeyImage;

    // Key labels of the keyboard preview
    public TextView keyQLabel;
    public TextView keyWLabel;
    public TextView keyELabel;
    public TextView keyRLabel;
    public TextView keyTLabel;
    public TextView keyYLabel;
    public TextView keyULabel;
    public TextView keyILabel;
    public TextView keyOLabel;
    public TextView keyPLabel;
    public TextView keyALabel;
    public TextView keySLabel;
    public TextView keyDLabel;
    public TextView keyFLabel;
    public TextView keyGLabel;
    public TextView keyHLabel;
    public TextView keyJLabel;
    public TextView keyKLabel;
    public TextView keyLLabel;
    public TextView keyZLabel;
    public TextView keyXLabel;
    public TextView keyCLabel;
    public TextView keyVLabel;
    public TextView keyBLabel;
    public TextView keyNLabel;
    public TextView keyMLabel;
    public TextView numberKeyLabel;
    public TextView dotKeyLabel;
    public TextView commaKeyLabel;

    // Shared bitmaps for button states
    public Bitmap keyPressedBitmap;
    public Bitmap functionKeyBitmap;
    public Bitmap punctuationKeyBitmap;
    public Bitmap spaceKeyBitmap;

    // Per-key bitmaps
    public Bitmap keyABitmap;
    public Bitmap keyBBitmap;
    public Bitmap keyCBitmap;
    public Bitmap keyDBitmap;
    public Bitmap keyEBitmap;
    public Bitmap keyFBitmap;
    public Bitmap keyGBitmap;
    public Bitmap keyHBitmap;
    public Bitmap keyIBitmap;
    public Bitmap keyJBitmap;
    public Bitmap keyKBitmap;
    public Bitmap keyLBitmap;
    public Bitmap keyMBitmap;
    public Bitmap keyNBitmap;
    public Bitmap keyOBitmap;
    public Bitmap keyPBitmap;
    public Bitmap keyQBitmap;
    public Bitmap keyRBitmap;
    public Bitmap keySBitmap;
    public Bitmap keyTBitmap;
    public Bitmap keyUBitmap;
    public Bitmap keyVBitmap;
    public Bitmap keyWBitmap;
    public Bitmap keyXBitmap;
    public Bitmap keyYBitmap;
    public Bitmap keyZBitmap;
    public Bitmap numberKeyBitmap;
    public Bitmap shiftKeyBitmap;
    public Bitmap deleteKeyBitmap;
    public Bitmap enterKeyBitmap;
    public Bitmap dotKeyBitmap;
    public Bitmap commaKeyBitmap;
    public Bitmap spaceKeyImageBitmap;
    public Bitmap auxKeyBitmap;
    public Bitmap extraKeyBitmap;
    public Bitmap spareKeyBitmap;

    // Theme and flags
    public String themeMode;
    public String selectedOption;
    public String keyDesignType;

    // Labels shown in the option lists
    public String[] optionLabels;
    public String[] defaultColorNames;
    /**
     * Starts from constants. initThemeLabels replaces it with the localized third to fifth labels,
     * so the values depend on whether that method has run.
     */
    public String[] permissionsCopy = {AppConstants.DEFAULT_THIRD_LABEL,
            AppConstants.DEFAULT_FOURTH_LABEL,
            AppConstants.DEFAULT_FIFTH_LABEL};

    public Typeface customTypeface;

    /**
     * A no-argument callback for a single action.
     */
    public interface ActionCallback {
        void onAction();
    }

    // Restores the released look of a keyboard key and shows its preview popup when enabled
    public void getUnPressClick(View view) {
        // Any exception in the branches below is printed and swallowed by the catch at the end. A
        // failure part way through leaves the key in whatever state it had reached.
        try {
            // Dismissed before any key is restored, so a new preview popup never stacks on the
            // previous one.
            dismissPopupIfShowing();
            // Checking for null first means a missing theme mode does not throw here. The key
            // design type decides the look instead.
            if (themeMode != null && themeMode.equals("static")) {
                // A SOUND_TYPE of 0, which is also the default when unset, keeps the release
                // silent. Any other value plays the sound. Only the static mode plays a sound.
                int currentFlagValue = PrefsHelper.getInt(this, PrefKeys.SOUND_TYPE, 0);
                if (currentFlagValue != 0) {
                    playSound();
                }
                // Static mode draws keys from drawable resources held in LatineIME: keyBackground
                // for letters, functionKeyBackground for number, shift, delete and enter,
                // punctuationKeyBackground for dot and comma, and spaceKeyBackground for space.
                if (view.getId() == ViewIds.keyQ) {
                    keyQImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyQImage, keyQLabel);
                    }
                } else if (view.getId() == ViewIds.keyW) {
                    keyWImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyWImage, keyWLabel);
                    }
                } else if (view.getId() == ViewIds.keyE) {
                    keyEImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyEImage, keyELabel);
                    }
                } else if (view.getId() == ViewIds.keyR) {
                    keyRImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyRImage, keyRLabel);
                    }
                } else if (view.getId() == ViewIds.keyT) {
                    keyTImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyTImage, keyTLabel);
                    }
                } else if (view.getId() == ViewIds.keyY) {
                    keyYImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyYImage, keyYLabel);
                    }
                } else if (view.getId() == ViewIds.keyU) {
                    keyUImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyUImage, keyULabel);
                    }
                } else if (view.getId() == ViewIds.keyI) {
                    keyIImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyIImage, keyILabel);
                    }
                } else if (view.getId() == ViewIds.keyO) {
                    keyOImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyOImage, keyOLabel);
                    }
                } else if (view.getId() == ViewIds.keyP) {
                    keyPImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyPImage, keyPLabel);
                    }
                } else if (view.getId() == ViewIds.keyA) {
                    keyAImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyAImage, keyALabel);
                    }
                } else if (view.getId() == ViewIds.keyS) {
                    keySImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keySImage, keySLabel);
                    }
                } else if (view.getId() == ViewIds.keyD) {
                    keyDImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyDImage, keyDLabel);
                    }
                } else if (view.getId() == ViewIds.keyF) {
                    keyFImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyFImage, keyFLabel);
                    }
                } else if (view.getId() == ViewIds.keyG) {
                    keyGImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyGImage, keyGLabel);
                    }
                } else if (view.getId() == ViewIds.keyH) {
                    keyHImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyHImage, keyHLabel);
                    }
                } else if (view.getId() == ViewIds.keyJ) {
                    keyJImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyJImage, keyJLabel);
                    }
                } else if (view.getId() == ViewIds.keyK) {
                    keyKImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyKImage, keyKLabel);
                    }
                } else if (view.getId() == ViewIds.keyL) {
                    keyLImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyLImage, keyLLabel);
                    }
                } else if (view.getId() == ViewIds.keyZ) {
                    keyZImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyZImage, keyZLabel);
                    }
                } else if (view.getId() == ViewIds.keyX) {
                    keyXImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyXImage, keyXLabel);
                    }
                } else if (view.getId() == ViewIds.keyC) {
                    keyCImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyCImage, keyCLabel);
                    }
                } else if (view.getId() == ViewIds.keyV) {
                    keyVImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyVImage, keyVLabel);
                    }
                } else if (view.getId() == ViewIds.keyB) {
                    keyBImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyBImage, keyBLabel);
                    }
                } else if (view.getId() == ViewIds.keyN) {
                    keyNImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyNImage, keyNLabel);
                    }
                } else if (view.getId() == ViewIds.keyM) {
                    keyMImage.setImageResource(LatineIME.keyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyMImage, keyMLabel);
                    }
                } else if (view.getId() == ViewIds.keyNumber) {
                    numberKeyImage.setImageResource(LatineIME.functionKeyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(numberKeyImage, numberKeyLabel);
                    }
                } else if (view.getId() == ViewIds.keyShift) {
                    shiftKeyImage.setImageResource(LatineIME.functionKeyBackground);
                } else if (view.getId() == ViewIds.keyDelete) {
                    deleteKeyImage.setImageResource(LatineIME.functionKeyBackground);
                } else if (view.getId() == ViewIds.keyEnter) {
                    enterKeyImage.setImageResource(LatineIME.functionKeyBackground);
                } else if (view.getId() == ViewIds.keyDot) {
                    dotKeyImage.setImageResource(LatineIME.punctuationKeyBackground);
                } else if (view.getId() == ViewIds.keyComma) {
                    commaKeyImage.setImageResource(LatineIME.punctuationKeyBackground);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(commaKeyImage, commaKeyLabel);
                    }
                } else if (view.getId() == ViewIds.keySpace) {
                    spaceKeyImage.setImageResource(LatineIME.spaceKeyBackground);
                }
            } else if (keyDesignType.equals("1")) {
                // Design "1" gives every key its own bitmap. Only the 26 letters show a preview
                // popup here. Enter, comma, space, dot, number, shift and delete only get their
                // bitmap back.
                if (view.getId() == ViewIds.keyA) {
                    keyAImage.setImageBitmap(keyABitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyAImage, keyALabel);
                    }
                } else if (view.getId() == ViewIds.keyB) {
                    keyBImage.setImageBitmap(keyBBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyBImage, keyBLabel);
                    }
                } else if (view.getId() == ViewIds.keyC) {
                    keyCImage.setImageBitmap(keyCBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyCImage, keyCLabel);
                    }
                } else if (view.getId() == ViewIds.keyD) {
                    keyDImage.setImageBitmap(keyDBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyDImage, keyDLabel);
                    }
                } else if (view.getId() == ViewIds.keyE) {
                    keyEImage.setImageBitmap(keyEBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyEImage, keyELabel);
                    }
                } else if (view.getId() == ViewIds.keyF) {
                    keyFImage.setImageBitmap(keyFBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyFImage, keyFLabel);
                    }
                } else if (view.getId() == ViewIds.keyG) {
                    keyGImage.setImageBitmap(keyGBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyGImage, keyGLabel);
                    }
                } else if (view.getId() == ViewIds.keyH) {
                    keyHImage.setImageBitmap(keyHBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyHImage, keyHLabel);
                    }
                } else if (view.getId() == ViewIds.keyI) {
                    keyIImage.setImageBitmap(keyIBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyIImage, keyILabel);
                    }
                } else if (view.getId() == ViewIds.keyJ) {
                    keyJImage.setImageBitmap(keyJBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyJImage, keyJLabel);
                    }
                } else if (view.getId() == ViewIds.keyK) {
                    keyKImage.setImageBitmap(keyKBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyKImage, keyKLabel);
                    }
                } else if (view.getId() == ViewIds.keyL) {
                    keyLImage.setImageBitmap(keyLBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyLImage, keyLLabel);
                    }
                } else if (view.getId() == ViewIds.keyM) {
                    keyMImage.setImageBitmap(keyMBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyMImage, keyMLabel);
                    }
                } else if (view.getId() == ViewIds.keyN) {
                    keyNImage.setImageBitmap(keyNBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyNImage, keyNLabel);
                    }
                } else if (view.getId() == ViewIds.keyO) {
                    keyOImage.setImageBitmap(keyOBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyOImage, keyOLabel);
                    }
                } else if (view.getId() == ViewIds.keyP) {
                    keyPImage.setImageBitmap(keyPBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyPImage, keyPLabel);
                    }
                } else if (view.getId() == ViewIds.keyQ) {
                    keyQImage.setImageBitmap(keyQBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyQImage, keyQLabel);
                    }
                } else if (view.getId() == ViewIds.keyR) {
                    keyRImage.setImageBitmap(keyRBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyRImage, keyRLabel);
                    }
                } else if (view.getId() == ViewIds.keyS) {
                    keySImage.setImageBitmap(keySBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keySImage, keySLabel);
                    }
                } else if (view.getId() == ViewIds.keyT) {
                    keyTImage.setImageBitmap(keyTBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyTImage, keyTLabel);
                    }
                } else if (view.getId() == ViewIds.keyU) {
                    keyUImage.setImageBitmap(keyUBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyUImage, keyULabel);
                    }
                } else if (view.getId() == ViewIds.keyV) {
                    keyVImage.setImageBitmap(keyVBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyVImage, keyVLabel);
                    }
                } else if (view.getId() == ViewIds.keyW) {
                    keyWImage.setImageBitmap(keyWBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyWImage, keyWLabel);
                    }
                } else if (view.getId() == ViewIds.keyX) {
                    keyXImage.setImageBitmap(keyXBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyXImage, keyXLabel);
                    }
                } else if (view.getId() == ViewIds.keyY) {
                    keyYImage.setImageBitmap(keyYBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyYImage, keyYLabel);
                    }
                } else if (view.getId() == ViewIds.keyZ) {
                    keyZImage.setImageBitmap(keyZBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyZImage, keyZLabel);
                    }
                } else if (view.getId() == ViewIds.keyEnter) {
                    enterKeyImage.setImageBitmap(enterKeyBitmap);
                } else if (view.getId() == ViewIds.keyComma) {
                    commaKeyImage.setImageBitmap(commaKeyBitmap);
                } else if (view.getId() == ViewIds.keySpace) {
                    spaceKeyImage.setImageBitmap(spaceKeyImageBitmap);
                } else if (view.getId() == ViewIds.keyDot) {
                    dotKeyImage.setImageBitmap(dotKeyBitmap);
                } else if (view.getId() == ViewIds.keyNumber) {
                    numberKeyImage.setImageBitmap(numberKeyBitmap);
                } else if (view.getId() == ViewIds.keyShift) {
                    shiftKeyImage.setImageBitmap(shiftKeyBitmap);
                } else if (view.getId() == ViewIds.keyDelete) {
                    deleteKeyImage.setImageBitmap(deleteKeyBitmap);
                }
            } else {
                if (view.getId() == ViewIds.keyQ) {
                    keyQImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyQImage, keyQLabel);
                    }
                } else if (view.getId() == ViewIds.keyW) {
                    keyWImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyWImage, keyWLabel);
                    }
                } else if (view.getId() == ViewIds.keyE) {
                    keyEImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyEImage, keyELabel);
                    }
                } else if (view.getId() == ViewIds.keyR) {
                    keyRImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyRImage, keyRLabel);
                    }
                } else if (view.getId() == ViewIds.keyT) {
                    keyTImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyTImage, keyTLabel);
                    }
                } else if (view.getId() == ViewIds.keyY) {
                    keyYImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyYImage, keyYLabel);
                    }
                } else if (view.getId() == ViewIds.keyU) {
                    keyUImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyUImage, keyULabel);
                    }
                } else if (view.getId() == ViewIds.keyI) {
                    keyIImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyIImage, keyILabel);
                    }
                } else if (view.getId() == ViewIds.keyO) {
                    keyOImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyOImage, keyOLabel);
                    }
                } else if (view.getId() == ViewIds.keyP) {
                    keyPImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyPImage, keyPLabel);
                    }
                } else if (view.getId() == ViewIds.keyA) {
                    keyAImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyAImage, keyALabel);
                    }
                } else if (view.getId() == ViewIds.keyS) {
                    keySImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keySImage, keySLabel);
                    }
                } else if (view.getId() == ViewIds.keyD) {
                    keyDImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyDImage, keyDLabel);
                    }
                } else if (view.getId() == ViewIds.keyF) {
                    keyFImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyFImage, keyFLabel);
                    }
                } else if (view.getId() == ViewIds.keyG) {
                    keyGImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, PrefKeys.PREVIEW_ENABLED, true)) {
                        showPopupTip(keyGImage, keyGLabel);
                    }
                } else if (view.getId() == ViewIds.keyH) {
                    keyHImage.setImageBitmap(keyPressedBitmap);
                    // From here on the preview setting is read by the literal key "prevEnable"
                    // rather than PrefKeys.PREVIEW_ENABLED. Both must name the same preference, or
                    // these keys follow a different setting from the ones above.
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyHImage, keyHLabel);
                    }
                } else if (view.getId() == ViewIds.keyJ) {
                    keyJImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyJImage, keyJLabel);
                    }
                } else if (view.getId() == ViewIds.keyK) {
                    keyKImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyKImage, keyKLabel);
                    }
                } else if (view.getId() == ViewIds.keyL) {
                    keyLImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyLImage, keyLLabel);
                    }
                } else if (view.getId() == ViewIds.keyZ) {
                    keyZImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyZImage, keyZLabel);
                    }
                } else if (view.getId() == ViewIds.keyX) {
                    keyXImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyXImage, keyXLabel);
                    }
                } else if (view.getId() == ViewIds.keyC) {
                    keyCImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyCImage, keyCLabel);
                    }
                } else if (view.getId() == ViewIds.keyV) {
                    keyVImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyVImage, keyVLabel);
                    }
                } else if (view.getId() == ViewIds.keyB) {
                    keyBImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyBImage, keyBLabel);
                    }
                } else if (view.getId() == ViewIds.keyN) {
                    keyNImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyNImage, keyNLabel);
                    }
                } else if (view.getId() == ViewIds.keyM) {
                    keyMImage.setImageBitmap(keyPressedBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(keyMImage, keyMLabel);
                    }
                } else if (view.getId() == ViewIds.keyNumber) {
                    numberKeyImage.setImageBitmap(functionKeyBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(numberKeyImage, numberKeyLabel);
                    }
                } else if (view.getId() == ViewIds.keyShift) {
                    shiftKeyImage.setImageBitmap(functionKeyBitmap);
                } else if (view.getId() == ViewIds.keyDelete) {
                    deleteKeyImage.setImageBitmap(functionKeyBitmap);
                } else if (view.getId() == ViewIds.keyEnter) {
                    enterKeyImage.setImageBitmap(functionKeyBitmap);
                } else if (view.getId() == ViewIds.keyDot) {
                    dotKeyImage.setImageBitmap(punctuationKeyBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(dotKeyImage, dotKeyLabel);
                    }
                } else if (view.getId() == ViewIds.keyComma) {
                    commaKeyImage.setImageBitmap(punctuationKeyBitmap);
                    if (PrefsHelper.getBoolean(this, "prevEnable", true)) {
                        showPopupTip(commaKeyImage, commaKeyLabel);
                    }
                } else if (view.getId() == ViewIds.keySpace) {
                    spaceKeyImage.setImageBitmap(spaceKeyBitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hides the preview panel and shows the apply button and bottom controls
    public void showControls() {
        // Reverses the panel switch made in loadFont: the custom panel is hidden and the apply
        // button and bottom controls return.
        bottomControlsCustom.setVisibility(View.GONE);
        btnApply2.setVisibility(View.VISIBLE);
        bottomControlsLayout.setVisibility(View.VISIBLE);
    }

    // Saves a preferences string
    public final void saveStringPref(String key, String value) {
        PrefsHelper.putString(this, key, value);
    }

    // Fills the label arrays from string resources
    public final void initThemeLabels() {
        // optionLabels and defaultColorNames get the same five strings but separate arrays, so
        // changing an entry in one leaves the other unchanged.
        optionLabels = new String[]{
                getString(StringIds.firstLabel),
                getString(StringIds.secondLabel),
                getString(StringIds.thirdLabel),
                getString(StringIds.fourthLabel),
                getString(StringIds.fifthLabel),
        };
        defaultColorNames = new String[]{
                getString(StringIds.firstLabel),
                getString(StringIds.secondLabel),
                getString(StringIds.thirdLabel),
                getString(StringIds.fourthLabel),
                getString(StringIds.fifthLabel),
        };
        // Replaces the constant defaults with the third, fourth and fifth resource labels. These
        // are the last three entries of optionLabels.
        permissionsCopy = new String[]{
                getString(StringIds.thirdLabel),
                getString(StringIds.fourthLabel),
                getString(StringIds.fifthLabel)
        };
        // context stays null until this runs, so code that reads it must run after
        // initThemeLabels.
        context = this;
    }

    // Loads a font and updates preview
    public void loadFont(String fontPath) {
        // The preview is rebuilt only when the custom panel is hidden. Picking several fonts in a
        // row reuses the existing preview view.
        if (bottomControlsCustom.getVisibility() == View.GONE) {
            // The loaded flag is cleared before the new preview view is created.
            AppConstants.previewLoaded = false;
            bottomControlsCustom.setVisibility(View.VISIBLE);
            btnApply2.setVisibility(View.GONE);
            bottomControlsLayout.setVisibility(View.GONE);
            // Old children are removed first so the frame holds exactly one preview view.
            previewFrame2.removeAllViews();
            previewView = new ThemePreviewView(this, true, getDensityPath(this));
            previewFrame2.addView(previewView);
        }
        try {
            // The path is stored in the shared theme config even when the file does not exist.
            Utils.themeConfig.fontPath = fontPath;
            // When the file is missing, customTypeface keeps its previous value, possibly null,
            // and that value is applied again below.
            if (new File(fontPath).exists()) {
                // If createFromFile throws for an unreadable font, the catch skips applyTypeface.
                // The preview then keeps its current font while the config already holds the new
                // path.
                customTypeface = Typeface.createFromFile(fontPath);
            }
            applyTypeface(customTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
