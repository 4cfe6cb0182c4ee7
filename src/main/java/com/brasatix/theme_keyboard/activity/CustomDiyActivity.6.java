package com.brasatix.theme_keyboard.activity;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.analytics.tracker.AnalyticsTracker;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.listener.ThemeListener;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.permission.PermissionCallback;
import com.brasatix.theme_keyboard.permission.PermissionDialog;
import com.brasatix.theme_keyboard.permission.StoragePermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.res.DrawableIds;
import com.brasatix.theme_keyboard.res.LayoutIds;
import com.brasatix.theme_keyboard.res.ViewIds;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    public Bitmap backgroundBitmap;
    public Bitmap croppedBitmap;
    public Bitmap previewBitmap;
    public ImageView hintIcon;
    public ImageView itemImage13;
    public Bitmap savedBitmap;
    public ImageView itemImage14;
    public ImageView alignIcon;
    public ImageView effectToggleIcon;
    public ImageView fontIcon;
    public ImageView colorIcon;
    public ImageView addIcon;
    public RelativeLayout bottomBar;
    public ImageView deleteIcon;
    public ImageView deleteKeyImageAlt;
    public ImageView cropIcon2;
    public MaterialRippleLayout applyButton;
    public ImageView menuFontIcon;
    public ImageView menuSizeIcon;
    public ImageView itemImage26;
    public TextView popupText;
    public ImageView extraIcon;
    public Bitmap keyBitmap;
    public ImageView brushIcon;
    public Bitmap keyPressedBitmap;
    public ImageView eraserIcon;
    public boolean isEditMode;
    public Bitmap deleteKeyBitmap;
    public Bitmap deleteKeyPressedBitmap;
    public String backgroundFolderPath;
    public Bitmap dotKeyBitmap;
    public Bitmap dotKeyPressedBitmap;
    public Bitmap emptyBitmap;
    public String themeMode;
    public Bitmap spaceKeyBitmap;
    public LinearLayout fontPanel;
    public String keyPath;
    public Bitmap spaceKeyPressedBitmap;
    public LinearLayout effectPanel;
    public ImageView borderIcon;
    public Bitmap popupBitmap;
    public TextView titleLabel;
    public RelativeLayout bottomBar2;
    public String applyFlag;
    public CustomTextViewSubTitle subtitleView;
    public String[] defaultColorNames;
    public ImageView[] iconArray;
    public Bitmap fontBitmap;
    public ImageView filterIcon;
    public Bitmap effectBitmap;
    public Bitmap cropBitmap;
    public int pageIndex = 0;
    public AlertDialog dialog = null;
    public boolean flag = false;
    public String[] permissionsCopy = {AppConstants.READ_PERMISSION, AppConstants.WRITE_PERMISSION,
            AppConstants.MEDIA_PERMISSION};
    public int offset;
    public boolean isActive;

    /**
     * Copies the current ad unit ids into preferences under fixed keys, overwriting earlier
     * values.
     */
    public final void loadAdUnits() {
        PrefsHelper.putString(this, "admob_banner", AdConstants.bannerId(this));
        PrefsHelper.putString(this, "back_admob_banner", AdConstants.backBannerId(this));
        PrefsHelper.putString(this, "admob_native", AdConstants.nativeId(this));
        PrefsHelper.putString(this, "back_admob_native", AdConstants.backNativeId(this));
    }

    public void showSecondPanel() {
        fontPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.VISIBLE);
    }

    public void saveHintColor(int colorValue) {
        // The view, the saved preference and Utils.themeSettings are updated in this order; an
        // exception stops the later steps, so they can end up out of step.
        try {
            titleLabel.setTextColor(colorValue);
            PrefsHelper.putBoolean(this, "preview_color_select", true);
            PrefsHelper.putInt(this, PrefKeys.HINT_COLOR, colorValue);
            Utils.themeSettings.hintColor = colorValue;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setKeyImagePaths(String keyFolderPath) {
        // A null folder writes nothing, leaving any paths saved before in place. Each value is the
        // folder plus a fixed file name, e.g. "/x" gives "/x/key_presed.png".
        if (keyFolderPath != null) {
            saveStringPref("key_presed_bitmap", keyFolderPath + "/key_presed.png");
            saveStringPref("key_unpresed_bitmap", keyFolderPath + "/key_unpresed.png");
            saveStringPref("del_unpresed_bitmap", keyFolderPath + "/delkey_unpresed.png");
            saveStringPref("delkey_presed_bitmap", keyFolderPath + "/delkey_presed.png");
            saveStringPref("dot_unpresed_bitmap", keyFolderPath + "/dotkey_unpresed.png");
            saveStringPref("dotkey_presed_bitmap", keyFolderPath + "/dotkey_presed.png");
            saveStringPref("spacekey_unpresed", keyFolderPath + "/spacekey_unpresed.png");
            saveStringPref("spacekey_presed", keyFolderPath + "/spacekey_presed.png");
            saveStringPref("popup_bg", keyFolderPath + "/popup_bg.png");
        }
    }

    public Bitmap loadBitmapFromFile(String filePath) {
        FileInputStream fsIs = null;
        try {
            fsIs = new FileInputStream(filePath);
        } catch (FileNotFoundException ignored) {
        }
        // A missing file leaves fsIs null, and decodeStream then returns null, so callers must
        // handle a null bitmap.
        return BitmapFactory.decodeStream(fsIs);

    }

    public final void showThemeDialog() {
        if (!isFinishing()) {


            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(LayoutIds.dialog_choice, null);

            MaterialRippleLayout showAdButton = dialogView.findViewById(ViewIds.btn_positive);
            MaterialRippleLayout dismissButton = dialogView.findViewById(ViewIds.btn_negative);

            showAdButton.setOnClickListener(view -> showInterstitialAd(view));
            dismissButton.setOnClickListener(view -> dismissDialog(view));

            builder.setView(dialogView);

            // create and show the alert dialog
            dialog = builder.create();
            // The window size, gravity and background are set after show(), once the dialog's
            // window exists; the width then becomes 80% of the screen, e.g. 1080 px gives 864 px.
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = (int) (width * 0.80f);
            dialog.getWindow().setAttributes(layoutParams);

            // The dialog can only be closed through its two buttons.
            dialog.setCanceledOnTouchOutside(false);
        } else {
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context context) {

        // The locale wrapper must be applied before super so resources load in the chosen
        // language.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public void onResult(boolean isSuccess) {
        // Remote config is initialised only on a successful result.
        if (isSuccess) {
            MainApp mInstance = new MainApp();
            mInstance.initRemoteConfig();

        }

    }

    public final void hidePanelThenRefresh() {
        try {
            int delayTime = 0;

            applyButton.setVisibility(View.GONE);

            // When the preview bar is hidden it is shown first, and the save ad waits 500 ms;
            // otherwise the ad is posted with no delay.
            if (bottomBar2.getVisibility() == View.GONE) {
                showPreview();
                delayTime = 500;
            }

            new Handler().postDelayed(() -> showSaveAd(), delayTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Bitmap captureViewBitmap(View targetView) {
        try {
            // A view that hasn't been measured yet gives null instead of a zero-sized bitmap,
            // which createBitmap would reject.
            if (targetView.getMeasuredHeight() > 0 && targetView.getMeasuredWidth() > 0) {
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 600 view needs about 2.6 MB;
                // OutOfMemoryError is caught below and also yields null.
                Bitmap snapshot = Bitmap.createBitmap(
                        targetView.getWidth(),
                        targetView.getHeight(),
                        Bitmap.Config.ARGB_8888
                );

                Canvas canvas = new Canvas(snapshot);
                Drawable background = targetView.getBackground();
                if (background != null) {
                    background.draw(canvas);
                } else {
                    // A view without a background is captured on white, not on transparent pixels.
                    canvas.drawColor(Color.WHITE);
                }

                targetView.draw(canvas);
                return snapshot;
            } else {
                return null;
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }


    public int nextCustomThemeNumber(int defaultNumber) {
        try {
            List<Integer> folderNumbers = new ArrayList<>();
            File basePath = new File(PathConstants.CUSTOM_THEME_DIR);

            if (basePath.exists()) {
                final String[] files = basePath.list();
                if (files != null) {
                    for (String file : files) {
                        // Every entry must be "Customize Theme " plus an integer; a name that
                        // doesn't parse throws and the method falls through to 1.
                        folderNumbers.add(Integer.parseInt(file.replace("Customize Theme ", "")));
                    }

                    // Collections.max throws on an empty list, so an existing but empty folder
                    // also ends in the catch and returns 1. With folders 1, 2 and 5, this gives 6
                    // unless defaultNumber is above 5.
                    int maxNumber = Collections.max(folderNumbers);
                    if (defaultNumber > maxNumber) {
                        return defaultNumber;
                    }

                    return maxNumber + 1;
                }
            } else {
                // Creating the folder here means the next call takes the listing branch; this call
                // still returns 1.
                basePath.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    public final void requestStoragePermission() {
        // With both permissions granted, the storage check runs only while isActive is set.
        if (AppConstants.hasReadPermission(this) && AppConstants.hasWritePermission(this)) {
            if (isActive) {
                checkStoragePermission();
            }
        } else {
            AnalyticsTracker.log(this, "download", Boolean.TRUE);

            // Read granted but write missing shows the explanation dialog; read missing asks for
            // the permissions through the helper. The "download" event is logged only on these two
            // paths.
            if (AppConstants.hasReadPermission(this)) {
                PermissionDialog.show(this, new PermissionCallback() {
                    @Override
                    public void onPositive() {
                    }

                    @Override
                    public void onNegative() {
                    }
                });
            } else {
                StoragePermissionHelper.request(this);
            }
        }
    }

    public final String getPathFromUri(Context context, Uri uri) {
        int sdkVersion = Build.VERSION.SDK_INT;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageUri(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] split = documentId.split(":");
                String type = split[0];
                if ("primary".equalsIgnoreCase(type)) {
                    // A document id such as "primary:Pictures/a.jpg" is split at the colon, and
                    // only the part after it is appended to the app's DCIM files folder.
                    // Non-primary volumes fall through to null.
                    return MainApp.getOrCreateInstance().getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + split[1];
                }
            } else if (isDownloadsUri(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id must be numeric here; Long.parseLong throws on
                // anything else, and nothing in this method catches it.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocumentUri(uri)) {
                String documentId = DocumentsContract.getDocumentId(uri);
                String[] split = documentId.split(":");
                String type = split[0];

                Uri mediaUri = null;
                boolean useScopedStorage = sdkVersion >= Build.VERSION_CODES.Q;

                if ("image".equals(type)) {
                    mediaUri = useScopedStorage ?
                            MediaStore.Images.Media.getContentUri("external") :
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    mediaUri = useScopedStorage ?
                            MediaStore.Video.Media.getContentUri("external") :
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    mediaUri = useScopedStorage ?
                            MediaStore.Audio.Media.getContentUri("external") :
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                // For "image:42" this selects the row whose _id is 42.
                String[] selectionArgs = new String[]{split[1]};
                return getDataColumn(context, mediaUri, selection, selectionArgs);
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                // Google Photos content URIs return their last path segment rather than a file
                // path.
                return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }


    public final void scanMediaFile(Context context, String filePath) {
        try {
            // Once the file is scanned, its path and content URI are handed to onImageSelected.
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null, (path, uri) -> onImageSelected(path, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void computeTopMargin() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Only an exact 480 x 854 display gets -140; every other size, larger or smaller, gets
        // -230.
        if (width == 480 && height == 854) {
            this.offset = -140;
        } else {
            this.offset = -230;
        }
    }

    public void applyKeyBitmaps(Bitmap keyImage, Bitmap spaceImage, Bitmap deleteImage, Bitmap altKeyImage, Bitmap cropImage, Bitmap sizeImage, Bitmap changeImage, Bitmap secondCrop, Bitmap fontImage, Bitmap configImage, Bitmap laserImage, Bitmap borderImage, Bitmap hintImage, Bitmap toolImage, Bitmap effectImage) {
        // iconArray must be set before this call; every view in it gets the same key image.
        for (ImageView imageArray : iconArray) {
            imageArray.setImageBitmap(keyImage);

        }
        addIcon.setImageBitmap(spaceImage);

        // Exactly one of deleteIcon and itemImage26 stays visible, depending on whether a delete
        // image was given.
        try {
            if (deleteImage != null) {
                deleteIcon.setImageBitmap(deleteImage);
                deleteIcon.setVisibility(View.VISIBLE);
                itemImage26.setVisibility(View.GONE);
            } else {
                deleteIcon.setVisibility(View.GONE);
                itemImage26.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The same swap applies to deleteKeyImageAlt and menuSizeIcon.
        try {
            if (altKeyImage != null) {
                deleteKeyImageAlt.setImageBitmap(altKeyImage);
                deleteKeyImageAlt.setVisibility(View.VISIBLE);
                menuSizeIcon.setVisibility(View.GONE);
            } else {
                deleteKeyImageAlt.setVisibility(View.GONE);
                menuSizeIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        try {
            // A null crop image, or a failure while setting it, shows the placeholder.
            if (cropImage != null) {
                cropIcon2.setImageBitmap(cropImage);
            } else {
                cropIcon2.setImageResource(DrawableIds.key_placeholder);

            }
        } catch (Exception e) {
            cropIcon2.setImageResource(DrawableIds.key_placeholder);
        }
        menuSizeIcon.setImageBitmap(sizeImage);
        itemImage26.setImageBitmap(changeImage);
        brushIcon.setImageBitmap(secondCrop);
        menuFontIcon.setImageBitmap(fontImage);
        extraIcon.setImageBitmap(configImage);
        eraserIcon.setImageBitmap(laserImage);
        borderIcon.setImageBitmap(borderImage);
        // hintImage is shared by two views and toolImage by the four below.
        hintIcon.setImageBitmap(hintImage);
        itemImage13.setImageBitmap(hintImage);
        alignIcon.setImageBitmap(toolImage);
        fontIcon.setImageBitmap(toolImage);
        colorIcon.setImageBitmap(toolImage);
        itemImage14.setImageBitmap(toolImage);
        effectToggleIcon.setImageBitmap(effectImage);
    }
}
