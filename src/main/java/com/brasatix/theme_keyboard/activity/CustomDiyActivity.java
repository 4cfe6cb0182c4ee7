package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.preview.ThemePreviewView;
import com.brasatix.theme_keyboard.resources.DrawableIds;
import com.brasatix.theme_keyboard.themes.ThemeListener;
import com.brasatix.theme_keyboard.themes.ThemeManager;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Screen for building a custom keyboard theme. It listens to pager changes, touches and theme
 * events. Its many static get, set and access methods expose fields and private methods to code
 * outside the class.
 */
public class CustomDiyActivity extends FragmentActivity implements
        ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {

    /**
     * This is static, so a change made through one instance is seen by every instance and survives
     * the activity.
     */
    public static int defaultWidth = 780;
    /**
     * This is static and holds an activity, so it keeps the last stored instance reachable until
     * it is overwritten.
     */
    public static CustomDiyActivity instance;
    public ImageView itemImage1;
    public TextView itemLabel1;
    public Bitmap slotBitmap1;
    public Bitmap slotBitmap2;
    public ImageView itemImage2;
    public TextView itemLabel2;
    public Bitmap slotBitmap3;
    public Bitmap slotBitmap4;
    public ImageView itemImage3;
    public TextView itemLabel3;
    public ImageView itemImage4;
    public TextView itemLabel4;
    public Bitmap slotBitmap5;
    public Bitmap slotBitmap6;
    public ImageView itemImage5;
    public TextView itemLabel5;
    public Bitmap slotBitmap7;
    public Bitmap slotBitmap8;
    public ImageView itemImage6;
    public TextView itemLabel6;
    public Bitmap slotBitmap9;
    public Bitmap slotBitmap10;
    public ImageView itemImage7;
    public TextView itemLabel7;
    public Bitmap slotBitmap11;
    public Bitmap slotBitmap12;
    public ImageView itemImage8;
    public TextView itemLabel8;
    public Bitmap slotBitmap13;
    public Bitmap slotBitmap14;
    public ImageView itemImage9;
    public TextView itemLabel9;
    public Bitmap slotBitmap15;
    public Bitmap slotBitmap16;
    public ImageView itemImage10;
    public TextView itemLabel10;
    public Bitmap slotBitmap17;
    public Bitmap slotBitmap18;
    public ImageView itemImage11;
    public TextView itemLabel11;
    public Bitmap slotBitmap19;
    public Bitmap slotBitmap20;
    public ImageView itemImage12;
    public TextView itemLabel12;
    public Bitmap slotBitmap21;
    public Bitmap slotBitmap22;
    public ImageView itemImage13;
    public TextView itemLabel13;
    public Bitmap slotBitmap23;
    public Bitmap slotBitmap24;
    public ImageView itemImage14;
    public TextView itemLabel14;
    public Bitmap slotBitmap25;
    public Bitmap slotBitmap26;
    public ImageView itemImage15;
    public TextView itemLabel15;
    public Bitmap slotBitmap27;
    public Bitmap slotBitmap28;
    public ImageView itemImage16;
    public TextView itemLabel16;
    public Bitmap slotBitmap29;
    public Bitmap slotBitmap30;
    public ImageView itemImage17;
    public TextView itemLabel17;
    public Bitmap slotBitmap31;
    public Bitmap slotBitmap32;
    public ImageView itemImage18;
    public TextView itemLabel18;
    public Bitmap slotBitmap33;
    public Bitmap slotBitmap34;
    public ImageView itemImage19;
    public RelativeLayout previewContainer;
    public Bitmap slotBitmap35;
    public Bitmap slotBitmap36;
    public ImageView itemImage20;
    public RelativeLayout bottomBar;
    public Bitmap slotBitmap37;
    public Bitmap slotBitmap38;
    public ImageView itemImage21;
    public MaterialRippleLayout menuRipple;
    public ImageView itemImage22;
    public MaterialRippleLayout applyButton;
    public ImageView itemImage23;
    public LinearLayout colorPanel;
    public Bitmap slotBitmap39;
    public Bitmap slotBitmap40;
    public ImageView itemImage24;
    public LinearLayout optionsPanel;
    public ImageView itemImage25;
    public TextView titleLabel;
    public ImageView itemImage26;
    public Bitmap slotBitmap41;
    public Bitmap slotBitmap42;
    public Context appContext;
    public ImageView itemImage27;
    public Bitmap slotBitmap43;
    public Bitmap slotBitmap44;
    public ImageView itemImage28;
    public boolean isEditMode;
    public Bitmap slotBitmap45;
    public Bitmap slotBitmap46;
    public SoundPool soundPool;
    public ImageView itemImage29;
    public Bitmap slotBitmap47;
    public Bitmap slotBitmap48;
    public ImageView itemImage30;
    public String themeFolderPath;
    public Bitmap slotBitmap49;
    public Bitmap slotBitmap50;
    public ImageView itemImage31;
    public String keyPath;
    public Bitmap slotBitmap51;
    public Bitmap slotBitmap52;
    public ImageView itemImage32;
    public String selectedName;
    public Bitmap slotBitmap53;
    public Bitmap slotBitmap54;
    public LinearLayout linearLayoutOne;
    public ImageView previewImage;
    public String selectedFont;
    public Bitmap slotBitmap55;
    public Drawable backgroundDrawable;
    public LinearLayout footerLayout;
    public ImageView itemImage33;
    public String selectedSound;
    public Bitmap slotBitmap56;
    public Typeface typeface;
    public TextView itemLabel19;
    public RelativeLayout contentLayout;
    public String selectedImagePath;
    public Bitmap slotBitmap57;
    public View popupView;
    public Bitmap cachedPreviewBitmap;
    public ViewPager pager;
    public StaticThemeModel baseThemeModel;
    public Bitmap slotBitmap58;
    public PopupWindow popupWindow;
    public ProgressBar downloadProgress;
    public StaticThemeModel themeModel;
    public Bitmap slotBitmap59;
    public DisplayMetrics displayMetrics;
    public ImageView itemImage34;
    public ProgressBar loadingProgress;
    public String[] itemNames;
    public Bitmap slotBitmap60;
    public ImageView itemImage35;
    public String[] itemTitles;
    public CustomTextViewSubTitle subtitleView;
    public Bitmap slotBitmap61;
    public ThemePreviewView previewView;
    public ImageView itemImage36;
    public String[] itemPaths;
    public Bitmap slotBitmap62;
    public ImageView itemImage37;
    public ImageView[] iconViews;
    public Bitmap slotBitmap63;
    public ImageView itemImage38;
    public TextView itemLabel20;
    public Bitmap slotBitmap64;
    public Bitmap slotBitmap65;
    public ImageView itemImage39;
    public TextView itemLabel21;
    public Bitmap slotBitmap66;
    public Bitmap slotBitmap67;
    public ImageView itemImage40;
    public TextView itemLabel22;
    public Bitmap slotBitmap68;
    public Bitmap slotBitmap69;
    public ImageView itemImage41;
    public TextView itemLabel23;
    public Bitmap slotBitmap70;
    public Bitmap slotBitmap71;
    public File themeFile;
    public ImageView itemImage42;
    public TextView itemLabel24;
    public Bitmap slotBitmap72;
    public Bitmap slotBitmap73;
    public ImageView itemImage43;
    public TextView itemLabel25;
    public Bitmap slotBitmap74;
    public Bitmap slotBitmap75;
    public ThemeManager themeManager;
    public ImageView itemImage44;
    public TextView itemLabel26;
    public Bitmap slotBitmap76;
    public Bitmap slotBitmap77;
    public FrameLayout adContainer;
    public ImageView itemImage45;
    public TextView itemLabel27;
    public Bitmap slotBitmap78;
    public Bitmap slotBitmap79;
    public ImageView itemImage46;
    public TextView itemLabel28;
    public Bitmap slotBitmap80;
    public Bitmap slotBitmap81;
    public ImageView itemImage47;
    public TextView itemLabel29;
    public Bitmap slotBitmap82;
    public Bitmap slotBitmap83;
    public int bottomOffset;
    public ImageView itemImage48;
    public TextView itemLabel30;
    public Bitmap slotBitmap84;
    public Bitmap slotBitmap85;
    public int defaultHeight;
    public int pageIndex;
    public boolean flag2;
    public final String logTag;
    public final String[] defaultTabNames;
    public final Handler handler;
    public AlertDialog dialog;
    public boolean flag;
    public String[] permissionsCopy;
    public long lastClickTime;
    public boolean enabled;
    public final int[] tabIconIds;
    public final int[] shortTabIconIds;
    public final int[] shortActiveTabIconIds;
    public final int[] activeTabIconIds;
    public int offset;
    public boolean pendingStorageResult;
    public ActivityResultLauncher storageLauncher;
    public boolean downloadPending;
    public ActivityResultLauncher cameraLauncher;

    public CustomDiyActivity() {
        this.defaultHeight = 1080;
        this.pageIndex = 0;
        this.flag2 = false;
        this.logTag = CustomDiyActivity.class.getSimpleName();
        this.defaultTabNames = new String[]{AppConstants.FIRST_TAB_NAME, AppConstants.SECOND_TAB_NAME, AppConstants.THIRD_TAB_NAME};
        // The no-argument Handler binds to the looper of the thread running the constructor. That
        // is the main thread when the framework creates the activity.
        this.handler = new Handler();
        this.dialog = null;
        this.flag = false;
        // This array has the same three names as defaultTabNames but is a separate array, so
        // changing an element in one does not change the other.
        this.permissionsCopy = new String[]{AppConstants.FIRST_TAB_NAME, AppConstants.SECOND_TAB_NAME, AppConstants.THIRD_TAB_NAME};
        this.lastClickTime = 0L;
        this.enabled = true;
        // The two five-entry arrays and the two three-entry arrays are parallel by index: the
        // normal and active icons for a tab share a position. The short arrays hold the third to
        // fifth icons of the full ones, in the same order. Keep all four in step when adding or
        // reordering tabs.
        final int[] i7 = new int[5];
        i7[0] = DrawableIds.FIRST_TAB_ICON;
        i7[1] = DrawableIds.SECOND_TAB_ICON;
        i7[2] = DrawableIds.THIRD_TAB_ICON;
        i7[3] = DrawableIds.FOURTH_TAB_ICON;
        i7[4] = DrawableIds.FIFTH_TAB_ICON;
        this.tabIconIds = i7;
        final int[] i8 = new int[3];
        i8[0] = DrawableIds.THIRD_TAB_ICON;
        i8[1] = DrawableIds.FOURTH_TAB_ICON;
        i8[2] = DrawableIds.FIFTH_TAB_ICON;
        this.shortTabIconIds = i8;
        final int[] i9 = new int[3];
        i9[0] = DrawableIds.THIRD_TAB_ICON_ACTIVE;
        i9[1] = DrawableIds.FOURTH_TAB_ICON_ACTIVE;
        i9[2] = DrawableIds.FIFTH_TAB_ICON_ACTIVE;
        this.shortActiveTabIconIds = i9;
        final int[] i10 = new int[5];
        i10[0] = DrawableIds.FIRST_TAB_ICON_ACTIVE;
        i10[1] = DrawableIds.SECOND_TAB_ICON_ACTIVE;
        i10[2] = DrawableIds.THIRD_TAB_ICON_ACTIVE;
        i10[3] = DrawableIds.FOURTH_TAB_ICON_ACTIVE;
        i10[4] = DrawableIds.FIFTH_TAB_ICON_ACTIVE;
        this.activeTabIconIds = i10;
        this.offset = -230;
        this.pendingStorageResult = false;
        {
            final CustomDiyActivity diyActivity = this;
            ActivityResultCallback<ActivityResult> i5 = new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Coming back from the storage screen starts CreateThemeTask only when
                    // pendingStorageResult is set. Otherwise the result is ignored. The task is
                    // given one empty-string argument.
                    if (isPendingStorageResult(diyActivity)) {
                        CustomDiyActivity.CreateThemeTask task = new CreateThemeTask();
                        task.execute(new String[]{""});
                    }
                }
            };
            // registerForActivityResult must be called before the activity reaches STARTED, so
            // both launchers are registered here during construction. Registering them later, for
            // example from a click handler, throws IllegalStateException.
            this.storageLauncher = this.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), i5);
            this.downloadPending = false;
            this.cameraLauncher = this.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            AnalyticsLogger.logEvent("diy", "click", AdConstants2.DIY_RESULT);
                            closeAndFinish(diyActivity);
                        }
                    });
        }
    }

    /**
     * Arrays are returned as the field itself, not a copy, so a caller that writes an element
     * changes the activity's state.
     */
    public static String[] getItemTitles(CustomDiyActivity activity) {
        return activity.itemTitles;
    }

    public static boolean isActive(CustomDiyActivity activity) {
        return activity.isEditMode;
    }

    public static RelativeLayout getBottomBar(CustomDiyActivity activity) {
        return activity.bottomBar;
    }

    public static StaticThemeModel getThemeModel(CustomDiyActivity activity) {
        return activity.themeModel;
    }

    public static String[] getPermissionsCopy(CustomDiyActivity activity) {
        return activity.permissionsCopy;
    }

    public static String[] getItemNames(CustomDiyActivity activity) {
        return activity.itemNames;
    }

    public static String[] getItemPaths(CustomDiyActivity activity) {
        return activity.itemPaths;
    }

    // Picks the asset folder that matches the screen density.
    private String getDensityPath(Activity activity) {
        try {
            int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
            // The thresholds split densities into three bands: up to 320 is low, 640 and above is
            // high, and 321 to 639 is medium. For example, 480 dpi gives the medium folder and 320
            // dpi gives the low one.
            if (densityDpi <= 320) {
                return AppConstants.LOW_DENSITY_FOLDER;
            }
            if (densityDpi >= 640) {
                return AppConstants.HIGH_DENSITY_FOLDER;
            }
            return AppConstants.MEDIUM_DENSITY_FOLDER;
        } catch (Exception e) {
            return AppConstants.LOW_DENSITY_FOLDER;
        }
    }

    public static ThemePreviewView getPreviewView(CustomDiyActivity activity) {
        return activity.previewView;
    }

    public static void onImageSelected(String path, Uri uri) {}

    public static String getSelectedName(CustomDiyActivity activity) {
        return activity.selectedName;
    }

    public static Handler getHandler(CustomDiyActivity activity) {
        return activity.handler;
    }

    public static boolean isPendingStorageResult(CustomDiyActivity activity) {
        return activity.pendingStorageResult;
    }

    public static String getSelectedImagePath(CustomDiyActivity activity) {
        return activity.selectedImagePath;
    }

    public static boolean getFlag(CustomDiyActivity activity) {
        return activity.flag;
    }

    public static RelativeLayout getPreviewContainer(CustomDiyActivity activity) {
        return activity.previewContainer;
    }

    public static ImageView getPreviewImage(CustomDiyActivity activity) {
        return activity.previewImage;
    }

    public static RelativeLayout getContentLayout(CustomDiyActivity activity) {
        return activity.contentLayout;
    }

    private void dismissDialogAndFinish() {
        // The dialog is optional. It is dismissed only if one was created, and the activity
        // finishes in both cases.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    public static ActivityResultLauncher getCameraLauncher(CustomDiyActivity activity) {
        return activity.cameraLauncher;
    }

    public static long getLastClickTime(CustomDiyActivity activity) {
        return activity.lastClickTime;
    }

    public static ActivityResultLauncher getStorageLauncher(CustomDiyActivity activity) {
        return activity.storageLauncher;
    }

    public static ProgressBar getLoadingProgress(CustomDiyActivity activity) {
        return activity.loadingProgress;
    }

    public static DisplayMetrics getDisplayMetrics(CustomDiyActivity activity) {
        return activity.displayMetrics;
    }

    /**
     * This returns the static field as is. It is null until something assigns it.
     */
    public static CustomDiyActivity getInstance() {
        return instance;
    }

    public static ViewPager getPager(CustomDiyActivity activity) {
        return activity.pager;
    }

    public static ProgressBar getDownloadProgress(CustomDiyActivity activity) {
        return activity.downloadProgress;
    }

    public static MaterialRippleLayout getApplyButton(CustomDiyActivity activity) {
        return activity.applyButton;
    }

    public static CustomTextViewSubTitle getSubtitleView(CustomDiyActivity activity) {
        return activity.subtitleView;
    }

    public static MaterialRippleLayout getMenuRipple(CustomDiyActivity activity) {
        return activity.menuRipple;
    }

    // Loads the key and config JSON of the theme folder and stores the keyboard image path.
    private void loadThemeFiles() {
        // folderPath is read once here. The existence checks below use the field, so both must
        // refer to the same folder.
        String folderPath = this.themeFolderPath;
        if (new File(this.themeFolderPath).exists()) {
            if (new File(this.themeFolderPath + "/" + PathConstants.KEY_JSON_FILE).exists()) {
                applyKeyColorsFromJson(readKeyJson(folderPath));
            }
            if (new File(this.themeFolderPath + "/" + PathConstants.CONFIG_JSON_FILE).exists()) {
                saveThemesFromJson(readConfigJson(folderPath));
            }
            // A GIF takes priority over WebP. When there is no GIF, the WebP path is stored
            // without checking that the file exists.
            if (!new File(this.themeFolderPath + "/keyboard_image.gif").exists()) {
                // Both preference keys always receive the same path, so the DIY image and the
                // active keyboard image stay in step.
                PrefsHelper.putString(this, PrefKeys.DIY_KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.webp");
                PrefsHelper.putString(this, PrefKeys.KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.webp");
            } else {
                PrefsHelper.putString(this, PrefKeys.DIY_KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.gif");
                PrefsHelper.putString(this, PrefKeys.KEYBOARD_IMAGE, this.themeFolderPath + "/keyboard_image.gif");
            }
        }
        // This uses keyPath, not themeFolderPath, and runs even when the folder was absent or held
        // no JSON.
        applyThemeFiles(keyPath);
    }

    public static String[] getDefaultTabNames(CustomDiyActivity activity) {
        return activity.defaultTabNames;
    }

    public static void setCachedPreviewBitmap(CustomDiyActivity activity, Bitmap cachedPreviewBitmap) {
        activity.cachedPreviewBitmap = cachedPreviewBitmap;
    }

    public static void setItemNames(CustomDiyActivity activity, String[] itemNames) {
        activity.itemNames = itemNames;
    }

    public static void setPreviewView(CustomDiyActivity activity, ThemePreviewView previewView) {
        activity.previewView = previewView;
    }

    public static void setLastClickTime(CustomDiyActivity activity, long lastClickTime) {
        activity.lastClickTime = lastClickTime;
    }

    /**
     * Density is worked out from the target activity's resources, not from this activity's.
     */
    public static String accessDensityPath(CustomDiyActivity activity, Activity target) {
        return activity.getDensityPath(target);
    }

    private void initThemeManager() {
        try {
            (themeManager = ThemeManager.getInstance()).init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These access methods only forward to the private methods with the same arguments. They add
     * no checks of their own.
     */
    public static void accessCopyStreamToFile(CustomDiyActivity activity, InputStream inputStream, OutputStream outputStream, String sourcePath, String targetPath) {
        activity.copyStreamToFile(inputStream, outputStream, sourcePath, targetPath);
    }

    public static Bitmap accessScaleToThumbnail(CustomDiyActivity activity, Bitmap bitmap) {
        return activity.scaleToThumbnail(bitmap);
    }

    public static Bitmap accessCaptureViewBitmap(CustomDiyActivity activity, View view) {
        return activity.captureViewBitmap(view);
    }

    public static String accessGetPathFromUri(CustomDiyActivity activity, Context context, Uri uri) {
        return activity.getPathFromUri(context, uri);
    }

    public static void accessInitThemeLabels(CustomDiyActivity activity) {
        activity.initThemeLabels();
    }

    public static void accessInitThemeManager(CustomDiyActivity activity) {
        activity.initThemeManager();
    }

    /**
     * This is the path the camera launcher callback uses to close the screen.
     */
    public static void closeAndFinish(CustomDiyActivity activity) {
        activity.dismissDialogAndFinish();
    }
}
