package com.brasatix.theme_keyboard.activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.common.AdConstants;
import com.brasatix.theme_keyboard.common.AppConstants;
import com.brasatix.theme_keyboard.common.PathConstants;
import com.brasatix.theme_keyboard.lifecycle.AppLifecycle;
import com.brasatix.theme_keyboard.manager.AdManager;
import com.brasatix.theme_keyboard.manager.ThemeListener;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.preview.ThemePreviewView;
import com.brasatix.theme_keyboard.store.FlagStore;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.util.Random;

public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    /**
     * This is the maximum crop width, used together with Utils.cropHeight.
     */
    public static int cropWidth = 780;
    public static CustomDiyActivity instance;
    public ImageView headerIcon;
    public TextView titleText;
    public ImageView saveIcon;
    public TextView subtitleText;
    public ImageView emojiKeyImage;
    public ImageView spaceKeyImage;
    public ImageView shiftKeyImage;
    public ImageView languageKeyImage;
    public Bitmap originalBitmap;
    public ImageView enterKeyImage;
    public ImageView symbolKeyImage;
    public TextView fontLabel;
    public ImageView deleteKeyImage;
    public TextView colorLabel;
    public ImageView titleOneIcon;
    public RelativeLayout toolbarLayout;
    public ImageView titleIcon;
    public ImageView clearIcon;
    public ImageView cropIcon;
    public MaterialRippleLayout toolbarRipple;
    public ImageView fontTypeIcon;
    public ImageView fontSizeIcon;
    public ImageView filterIcon;
    public ImageView miscIcon;
    public Bitmap croppedBitmap;
    public Context appContext;
    public ImageView paintIcon;
    public ImageView eraseIcon;
    public Bitmap blurredBitmap;
    public SoundPool soundPool;
    public String selectedFontName;
    public Bitmap effectBitmap;
    public ImageView keyboardOverlayImage;
    public ImageView keyboardBackgroundImage;
    public ImageView borderIcon;
    public String themeName;
    public Bitmap filteredBitmap;
    public RelativeLayout keyboardPreviewLayout;
    public Bitmap backgroundBitmap;
    public ViewPager viewPager;
    public PopupWindow popupWindow;
    public ProgressBar progressBar;
    public String[] fontNames;
    public Bitmap keyBitmap;
    public CustomTextViewSubTitle subtitleView;
    public Bitmap keyPressedBitmap;
    public ThemePreviewView themePreview;
    public String[] effectNames;
    public Bitmap spaceBitmap;
    public ImageView[] fontIconArray;
    public Bitmap spacePressedBitmap;
    public TextView backgroundLabel;
    public Bitmap shiftBitmap;
    public Bitmap shiftPressedBitmap;
    public TextView keysLabel;
    public Bitmap deleteBitmap;
    public Bitmap deletePressedBitmap;
    public Bitmap enterBitmap;
    public ImageView backIcon;
    public Bitmap enterPressedBitmap;
    public Bitmap emojiBitmap;
    public Bitmap emojiPressedBitmap;
    public Bitmap symbolBitmap;
    public Bitmap symbolPressedBitmap;
    public Bitmap languageBitmap;
    public AdManager downloadHelper;
    public TextView effectsLabel;
    public Bitmap languagePressedBitmap;
    public Bitmap dotBitmap;
    public Bitmap dotPressedBitmap;
    public TextView soundLabel;
    public Bitmap popupBitmap;
    public int diyOption;
    public TextView buttonLabel;
    public Bitmap wallpaperBitmap;
    /**
     * This is the height used to flip touch Y so that it is measured from the bottom.
     */
    public int touchAreaHeight = 1080;
    public int pageIndex = 0;
    public AlertDialog alertDialog = null;
    public boolean dialogShown = false;
    public String[] assetFolderNames = {AppConstants.FOLDER_NAME, AppConstants.KEY_NAME, AppConstants.DOT_NAME};
    public boolean isActive;
    public boolean downloadPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_diy);
        this.diyOption = PrefsHelper.getInt(this, PrefKeys.DIY_OPTION, 0);


        instance = this;
        this.progressBar = (ProgressBar) findViewById(R.id.saveThemeProgressBar);
        // 0 is VISIBLE and 8 is GONE, here and in every setVisibility call below.
        this.progressBar.setVisibility(0);
        // Setup waits 10 ms so the content view and spinner appear first. The steps run in this
        // order, and views are bound before anything uses them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AdConstants.loadAds(CustomDiyActivity.this);
                CustomDiyActivity.getProgressBarRight(CustomDiyActivity.this).setVisibility(8);

                CustomDiyActivity.onPermissionGranted(CustomDiyActivity.this);

                CustomDiyActivity.this.bindViews();
                CustomDiyActivity.this.loadThemeFromIntent();
                CustomDiyActivity.this.applyThemeToKeyboard();
                CustomDiyActivity.this.computeTopMargin();
                CustomDiyActivity.this.setupTouchListeners();
                CustomDiyActivity.this.setClickListeners();
                CustomDiyActivity.this.showMainToolbar();
                CustomDiyActivity.finishSetup(CustomDiyActivity.this);
                CustomDiyActivity.initThemeManagerFor(CustomDiyActivity.this);
            }
        }, 10L);
        findViewById(R.id.ivBackCD1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomDiyActivity.this.onBackButtonClick(view);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean writeExternalStorage = AppConstants.hasStoragePermission(this);
            boolean camera = AppConstants.hasCameraPermission(this);
            this.downloadPending = FlagStore.INSTANCE.getFlag(this, "download");
            // This runs on every focus gain, such as the return from a permission dialog. The flag
            // is cleared before saving so the save runs once.
            if (writeExternalStorage && camera && this.downloadPending) {
                FlagStore.INSTANCE.setFlag(this, "download", Boolean.FALSE);
                requestStoragePermission();
            }
        }


    }

    public final void onPermissionClick(View view) {
        PermissionHelper.request(this, new KeyboardPreviewListener(this), Utils.getPermissions((Boolean) true));
    }

    public final void onSaveClick(View view) {
        requestStoragePermission();
    }

    public final void setTouchPoint(int i, int i2, boolean z) {
        this.themePreview.addTouchPoint(i, i2, z);
    }

    // Shows three touch effects at positions tuned to the screen density.
    public final void applyDensityCropPoints() {
        // Densities not listed, such as 320 or 560, use the last set of points.
        int i = getResources().getDisplayMetrics().densityDpi;
        if (i != 160) {
            if (i != 240) {
                if (i != 420) {
                    if (i != 440) {
                        if (i != 480) {
                            if (i != 640) {
                                setTouchPoint(156, 273, true);
                                setTouchPoint(302, 379, true);
                                setTouchPoint(484, 146, true);
                                return;
                            }
                            setTouchPoint(214, 448, true);
                            setTouchPoint(488, 626, true);
                            setTouchPoint(758, 284, true);
                            return;
                        }
                        setTouchPoint(247, 337, true);
                        setTouchPoint(489, 572, true);
                        setTouchPoint(775, 198, true);
                        return;
                    }
                    setTouchPoint(226, 432, true);
                    setTouchPoint(482, 644, true);
                    setTouchPoint(739, 253, true);
                    return;
                }
                setTouchPoint(198, 402, true);
                setTouchPoint(486, 570, true);
                setTouchPoint(741, 279, true);
                return;
            }
            setTouchPoint(109, 190, true);
            setTouchPoint(239, 266, true);
            setTouchPoint(375, 110, true);
            return;
        }
        setTouchPoint(162, 262, true);
        setTouchPoint(360, 381, true);
        setTouchPoint(569, 175, true);
    }

    public final void onCloseOptionsClick(View view) {
        this.keyboardPreviewLayout.setVisibility(8);
        this.toolbarRipple.setVisibility(0);
        this.toolbarLayout.setVisibility(0);
    }

    public final void onCancelOptionsClick(View view) {
        this.keyboardPreviewLayout.setVisibility(8);
        this.toolbarRipple.setVisibility(0);
        this.toolbarLayout.setVisibility(0);
    }

    @Override
    public void onDestroy() {
        this.isActive = false;
        // The pending download flag is cleared so it cannot trigger a save on the next start.
        FlagStore.INSTANCE.setFlag(this, "download", Boolean.FALSE);
        try {
            // 128 is FLAG_KEEP_SCREEN_ON.
            getWindow().clearFlags(128);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!isFinishing() && this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (!PrefsHelper.getFlag(this, AppConstants.LIFECYCLE_DISABLED_KEY)) {
            AppLifecycle.destroy();
        }
        try {
            // pageIndex holds the SoundPool stream ID; 0 is never a valid stream, so stop is
            // skipped.
            if (!(this.soundPool == null || this.pageIndex == 0)) {
                this.soundPool.stop(this.pageIndex);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (this.soundPool != null) {
                // The pool is released even when no stream was stopped; each step has its own try,
                // so one failure does not skip the rest.
                this.soundPool.release();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        if (this.downloadHelper != null) {
            this.downloadHelper.release(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A hidden or not yet bound preview panel means back leaves the editor through the theme
        // dialog; otherwise back goes to the preview panel.
        if (this.keyboardPreviewLayout == null || this.keyboardPreviewLayout.getVisibility() != 0) {
            Utils.currentTab = Utils.defaultTab;
            showThemeDialog();
            return;
        }
        showPreviewPanel();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (!new File(PathConstants.basePath + "DIYBackground/").exists()) {
            // mkdir creates only the last folder, so basePath must already exist for this to
            // succeed.
            new File(PathConstants.basePath + "DIYBackground/").mkdir();
        }
        if (i == 1000) {
            Uri data = intent != null ? intent.getData() : null;
            // The file name uses a random number from 0 to 9999, such as Image4821.jpg; the same
            // number gives the same path.
            String fileName = "DIYBackground/Image" + new Random().nextInt(10000) + ".jpg";
            String filePath = PathConstants.basePath + fileName;
            Uri destination = Uri.parse(filePath);
            // The path is stored before cropping starts, so it is already set when the crop result
            // arrives under request code 69.
            saveStringPref(PrefKeys.BACKGROUND_IMAGE_PATH, filePath);
            // With no picked image, no crop is started, but the flags below are still reset.
            if (data != null) {
                UCrop.Options options = new UCrop.Options();
                options.b(100);
                options.withMaxResultSize(cropWidth, Utils.cropHeight);
                options.c(10000);
                UCrop.c(data, destination, MainApp.getOrCreateInstance().firebaseAnalytics).withOptions(options).withMaxResultSize(cropWidth, Utils.cropHeight).start(this);
            }
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_IMAGE_SET, true);
            PrefsHelper.putInt(this, PrefKeys.BACKGROUND_EFFECT, 0);
            PrefsHelper.putInt(this, PrefKeys.BACKGROUND_FILTER, 0);
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_THEME_SET, false);
            PrefsHelper.putBoolean(this, PrefKeys.ANIMATED_BACKGROUND_SET, false);
        } else if (i2 == -1 && i == 69) {
            Uri output = UCrop.getOutput(intent);
            if (!isFinishing()) {
                // The image is saved and the flags are set only while the activity is not
                // finishing.
                new SaveImageTask(output).execute(new String[]{""});
                PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_IMAGE_SET, true);
                PrefsHelper.putInt(this, PrefKeys.BACKGROUND_EFFECT, 0);
                PrefsHelper.putInt(this, PrefKeys.BACKGROUND_FILTER, 0);
                PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_THEME_SET, false);
                PrefsHelper.putBoolean(this, PrefKeys.ANIMATED_BACKGROUND_SET, false);
            }
        } else if (i2 == 96) {
            Toast.makeText(this.appContext, getString(R.string.error_image), 0).show();
        }
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getFlag(this, AppConstants.LIFECYCLE_DISABLED_KEY)) {
            AppLifecycle.pause();
        }
        try {
            // The popup is dismissed whenever the activity pauses or resumes while not finishing.
            if (!isFinishing() && this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getFlag(this, AppConstants.LIFECYCLE_DISABLED_KEY)) {
            AppLifecycle.resume();
        }
        try {
            if (!isFinishing() && this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isActive = true;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

        // Any change of scroll state while the preview is showing calls showPreviewPanel.
        if (this.keyboardPreviewLayout != null && this.keyboardPreviewLayout.getVisibility() == 0) {
            showPreviewPanel();
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        this.viewPager.setCurrentItem(i);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.INSTANCE.getFlag(this.appContext, "enable")) {
            // Posted rather than called, so it runs after onNewIntent returns and only when the
            // enable flag is set.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    AppConstants.handleKeyboardEnabled(CustomDiyActivity.this);
                }
            });
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            if (this.downloadHelper != null) {
                this.downloadHelper.release(this);
            }
            // Here the pool is stopped and released only when a stream ID is set.
            if (!(this.soundPool == null || this.pageIndex == 0)) {
                this.soundPool.stop(this.pageIndex);
                this.soundPool.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URI must be non-null; a URI without an authority gives false.
     */
    public boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isDownloadsUri(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isMediaDocumentUri(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public void applyBackgroundColor(final int i) {
        // 0 is ignored, so fully transparent black cannot be applied.
        if (i != 0) {
            try {
                // Picking a color opens the preview and hides the toolbar; the two panels are
                // never shown together.
                if (this.keyboardPreviewLayout.getVisibility() == 8) {
                    this.keyboardPreviewLayout.setVisibility(0);
                    this.toolbarRipple.setVisibility(8);
                    this.toolbarLayout.setVisibility(8);
                }
                this.keyboardBackgroundImage.setColorFilter(i);
                // The drawable is cleared so the background color shows through.
                this.keyboardBackgroundImage.setImageDrawable(null);
                this.keyboardBackgroundImage.setBackgroundColor(i);
                this.keyboardPreviewLayout.setVisibility(0);
                PrefsHelper.putInt(this, PrefKeys.BACKGROUND_COLOR, i);
                PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_COLOR_SET, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public void applyTextColor(int i) {
        // 0 is ignored. The color goes into both the shared save model and the prefs.
        if (i != 0) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(0);
                this.toolbarRipple.setVisibility(8);
                this.toolbarLayout.setVisibility(8);
            }
            Utils.themeSaveModel.textColor = i;
            setTextColors(i);
            PrefsHelper.putInt(this, PrefKeys.TEXT_COLOR, i);
            PrefsHelper.putBoolean(this, PrefKeys.TEXT_COLOR_SET, true);
        }
    }

    public void applyMenuColor(int i) {
        if (i != 0) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(0);
                this.toolbarRipple.setVisibility(8);
                this.toolbarLayout.setVisibility(8);
            }
            PrefsHelper.putBoolean(this, PrefKeys.MENU_COLOR_SET, true);
            PrefsHelper.putInt(this, PrefKeys.MENU_COLOR, i);
            Utils.themeSaveModel.menu_color_check_save = true;
            Utils.themeSaveModel.menu_color_final = i;
            // Icons are reset to their drawables before tinting; SRC_IN keeps each icon's shape
            // and paints it in color i.
            this.titleOneIcon.setImageResource(R.drawable.ic_title1);
            this.titleIcon.setImageResource(R.drawable.ic_title);
            this.clearIcon.setImageResource(R.drawable.ic_clear_diy);
            this.cropIcon.setImageResource(R.drawable.ic_crop_diy);
            this.borderIcon.setImageResource(R.drawable.ic_select_border);
            this.fontTypeIcon.setImageResource(R.drawable.ic_font_type);
            this.fontSizeIcon.setImageResource(R.drawable.ic_font_size);
            this.miscIcon.setImageResource(R.drawable.icon_misc);
            this.paintIcon.setImageResource(R.drawable.ic_paint_diy);
            this.eraseIcon.setImageResource(R.drawable.ic_erase_diy);
            this.filterIcon.setImageResource(R.drawable.ic_filter_diy);
            this.titleOneIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.titleIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.clearIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.cropIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.borderIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.fontTypeIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.fontSizeIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.miscIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.paintIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.eraseIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
            this.filterIcon.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(0);
                this.toolbarRipple.setVisibility(8);
                this.toolbarLayout.setVisibility(8);
            }
            // An image replaces a plain color or a theme background, so both flags are cleared.
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_COLOR_SET, false);
            PrefsHelper.putBoolean(this, PrefKeys.BACKGROUND_THEME_SET, false);
            this.keyboardBackgroundImage.setColorFilter(null);
            try {
                this.keyboardBackgroundImage.setBackground(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final Bitmap bitmap2 = bitmap;
                // The bitmap reaches the preview after 100 ms, but backgroundBitmap is set at
                // once.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        CustomDiyActivity.this.setPreviewBitmap(bitmap2);
                    }
                }, 100);
            } catch (Exception e2) {
                this.keyboardBackgroundImage.setBackgroundColor(Utils.defaultBackgroundColor);
            } catch (OutOfMemoryError e3) {
                this.keyboardBackgroundImage.setBackgroundColor(Utils.defaultBackgroundColor);
            }
            this.backgroundBitmap = bitmap;
        }
    }

    public void applyTypefaceOption(Typeface typeface) {
        if (typeface != null) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(0);
                this.toolbarRipple.setVisibility(8);
                this.toolbarLayout.setVisibility(8);
            }
            applyTypeface(typeface);
        }
    }

    public void applyKeyboardTheme(Context context, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        if (this.keyboardPreviewLayout.getVisibility() == 8) {
            AppConstants.previewHidden = false;
            this.keyboardPreviewLayout.setVisibility(0);
            this.toolbarRipple.setVisibility(8);
            this.toolbarLayout.setVisibility(8);
        }
        // parseColor throws for a string it cannot parse. The preview is already switched at that
        // point, but nothing has been stored yet.
        PrefsHelper.putInt(this, PrefKeys.KEY_THEME_COLOR, Color.parseColor(str11));
        PrefsHelper.putString(this, "keyPath", str);
        final String str12 = str2;
        final String str13 = str3;
        final String str14 = str4;
        final String str15 = str5;
        final String str16 = str6;
        final String str17 = str7;
        final String str18 = str8;
        final String str19 = str9;
        final String str20 = str10;
        // Arguments reach loadThemeImages in a different order than they arrive; keep that order
        // in step with its parameter list.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                CustomDiyActivity.this.loadThemeImages(str12, context, str13, str16, str17, str14, str15, str18, str19, str20);
            }
        }, 200);
    }

    public void applyIconAlpha(int i) {
        // setAlpha takes 0 to 255; 0 is ignored, so keys cannot be made fully transparent.
        if (i != 0) {
            if (this.keyboardPreviewLayout.getVisibility() == 8) {
                AppConstants.previewHidden = false;
                this.keyboardPreviewLayout.setVisibility(0);
                this.toolbarRipple.setVisibility(8);
                this.toolbarLayout.setVisibility(8);
            }
            // Each entry of fontIconArray must be non-null.
            for (ImageView alpha : this.fontIconArray) {
                alpha.setAlpha(i);
            }
            this.shiftKeyImage.setAlpha(i);
            this.deleteKeyImage.setAlpha(i);
            this.enterKeyImage.setAlpha(i);
            this.spaceKeyImage.setAlpha(i);
            this.emojiKeyImage.setAlpha(i);
            this.symbolKeyImage.setAlpha(i);
            this.languageKeyImage.setAlpha(i);
        }
    }



    public void dispatchTouchOffset(View view, MotionEvent motionEvent) {
        // The offset uses the view's position within its parent, not its location on screen.
        float rawX = motionEvent.getRawX() - view.getX();
        float rawY = motionEvent.getRawY() - view.getY();
        if (PrefsHelper.getBoolean(this, PrefKeys.TOUCH_EFFECT_ENABLED, false)) {
            // Y is measured from the bottom of the touch area: with touchAreaHeight 1080, a raw Y
            // of 300 becomes 780.
            this.themePreview.addTouchPoint((int) rawX, (int) (this.touchAreaHeight - rawY), true);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN and 1 is ACTION_UP; other actions, such as a cancel, do nothing.
        if (actionMasked == 0) {
            getUnPressClick(view);
            view.getLocationOnScreen(new int[2]);
            dispatchTouchOffset(view, motionEvent);
        } else if (actionMasked == 1) {
            getPressClick(view);
        }
        // Returning true consumes the gesture, so this view also receives the matching ACTION_UP.
        return true;
    }

    /**
     * This shows the toolbar and hides the preview, the opposite of what the apply methods do.
     */
    public void showMainToolbar() {
        this.keyboardPreviewLayout.setVisibility(8);
        this.toolbarRipple.setVisibility(0);
        this.toolbarLayout.setVisibility(0);
    }


}
