package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasatix.theme_keyboard.dh.PrefKeys;
import com.brasatix.theme_keyboard.dh.PrefsHelper;
import com.brasatix.theme_keyboard.hh.AdConstants2;
import com.brasatix.theme_keyboard.hh.PathConstants;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.oh.AnalyticsLogger;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.ph.ThemePreviewView;
import com.brasatix.theme_keyboard.rj.ViewIds;
import com.brasatix.theme_keyboard.tg.ThemeListener;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {

    public MaterialRippleLayout applyButton, menuRipple;

    public Bitmap cachedPreviewBitmap;
    public String currentFontName;

    public boolean flag = false;

    public ImageView imageTop;
    public ImageView frameIcon, flashIcon, cornerIcon, filterIcon,
            imageLeft, imageRight, gridIcon,
            flipIcon, bgImageIcon, itemImage30, itemImage29,
            itemImage26, itemImage25, itemImage23, itemImage22, itemImage14,
            itemImage13, itemImage9, itemImage8,
            itemImage7, itemImage5, fontIcon, alignIcon, colorPickerIcon,
            colorIcon, brushIcon, extraIcon,
            deleteKeyImageAlt, menuFontIcon, menuSizeIcon;
    public ImageView effectIcon, gifIcon, bgIcon, hintIcon;
    public ImageView itemImage4, itemImage1, effectToggleIcon;
    public ImageView cropIcon;
    public ImageView borderIcon;
    public TextView cornerLabel, counterText, doneText, flashLabel, itemLabel5,
            itemLabel4, itemLabel3, flipLabel, itemLabel1;
    public TextView itemLabel18, countText, captionText, titleText;
    public TextView fontLabel, alignLabel, colorLabel, fontLabel2,
            itemLabel25, itemLabel24;
    public String[] fontPaths;
    public TextView hintLabel, bgLabel, gifLabel, effectLabel, itemLabel20,
            itemLabel19, itemLabel16, bgImageLabel, itemLabel15;
    public TextView optionLabel;
    public ImageView cropIcon2, deleteIcon, addIcon, iconView2, cursorIcon, emojiIcon, closeIcon, eraserIcon;
    public RelativeLayout bottomBar, bottomBar2;
    public LinearLayout fontPanel, effectPanel, linearLayoutOne, toolLayout;
    public TextView titleLabel;
    public boolean isEditMode;
    public RelativeLayout previewContainer;
    public PopupWindow popupWindow;
    public File outputFile;
    public ThemePreviewView previewView;
    public String themeMode;

    public ImageView backgroundImage;

    public ProgressBar loadingBar;
    public SoundPool soundPool;
    public boolean soundLoaded = false;
    /**
     * Despite its name, this holds the SoundPool sample id returned by load; zero means no sample
     * is loaded, which playSound checks before playing.
     */
    public int pageIndex = 0;
    public CustomTextViewSubTitle subtitleView;
    public StaticThemeModel themeModel;
    public ViewPager pager;

    public ImageView[] iconArray;
    public String keyPath;
    public Bitmap backgroundBitmap, croppedBitmap, iconBitmap, scaledBitmap, rotatedBitmap,
            filteredBitmap, keyBitmap, pressedKeyBitmap, overlayBitmap, frameBitmap, maskBitmap,
            sourceBitmap, editedBitmap, thumbnailBitmap, outputBitmap;

    public FrameLayout adContainer;

    public interface ActionCallback {
        void onAction();
    }

    // Largest power-of-two sample size that keeps both halved dimensions at or above the requested size.
    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Example: a 3000x4000 image with 1000x1000 requested halves to 1500x2000. Size 1 passes,
        // giving 2, but 1500/2 is below 1000, so it returns 2 and decodes at 1500x2000. It returns
        // 1 when neither side exceeds the request.
        int i3 = options.outHeight;
        int i4 = options.outWidth;
        int i5 = 1;
        if (i3 > reqHeight || i4 > reqWidth) {
            int i6 = i3 / 2;
            int i7 = i4 / 2;
            while (i6 / i5 >= reqHeight && i7 / i5 >= reqWidth) {
                i5 *= 2;
            }
        }
        return i5;
    }

    public void refreshPreview() {
        previewContainer.removeAllViews();
        previewView = new ThemePreviewView(this, true, getDensityPath(this));
        previewContainer.addView(previewView);
        // Applied 500 ms later on the main thread rather than at once. The view added above has
        // not yet been laid out at this point.
        new Handler().postDelayed(() -> applyDensityCropPoints(), 500);
    }

    public final float pxToDp(float f, Context context) {
        int densityDpi;
        try {
            densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        } catch (Exception e) {
            return 0.0f;
        }
        // Converts pixels to dp using 160 dpi as the baseline: at 480 dpi, 300 px gives 100 dp.
        // Returns 0 when display metrics cannot be read.
        return f / (((float) densityDpi) / 160.0f);
    }

    // Writes the stream to zipFileName, unpacks it into destFolder and always removes the archive afterwards.
    public final void copyStreamToFile(InputStream inputStream, OutputStream outputStream, String zipFileName, String destFolder) {
        try {
            // Copies in 8 KB chunks. Streams are closed and the archive unpacked only after end of
            // stream is reached.
            byte[] bArr = new byte[8192];
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    outputStream.write(bArr, 0, read);
                } else {
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    unzipThemeFile(zipFileName, destFolder);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether the copy or unzip succeeded or failed, so the archive never survives
            // this call.
            new File(zipFileName).delete();
        }
    }

    public final void loadItemPreview() {
        try {
            Glide.with(this).asBitmap().load(Uri.fromFile(new File(this.themeModel.itemPath)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.backgroundImage);
        } catch (Exception e) {
            // preview loading failures are ignored
        }
    }

    /**
     * copy Dir.
     * @param file1 source path.
     * @param file2 destination path.
     */
    public void copyDirectory(File file1, File file2) throws IOException {
        int length = 0;
        if (file1.isDirectory()) {
            if (!file2.exists()) {
                // mkdir creates only the last path level, so the destination's parent must already
                // exist. Existing files are overwritten.
                file2.mkdir();
            }
            String[] list = file1.list();
            while (length < file1.listFiles().length) {
                // Recurses into every entry, copying subdirectories and files under the same
                // names.
                copyDirectory(new File(file1, list[length]), new File(file2, list[length]));
                length++;
            }
        } else {
            InputStream fileInputStream = new FileInputStream(file1);
            OutputStream fileOutputStream = new FileOutputStream(file2);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = fileInputStream.read(bArr);
                // Reading stops at the first read that returns 0 or less.
                if (read > 0) {
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileInputStream.close();
                    fileOutputStream.close();
                    return;
                }
            }
        }
    }

    public final void setPreviewBitmap(Bitmap bitmap) {
        backgroundImage.setImageBitmap(bitmap);
    }

    public void copyFile(File file1, File file2) throws IOException {
        InputStream fileInputStream = new FileInputStream(file1);
        // The destination is truncated and overwritten if it exists.
        OutputStream fileOutputStream = new FileOutputStream(file2);
        byte[] bArr = new byte[1024];
        while (true) {
            int read = fileInputStream.read(bArr);
            if (read > 0) {
                fileOutputStream.write(bArr, 0, read);
            } else {
                fileInputStream.close();
                fileOutputStream.close();
                return;
            }
        }
    }

    public final void dismissPopup() {
        // Skipped while the activity is finishing.
        if (!isFinishing() && popupWindow.isShowing()) {
            PopupWindow popupWindow2 = popupWindow;
            if (popupWindow2 != null) {
                try {
                    popupWindow2.dismiss();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Height comes before width here, unlike calculateInSampleSize. Keep callers in this order.
     * Returns null when the file cannot be opened or decoded.
     */
    public Bitmap decodeSampledBitmap(String str, int reqHeight, int reqWidth) {

        File file = new File(str);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the bounds into options. The file is opened a second time for the
        // real decode because the first stream has already been consumed.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        // If the bounds pass failed, the sample size is computed from whatever outWidth and
        // outHeight hold.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        Bitmap bm=null;
        try
        {
            bm = BitmapFactory.decodeStream(new FileInputStream(file), null, options);

        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        if (bm != null)
        {
            Matrix matrix = new Matrix();
            Bitmap imageBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            return imageBitmap;
        }
        else return null;
    }

    public void prepareThemeFolder() {
        flag = true;
        File file = new File(PathConstants.DIY_THEME_DIR);
        // A missing folder is created, with a single mkdir, and filled with the default theme. The
        // method returns early so the new, empty folder is not listed.
        if (!file.exists()) {
            file.mkdir();
            new CopyDefaultThemeTask(null).execute(new Void[0]);
            return;
        }
        File[] listFiles = file.listFiles();
        // A null listing, whether the path is not a directory or listing fails, is treated like an
        // empty folder and triggers the default copy.
        if (listFiles == null || listFiles.length == 0) {
            new CopyDefaultThemeTask(null).execute(new Void[0]);
        } else {
            // Only a folder that already has entries loads the existing custom theme.
            loadCustomTheme();
        }
    }

    public String buildThemeConfigJson(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            String str2 = "\\.";
            // The name is the stored theme file name without its last extension: "ocean.zip"
            // splits into "zip", so ".zip" is removed, leaving "ocean". A name with no dot stays
            // unchanged, because "."+name never occurs inside it.
            String[] split = new File(PrefsHelper.getString(this, PrefKeys.THEME_FILE_PATH, "")).getName().split(str2);
            String str3 = "." + split[split.length - 1];
            jSONObject.put("id", "1");
            // replace drops every occurrence of the extension, not only the trailing one.
            jSONObject.put("name", new File(PrefsHelper.getString(this, PrefKeys.THEME_FILE_PATH, "")).getName().replace(str3, ""));
            StringBuilder sb = new StringBuilder();
            sb.append(getPackageName());
            String str4 = ".";
            sb.append(str4);
            sb.append(str);
            // The package name is this app's package plus "." plus the argument, the same value
            // stored under THEME_PACKAGE_NAME.
            jSONObject.put("pkg_name", sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(getPackageName());
            sb2.append(".");
            sb2.append(str);
            // This writes preferences while building the JSON. When put later throws, these values
            // are already saved and the method still returns null.
            PrefsHelper.putString(this, PrefKeys.THEME_PACKAGE_NAME, sb2.toString());
            PrefsHelper.putBoolean(this, PrefKeys.IS_DIY_THEME, true);
            PrefsHelper.putBoolean(this, PrefKeys.IS_THEME_CHANGED, true);
            // These keys, some literal and some from PrefKeys, must match whatever parses
            // config.json. buildPreviewJson writes the same set and must stay in step.
            jSONObject.put("text_color", Utils.themeSettings.textColor);
            jSONObject.put("hint_color", Utils.themeSettings.hintColor);
            jSONObject.put(PrefKeys.FONT_PATH, Utils.themeSettings.fontPath);
            jSONObject.put("isPreviewColorChange", Utils.themeSettings.isPreviewColorChange);
            jSONObject.put(PrefKeys.LIVE_PREVIEW_COLOR, Utils.themeSettings.live_preview_color);
            jSONObject.put("menu_color_check_save", Utils.themeSettings.menu_color_check_save);
            jSONObject.put("menu_color_final", Utils.themeSettings.menu_color_final);
            jSONObject.put("text_shadow_value", Utils.themeSettings.text_shadow_value);
            jSONObject.put("text_shadow", Utils.themeSettings.text_shadow);
            jSONObject.put("KeyTrans", Utils.themeSettings.KeyTrans);
            jSONObject.put(PrefKeys.EFFECT_ON, Utils.themeSettings.effect_on);
            jSONObject.put("effect_path", Utils.themeSettings.effect_path);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_BIG_PREVIEW, Utils.themeSettings.keyboard_gif_bigPreview);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_SMALL_PREVIEW, Utils.themeSettings.keyboard_gif_smallPreview);
            jSONObject.put(PrefKeys.GIF_BG_IMAGE, Utils.themeSettings.gif_bg_image);
            jSONObject.put("selectedSountID", Utils.themeSettings.selectedSountID);
            jSONObject.put("effect_pos", Utils.themeSettings.effect_pos);
            jSONObject.put("suggestiontextsize", Utils.themeSettings.suggestiontextsize);
            jSONObject.put("textsize", Utils.themeSettings.textsize);
            jSONObject.put("prevEnable", Utils.themeSettings.prevEnable);
            jSONObject.put("keyboardHeight", Utils.themeSettings.keyboardHeight);
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String readConfigJson(String str) {
        String str2 = str + "/config.json";
        File file = new File(str2);
        String content = null;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            // The whole file is memory-mapped and decoded with the platform default charset. This
            // matches writeConfigJson, whose FileWriter also uses the default charset. Returns
            // null on any failure.
            content = Charset.defaultCharset().decode(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public final void checkStoragePermission() {
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // ignore repeated grants within three seconds
                if (SystemClock.elapsedRealtime() - CustomDiyActivity.getLastClickTime(CustomDiyActivity.this) < 3000) {
                    return;
                }
                CustomDiyActivity.setLastClickTime(CustomDiyActivity.this, SystemClock.elapsedRealtime());
                CustomDiyActivity.handlePermissionGranted(CustomDiyActivity.this);
            }

            @Override
            public void onDenied(boolean z) {
            }
        }, Utils.getStoragePermissions(Boolean.TRUE));
    }

    public String readKeyJson(String str) {
        String sb = str + "/key_json.json";
        String str2 = null;
        try {
            File file = new File(sb);
            FileInputStream fileInputStream = new FileInputStream(file);
            String content;
            try {
                FileChannel channel = fileInputStream.getChannel();
                content = Charset.defaultCharset().decode(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())).toString();
            } catch (Exception e) {
                // A mapping or decoding failure returns null. The finally block still closes the
                // stream.
                return str2;
            } finally {
                fileInputStream.close();
            }
            str2 = content;
        } catch (IOException e) {
            // missing or unreadable file yields null
        }
        return str2;
    }

    public void dismissPopupIfShowing() {
        try {
            if (!isFinishing()) {
                PopupWindow popupWindow2 = popupWindow;
                // Unlike dismissPopup, this checks for null before isShowing, and swallows any
                // exception from dismissal.
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadSound(String str) {
        try {
            // This must run before the load below: it stores the id of the previously loaded
            // sample, not the one about to load.
            Utils.selectedTheme.selectedSountID = pageIndex;
            // Allows up to 15 simultaneous streams on stream type 3 (AudioManager.STREAM_MUSIC)
            // with source quality 0. A new pool is built on every call.
            soundPool = new SoundPool(15, 3, 0);
            // SoundPool.load returns 0 when loading cannot start, which leaves playSound silent.
            pageIndex = soundPool.load(str, 1);
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> onSoundLoaded(pool, sampleId, status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String buildPreviewJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", "1");
            // Unlike buildThemeConfigJson, the name and package come from themeModel. It also
            // saves the preview-colour settings to preferences but does not set the DIY or
            // theme-changed flags.
            jSONObject.put("name", themeModel.name);
            jSONObject.put("pkg_name", themeModel.packName);
            jSONObject.put("text_color", Utils.themeSettings.textColor);
            jSONObject.put("hint_color", Utils.themeSettings.hintColor);
            jSONObject.put(PrefKeys.FONT_PATH, Utils.themeSettings.fontPath);
            jSONObject.put("isPreviewColorChange", Utils.themeSettings.isPreviewColorChange);
            PrefsHelper.putBoolean(this, PrefKeys.IS_PREVIEW_COLOR_CHANGE, Utils.themeSettings.isPreviewColorChange);
            jSONObject.put(PrefKeys.LIVE_PREVIEW_COLOR, Utils.themeSettings.live_preview_color);
            PrefsHelper.putInt(this, PrefKeys.LIVE_PREVIEW_COLOR, Utils.themeSettings.live_preview_color);
            jSONObject.put("menu_color_check_save", Utils.themeSettings.menu_color_check_save);
            jSONObject.put("menu_color_final", Utils.themeSettings.menu_color_final);
            jSONObject.put("text_shadow_value", Utils.themeSettings.text_shadow_value);
            jSONObject.put("text_shadow", Utils.themeSettings.text_shadow);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_BIG_PREVIEW, Utils.themeSettings.keyboard_gif_bigPreview);
            jSONObject.put(PrefKeys.KEYBOARD_GIF_SMALL_PREVIEW, Utils.themeSettings.keyboard_gif_smallPreview);
            jSONObject.put(PrefKeys.GIF_BG_IMAGE, Utils.themeSettings.gif_bg_image);
            jSONObject.put("KeyTrans", Utils.themeSettings.KeyTrans);
            jSONObject.put(PrefKeys.EFFECT_ON, Utils.themeSettings.effect_on);
            jSONObject.put("effect_path", Utils.themeSettings.effect_path);
            jSONObject.put("selectedSountID", Utils.themeSettings.selectedSountID);
            jSONObject.put("effect_pos", Utils.themeSettings.effect_pos);
            jSONObject.put("suggestiontextsize", Utils.themeSettings.suggestiontextsize);
            jSONObject.put("textsize", Utils.themeSettings.textsize);
            jSONObject.put("prevEnable", Utils.themeSettings.prevEnable);
            jSONObject.put("keyboardHeight", Utils.themeSettings.keyboardHeight);
            String jSONObject2 = jSONObject.toString();
            return jSONObject2;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Must run after the content view is set; otherwise findViewById returns null for every id.
     */
    public void bindViews() {
        applyButton = (MaterialRippleLayout) findViewById(ViewIds.applyButton);
        bottomBar = (RelativeLayout) findViewById(ViewIds.bottomBar);
        bottomBar2 = (RelativeLayout) findViewById(ViewIds.bottomBar2);
        previewContainer = (RelativeLayout) findViewById(ViewIds.previewContainer);
        linearLayoutOne = (LinearLayout) findViewById(ViewIds.linearLayoutOne);
        borderIcon = (ImageView) findViewById(ViewIds.borderIcon);
        adContainer = (FrameLayout) findViewById(ViewIds.adContainer);
        imageLeft = (ImageView) findViewById(ViewIds.imageLeft);
        imageRight = (ImageView) findViewById(ViewIds.imageRight);
        gridIcon = (ImageView) findViewById(ViewIds.gridIcon);
        itemImage22 = (ImageView) findViewById(ViewIds.itemImage22);
        itemImage23 = (ImageView) findViewById(ViewIds.itemImage23);
        flipIcon = (ImageView) findViewById(ViewIds.flipIcon);
        itemImage25 = (ImageView) findViewById(ViewIds.itemImage25);
        itemImage26 = (ImageView) findViewById(ViewIds.itemImage26);
        imageTop = (ImageView) findViewById(ViewIds.imageTop);
        flashIcon = (ImageView) findViewById(ViewIds.flashIcon);
        itemImage29 = (ImageView) findViewById(ViewIds.itemImage29);
        itemImage30 = (ImageView) findViewById(ViewIds.itemImage30);
        bgImageIcon = (ImageView) findViewById(ViewIds.bgImageIcon);
        frameIcon = (ImageView) findViewById(ViewIds.frameIcon);
        cornerIcon = (ImageView) findViewById(ViewIds.cornerIcon);
        itemImage1 = (ImageView) findViewById(ViewIds.itemImage1);
        cropIcon = (ImageView) findViewById(ViewIds.cropIcon);
        colorIcon = (ImageView) findViewById(ViewIds.colorIcon);
        itemImage4 = (ImageView) findViewById(ViewIds.itemImage4);
        itemImage5 = (ImageView) findViewById(ViewIds.itemImage5);
        effectIcon = (ImageView) findViewById(ViewIds.effectIcon);
        itemImage7 = (ImageView) findViewById(ViewIds.itemImage7);
        itemImage8 = (ImageView) findViewById(ViewIds.itemImage8);
        itemImage9 = (ImageView) findViewById(ViewIds.itemImage9);
        gifIcon = (ImageView) findViewById(ViewIds.gifIcon);
        bgIcon = (ImageView) findViewById(ViewIds.bgIcon);
        hintIcon = (ImageView) findViewById(ViewIds.hintIcon);
        itemImage13 = (ImageView) findViewById(ViewIds.itemImage13);
        itemImage14 = (ImageView) findViewById(ViewIds.itemImage14);
        alignIcon = (ImageView) findViewById(ViewIds.alignIcon);
        fontIcon = (ImageView) findViewById(ViewIds.fontIcon);
        colorPickerIcon = (ImageView) findViewById(ViewIds.colorPickerIcon);
        addIcon = (ImageView) findViewById(ViewIds.addIcon);
        deleteIcon = (ImageView) findViewById(ViewIds.deleteIcon);
        deleteKeyImageAlt = (ImageView) findViewById(ViewIds.deleteKeyImageAlt);
        cropIcon2 = (ImageView) findViewById(ViewIds.cropIcon2);
        menuFontIcon = (ImageView) findViewById(ViewIds.menuFontIcon);
        extraIcon = (ImageView) findViewById(ViewIds.extraIcon);
        brushIcon = (ImageView) findViewById(ViewIds.brushIcon);
        eraserIcon = (ImageView) findViewById(ViewIds.eraserIcon);
        menuSizeIcon = (ImageView) findViewById(ViewIds.menuSizeIcon);
        filterIcon = (ImageView) findViewById(ViewIds.filterIcon);
        effectToggleIcon = (ImageView) findViewById(ViewIds.effectToggleIcon);
        itemLabel1 = (TextView) findViewById(ViewIds.itemLabel1);
        flipLabel = (TextView) findViewById(ViewIds.flipLabel);
        itemLabel3 = (TextView) findViewById(ViewIds.itemLabel3);
        itemLabel4 = (TextView) findViewById(ViewIds.itemLabel4);
        itemLabel5 = (TextView) findViewById(ViewIds.itemLabel5);
        flashLabel = (TextView) findViewById(ViewIds.flashLabel);
        doneText = (TextView) findViewById(ViewIds.doneText);
        countText = (TextView) findViewById(ViewIds.countText);
        bgImageLabel = (TextView) findViewById(ViewIds.bgImageLabel);
        counterText = (TextView) findViewById(ViewIds.counterText);
        cornerLabel = (TextView) findViewById(ViewIds.cornerLabel);
        titleText = (TextView) findViewById(ViewIds.titleText);
        fontLabel = (TextView) findViewById(ViewIds.fontLabel);
        captionText = (TextView) findViewById(ViewIds.captionText);
        itemLabel15 = (TextView) findViewById(ViewIds.itemLabel15);
        itemLabel16 = (TextView) findViewById(ViewIds.itemLabel16);
        effectLabel = (TextView) findViewById(ViewIds.effectLabel);
        itemLabel18 = (TextView) findViewById(ViewIds.itemLabel18);
        itemLabel19 = (TextView) findViewById(ViewIds.itemLabel19);
        itemLabel20 = (TextView) findViewById(ViewIds.itemLabel20);
        gifLabel = (TextView) findViewById(ViewIds.gifLabel);
        bgLabel = (TextView) findViewById(ViewIds.bgLabel);
        hintLabel = (TextView) findViewById(ViewIds.hintLabel);
        itemLabel24 = (TextView) findViewById(ViewIds.itemLabel24);
        itemLabel25 = (TextView) findViewById(ViewIds.itemLabel25);
        alignLabel = (TextView) findViewById(ViewIds.alignLabel);
        optionLabel = (TextView) findViewById(ViewIds.optionLabel);
        fontLabel2 = (TextView) findViewById(ViewIds.fontLabel2);
        colorLabel = (TextView) findViewById(ViewIds.colorLabel);
        iconView2 = (ImageView) findViewById(ViewIds.iconView2);
        cursorIcon = (ImageView) findViewById(ViewIds.cursorIcon);
        emojiIcon = (ImageView) findViewById(ViewIds.emojiIcon);
        closeIcon = (ImageView) findViewById(ViewIds.closeIcon);
        backgroundImage = (ImageView) findViewById(ViewIds.backgroundImage);
        fontPanel = (LinearLayout) findViewById(ViewIds.fontPanel);
        effectPanel = (LinearLayout) findViewById(ViewIds.effectPanel);
        titleLabel = (TextView) findViewById(ViewIds.titleLabel);
        pager = (ViewPager) findViewById(ViewIds.pager);
        loadingBar = (ProgressBar) findViewById(ViewIds.loadingBar);
        menuRipple = (MaterialRippleLayout) findViewById(ViewIds.menuRipple);
        // The order here fixes each icon's index in iconArray. Reordering it changes which view
        // sits at which position.
        iconArray = (new ImageView[]{imageLeft, imageRight, gridIcon, itemImage22, itemImage23, flipIcon, itemImage25, itemImage26, imageTop, flashIcon, itemImage29, itemImage30, bgImageIcon, frameIcon, cornerIcon, itemImage1, cropIcon, colorIcon, itemImage4, itemImage5, effectIcon, itemImage7, itemImage8, itemImage9, gifIcon, bgIcon});
        subtitleView = (CustomTextViewSubTitle) findViewById(ViewIds.subtitleView);
    }

    public void openDiyPreview() {
        try {
            AnalyticsLogger.logEvent("diy", "save", AdConstants2.SAVE_EVENT_LABEL);
            Intent intent = new Intent(this, Diy_Preview_Activity.class);
            intent.putExtra("themeName", "Diy");
            if (!isEditMode) {
                // from_applied is 1 for a new theme and 2 when editing. finish() below removes
                // this activity from the back stack.
                intent.putExtra("from_applied", 1);
            } else {
                intent.putExtra("from_applied", 2);
            }
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeConfigJson(String str, String str2) {
        try {
            File file = new File(str, "config.json");
            // Replaces any existing config.json in directory str. Failures are only logged.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(str2);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void playSound() {
        if (soundPool != null && pageIndex != 0 && soundLoaded) {
            // Scales Utils.soundVolume down by 15, so 9 gives 0.6. A volume of exactly zero uses
            // Utils.defaultSoundVolume instead of muting.
            float f = Utils.soundVolume != 0.0f ? Utils.soundVolume / 15.0f : Utils.defaultSoundVolume;
            // Same volume on both channels, priority 1, no loop (0) and normal playback rate
            // (1.0).
            soundPool.play(pageIndex, f, f, 1, 0, 1.0f);
        }
    }

    public final Bitmap createThumbnail(Bitmap bitmap) {
        try {
            // Always 240x164, ignoring the source aspect ratio. Returns null on any failure,
            // including a null bitmap.
            return Bitmap.createScaledBitmap(bitmap, 240, 164, true);
        } catch (Exception e) {
            return null;
        }
    }
}
