package com.brasatix.theme_keyboard.activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.ag.AdCallback;
import com.brasatix.theme_keyboard.ag.CreateThemeToken;
import com.brasatix.theme_keyboard.ag.ThemeAdapterHolder;
import com.brasatix.theme_keyboard.dh.PrefKeys;
import com.brasatix.theme_keyboard.dh.PrefsHelper;
import com.brasatix.theme_keyboard.hh.AdConstants;
import com.brasatix.theme_keyboard.hh.AdConstants2;
import com.brasatix.theme_keyboard.hh.AppConstants;
import com.brasatix.theme_keyboard.hh.PathConstants;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.pg.DiyTabFragment;
import com.brasatix.theme_keyboard.pg.EmojiTabFragment;
import com.brasatix.theme_keyboard.pg.ThemeTabFragment;
import com.brasatix.theme_keyboard.pg.StickerTabFragment;
import com.brasatix.theme_keyboard.pg.ActivityLauncher;
import com.brasatix.theme_keyboard.rj.LayoutIds;
import com.brasatix.theme_keyboard.rj.StringIds;
import com.brasatix.theme_keyboard.rj.StyleRes;
import com.brasatix.theme_keyboard.rj.ViewIds;
import com.brasatix.theme_keyboard.tg.ThemeListener;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import com.brasatix.theme_keyboard.v1.AdLoader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomDiyActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnTouchListener, ThemeListener {
    /**
     * Static, so the 780 px decode width is shared by every instance and by SaveImageTask.
     */
    public static int defaultWidth = 780;
    public ImageView itemImage1;
    public ImageView cropIcon;
    public ImageView colorIcon;
    public TextView fontLabel;
    public ImageView itemImage4;
    public ImageView itemImage5;
    public ImageView effectIcon;
    public ImageView itemImage7;
    public ImageView itemImage8;
    public ImageView itemImage9;
    public ImageView gifIcon;
    public ImageView bgIcon;
    public TextView titleLabel;
    public ImageView hintIcon;
    public ImageView itemImage13;
    public ImageView itemImage14;
    public ImageView alignIcon;
    public ImageView effectToggleIcon;
    public Bitmap foregroundBitmap;
    public ImageView fontIcon;
    public TextView countText;
    public ImageView undoIcon;
    public ImageView backgroundImage;
    public ImageView closeIcon;
    public LinearLayout colorPanel;
    public TextView popupText;
    public ImageView emojiIcon;
    public Context appContext;
    public ImageView eraserIcon;
    public ImageView extraIcon;
    public String themeMode;
    public Bitmap keyBackgroundBitmap;
    public Bitmap borderBitmap;
    public ImageView deleteIcon;
    public String applyFlag;
    public ImageView bgImageIconAlt;
    public String fileType;
    public Drawable drawable;
    public ImageView deleteKeyImageAlt;
    public String currentFontName;
    public TextView titleText;
    public RelativeLayout bottomBar2;
    public String saveFolderPath;
    public View popupView;
    public ViewPager pager;
    public PopupWindow popupWindow;
    public StaticThemeModel themeModel;
    public ImageView imageLeft;
    public ProgressBar loadingProgress;
    public ImageView imageRight;
    public String[] themeFileNames;
    public CustomTextViewSubTitle subtitleView;
    public ImageView gridIcon;
    public Bitmap keyBitmap;
    public ImageView itemImage22;
    public ImageView[] iconArray;
    public ImageView itemImage23;
    public ImageView flipIcon;
    public ImageView itemImage25;
    public ImageView itemImage26;
    public TextView captionText;
    public ImageView imageTop;
    public TextView subtitleText;
    public ImageView flashIcon;
    public ImageView itemImage29;
    public ImageView itemImage30;
    public TextView bgLabel;
    public ImageView bgImageIcon;
    public TextView bgImageLabel;
    public Bitmap previewBitmap;
    public ImageView frameIcon;
    public int bottomOffset;
    public ImageView cornerIcon;
    public TextView cornerLabel;
    public Bitmap sourceBitmap;
    public Bitmap selectedBitmap;
    public int defaultHeight = 1080;
    public int pageIndex = 0;
    public final String logTag = CustomDiyActivity.class.getSimpleName();
    public final String[] defaultTabNames = {AppConstants.PERMISSION_ONE, AppConstants.PERMISSION_TWO, AppConstants.PERMISSION_THREE};
    public AlertDialog dialog = null;
    public String[] permissionsCopy = {AppConstants.PERMISSION_ONE, AppConstants.PERMISSION_TWO, AppConstants.PERMISSION_THREE};
    public int offset;

    /**
     * Every view must be assigned before this runs, because a null view throws here. All of them
     * share the activity as their touch listener.
     */
    public void setupTouchListeners() {
        imageLeft.setOnTouchListener(this);
        imageRight.setOnTouchListener(this);
        gridIcon.setOnTouchListener(this);
        itemImage22.setOnTouchListener(this);
        itemImage23.setOnTouchListener(this);
        flipIcon.setOnTouchListener(this);
        itemImage25.setOnTouchListener(this);
        itemImage26.setOnTouchListener(this);
        imageTop.setOnTouchListener(this);
        flashIcon.setOnTouchListener(this);
        itemImage29.setOnTouchListener(this);
        itemImage30.setOnTouchListener(this);
        bgImageIcon.setOnTouchListener(this);
        frameIcon.setOnTouchListener(this);
        cornerIcon.setOnTouchListener(this);
        itemImage1.setOnTouchListener(this);
        cropIcon.setOnTouchListener(this);
        colorIcon.setOnTouchListener(this);
        itemImage4.setOnTouchListener(this);
        itemImage5.setOnTouchListener(this);
        effectIcon.setOnTouchListener(this);
        itemImage7.setOnTouchListener(this);
        itemImage8.setOnTouchListener(this);
        itemImage9.setOnTouchListener(this);
        gifIcon.setOnTouchListener(this);
        bgIcon.setOnTouchListener(this);
        hintIcon.setOnTouchListener(this);
        itemImage13.setOnTouchListener(this);
        itemImage14.setOnTouchListener(this);
        alignIcon.setOnTouchListener(this);
        effectToggleIcon.setOnTouchListener(this);
        fontIcon.setOnTouchListener(this);
        undoIcon.setOnTouchListener(this);
    }

    public final void showInterstitialAd(View view) {
        // bottomOffset is saved to prefs before the interstitial opens, so it is stored outside
        // the activity while the ad is on screen.
        PrefsHelper.putInt(this, PrefKeys.DIY_PENDING_CLICK, bottomOffset);
        AdLoader.showInterstitial(this, false, true, "admob_interstitial",
                AdConstants.INTERSTITIAL_PRIMARY, AdConstants.INTERSTITIAL_SECONDARY, false,
                new ReloadListener2(this),
                logTag,
                AdConstants2.DIY_AD_PLACEMENT,
                MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    public final void showPopupTip(ImageView anchorView, TextView contentTextView) {
        try {
            // The popup layout is inflated once and reused on later calls, while a new PopupWindow
            // is built each time.
            if (colorPanel == null) {
                popupView = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.popup_item_card, null);
                colorPanel = popupView.findViewById(ViewIds.rootView);
                popupText = popupView.findViewById(ViewIds.diy_theme);
            }

            colorPanel.setBackground(drawable);
            popupText.setText(contentTextView.getText());
            if (popupView != null) {
                popupWindow = new PopupWindow(getBaseContext());
                popupWindow.setContentView(popupView);
                // -2 is WRAP_CONTENT, so the popup is sized to its content.
                popupWindow.setWidth(-2);
                popupWindow.setHeight(-2);
                popupWindow.setBackgroundDrawable(null);
                popupWindow.setFocusable(true);
            }

            if (popupWindow != null) {
                // 48 is Gravity.TOP. The vertical shift comes from the offset field.
                popupWindow.showAsDropDown(anchorView, 0, offset, 48);
                if (Utils.useAltPopupAnimation) {
                    popupWindow.setAnimationStyle(StyleRes.popupAnimAlt);
                } else {
                    popupWindow.setAnimationStyle(StyleRes.popupAnim);
                }
                // The tip closes through dismissPopup 200 ms after showing. A plain Handler()
                // needs a Looper on the calling thread, so this must run on the UI thread.
                new Handler().postDelayed(
                        this::dismissPopup, 200);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable leaves unchanged and
        // unwrapped; the RuntimeException return type lets a caller write "throw rethrow(e)" to
        // satisfy flow analysis.
        throw (T) thrown;
    }

    public class CopyDefaultThemeTask extends AsyncTask<Void, Void, Void> {
        /**
         * The marker argument is ignored; it only selects this constructor.
         */
        public CopyDefaultThemeTask(AdCallback marker) {
            this();
        }

        public CopyDefaultThemeTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            AssetManager assets = getAssets();
            try {
                // A listing failure is ignored, and the loop uses whatever array is stored.
                setStringArray1(CustomDiyActivity.this, assets.list("DiyDefaultTheme"));
            } catch (IOException e) {
            }
            for (int i = 0; i < getStringArray1(CustomDiyActivity.this).length; i++) {
                try {
                    // mkdir creates one level only, so the parent of BASE_DIR must already exist.
                    // After the first pass these checks find the folders present.
                    if (!new File(PathConstants.BASE_DIR).exists()) {
                        new File(PathConstants.BASE_DIR).mkdir();
                    }
                    if (!new File(PathConstants.BASE_DIR + "DiyDefaultThemeFile/").exists()) {
                        new File(PathConstants.BASE_DIR + "DiyDefaultThemeFile/").mkdir();
                    }
                    InputStream open = assets.open("DiyDefaultTheme/" + getStringArray1(CustomDiyActivity.this)[i]);
                    // For example, "theme1.zip" becomes "theme1".
                    String replace = getStringArray1(CustomDiyActivity.this)[i].replace(".zip", "");
                    // The copy is skipped when an entry named after the asset without ".zip"
                    // already exists directly under BASE_DIR. It does not check under
                    // DiyDefaultThemeFile/.
                    if (!new File(PathConstants.BASE_DIR + replace).exists()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(PathConstants.BASE_DIR + "DiyDefaultThemeFile/" + getStringArray1(CustomDiyActivity.this)[i]);
                        // Receives both the .zip target path and a folder path with the same name
                        // minus ".zip".
                        copyStream(CustomDiyActivity.this, open, fileOutputStream, PathConstants.BASE_DIR + "DiyDefaultThemeFile/" +
                                getStringArray1(CustomDiyActivity.this)[i], PathConstants.BASE_DIR + "DiyDefaultThemeFile/" + replace);
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void voidR) {
            // Runs on the UI thread once every asset has been processed.
            loadCustomTheme();
        }
    }

    public class ThemePagerAdapter extends FragmentStatePagerAdapter {
        public ThemePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Loading mode shows 3 pages, otherwise 5. getItem and getPageTitle must agree with
            // this count.
            if (isLoading(CustomDiyActivity.this)) {
                return 3;
            }
            return 5;
        }

        @Override
        public Fragment getItem(int i) {
            // Loading mode maps 0 to ThemeTab, 1 to ActivityLauncher and 2 to DiyTab.
            if (isLoading(CustomDiyActivity.this)) {
                if (i == 1) {
                    return new ActivityLauncher(CustomDiyActivity.this);
                } else if (i == 2) {
                    return new DiyTabFragment(CustomDiyActivity.this);
                } else {
                    return new ThemeTabFragment(
                            CustomDiyActivity.this::refreshPreview,
                            CustomDiyActivity.this);
                }
            } else if (i == 1) {
                return new StickerTabFragment(CustomDiyActivity.this);
            } else {
                if (i == 2) {
                    return new ThemeTabFragment(
                            CustomDiyActivity.this::refreshPreview,
                            CustomDiyActivity.this);
                } else if (i == 3) {
                    return new ActivityLauncher(CustomDiyActivity.this);
                } else if (i != 4) {
                    return new EmojiTabFragment(CustomDiyActivity.this);
                } else {
                    return new DiyTabFragment(CustomDiyActivity.this);
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Each title array needs at least getCount entries, in the same order as getItem.
            if (isLoading(CustomDiyActivity.this)) {
                return getStringArrayN(CustomDiyActivity.this)[i].toUpperCase();
            }
            return getStringArray0(CustomDiyActivity.this)[i].toUpperCase();
        }
    }

    public class SaveImageTask extends AsyncTask<String, String, String> {
        public File imageFile;
        public FileOutputStream outputStream;
        public Uri fileUri;

        public SaveImageTask(Uri uri) {
            fileUri = uri;
        }


        @Override
        protected void onPreExecute() {
            if (getProgressBarLeft(CustomDiyActivity.this) != null) {
                getProgressBarLeft(CustomDiyActivity.this).setVisibility(View.VISIBLE);
                getRippleLayoutOne(CustomDiyActivity.this).setVisibility(View.GONE);
            }
        }


        @Override
        protected String doInBackground(String... strArr) {
            imageFile = new File(getRealPath(CustomDiyActivity.this, CustomDiyActivity.this,
                    fileUri));
            try {
                Bitmap decodeFile = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // A stored keyboard height of 0 means unset, so the decode height falls back to a
                // third of the screen. For example, a 2340 px tall display gives 780.
                if (PrefsHelper.getInt(CustomDiyActivity.this, PrefKeys.KEYBOARD_HEIGHT, 0) == 0) {
                    decodeFile = decodeSampledBitmap(getRealPath(CustomDiyActivity.this, CustomDiyActivity.this,
                                    fileUri), CustomDiyActivity.defaultWidth,
                            getDisplayMetrics2(CustomDiyActivity.this).heightPixels / 3);
                } else {
                    decodeFile = decodeSampledBitmap(getRealPath(CustomDiyActivity.this, CustomDiyActivity.this,
                                    fileUri), CustomDiyActivity.defaultWidth,
                            PrefsHelper.getInt(CustomDiyActivity.this,
                                    PrefKeys.KEYBOARD_HEIGHT, 0));
                }
                setBitmap(CustomDiyActivity.this, decodeFile);
                // The crop path is recorded as the DIY background before the file at that path is
                // written.
                applyPair(CustomDiyActivity.this, PrefKeys.DIY_BG_IMAGE, PrefsHelper.getString(
                        CustomDiyActivity.this, PrefKeys.DIY_CROP_PATH, ""));
                try {
                    // The decoded bitmap is written to the path stored under DIY_CROP_PATH.
                    outputStream = new FileOutputStream(PrefsHelper
                            .getString(CustomDiyActivity.this,
                                    PrefKeys.DIY_CROP_PATH, ""));
                } catch (FileNotFoundException e) {
                }
                // JPEG at quality 100. The result string is never used, so both returns give null.
                decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                return null;
            } catch (Exception e3) {
                e3.printStackTrace();
            } catch (OutOfMemoryError e4) {
                e4.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String str) {
            getProgressBarLeft(CustomDiyActivity.this).setVisibility(View.GONE);
            getRippleLayoutOne(CustomDiyActivity.this).setVisibility(View.VISIBLE);
            try {
                // The return value of setBackgroundBitmap does not matter here. When the file
                // exists it is loaded and forced to 720×491, whatever the source aspect ratio.
                if (this.imageFile.exists()) {
                    Glide.with(CustomDiyActivity.this).asBitmap().load(this.imageFile).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            setBackgroundBitmap(Bitmap.createScaledBitmap(bitmap, 720, 491, true));
                        }

                        @Override
                        public void onLoadFailed(Drawable drawable) {
                            Toast.makeText(CustomDiyActivity.this, StringIds.image_load_failed,
                                    Toast.LENGTH_SHORT).show();
                            super.onLoadFailed(drawable);
                        }
                    });
                } else {
                    // When the file is not there yet, one retry runs after 1000 ms. That retry
                    // loads the same file without scaling.
                    getHandler(CustomDiyActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(CustomDiyActivity.this).asBitmap().load(SaveImageTask.this.imageFile).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    setBackgroundBitmap(bitmap);
                                }

                                @Override
                                public void onLoadFailed(Drawable drawable) {
                                    Toast.makeText(CustomDiyActivity.this, StringIds.image_load_failed,
                                            Toast.LENGTH_SHORT).show();
                                    super.onLoadFailed(drawable);
                                }
                            });
                        }
                    }, 1000);
                }
            } catch (Exception ex) {
                setBackgroundBitmap(null);
            } catch (OutOfMemoryError e3) {
                setBackgroundBitmap(null);
            }
        }
    }

    public class CreateThemeTask extends AsyncTask<String, String, String> {
        public Bitmap thumbnailBitmap;
        public Bitmap backgroundBitmap;
        public String themeName;
        public boolean failed = false;

        /**
         * The token is ignored; it only selects this constructor.
         */
        public CreateThemeTask(CreateThemeToken marker) {
            this();
        }

        public CreateThemeTask() {
        }

        /**
         * Runs on the UI thread, which is why the views are captured here and not in
         * doInBackground. The capture sits between showSecondPanel and showPreviewPanel.
         */
        @Override
        protected void onPreExecute() {
            getProgressBarLeft(CustomDiyActivity.this).setVisibility(View.VISIBLE);
            getRippleLayoutOne(CustomDiyActivity.this).setVisibility(View.GONE);
            showSecondPanel();
            if (isLoading(CustomDiyActivity.this)) {
                // A null image name skips every capture, so both bitmaps stay null and the task is
                // marked failed below.
                if (getImageName(CustomDiyActivity.this) != null) {
                    if (getImageName(CustomDiyActivity.this).equals("diy")) {
                        // For a gif theme, the gif path is stored and the layout background and
                        // image are cleared before capture, so the static snapshot leaves out the
                        // gif frame.
                        if (!(getThemeModel(CustomDiyActivity.this) == null || getThemeModel(CustomDiyActivity.this).itemPath == null ||
                                !getThemeModel(CustomDiyActivity.this).itemPath.endsWith(".gif"))) {
                            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_GIF_PATH,
                                    getThemeModel(CustomDiyActivity.this).itemPath);
                            getRelativeLayoutBottom(CustomDiyActivity.this).setBackgroundColor(0);
                            getImageViewG(CustomDiyActivity.this).setImageResource(0);
                        }
                        backgroundBitmap = captureView(CustomDiyActivity.this,
                                getRelativeLayoutBottom(CustomDiyActivity.this));
                        thumbnailBitmap = scaleBitmap(CustomDiyActivity.this,
                                backgroundBitmap);
                        PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "false");
                    } else {
                        // DIY_STATE is kept as the string "true" or "false", not a boolean. It is
                        // "false" only when the selected name is exactly "0".
                        if (getSelectedName(CustomDiyActivity.this).equals("0")) {
                            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "false");
                        } else {
                            PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "true");
                        }
                        backgroundBitmap = captureView(CustomDiyActivity.this,
                                getRelativeLayoutBottom(CustomDiyActivity.this));
                        thumbnailBitmap = scaleBitmap(CustomDiyActivity.this,
                                backgroundBitmap);
                    }
                }
            } else {
                PrefsHelper.putString(CustomDiyActivity.this, PrefKeys.DIY_STATE, "false");
                // With a gif selected, its path is copied to "diy_bg_path", and the background,
                // image and colour filter are cleared before the snapshot.
                if (PrefsHelper.getBoolean(CustomDiyActivity.this, PrefKeys.DIY_GIF_SELECTED, false)) {
                    getRelativeLayoutBottom(CustomDiyActivity.this).setBackgroundColor(0);
                    PrefsHelper.putString(CustomDiyActivity.this, "diy_bg_path",
                            PrefsHelper.getString(
                                    CustomDiyActivity.this, PrefKeys.DIY_GIF_PATH, ""));
                    getImageViewG(CustomDiyActivity.this).setImageResource(0);
                    getImageViewG(CustomDiyActivity.this).clearColorFilter();
                }
                backgroundBitmap = captureView(CustomDiyActivity.this,
                        getRelativeLayoutBottom(CustomDiyActivity.this));
                thumbnailBitmap = scaleBitmap(CustomDiyActivity.this,
                        backgroundBitmap);
            }
            showPreviewPanel();
            // Either capture being null sets failed. doInBackground then does nothing, and
            // onPostExecute takes the error path.
            if (thumbnailBitmap == null || backgroundBitmap == null) {
                failed = true;
            }
        }


        @Override
        protected String doInBackground(String... strArr) {
            if (!failed) {
                // The stored count defaults to 1 and the name is built from the derived number,
                // e.g. "Customize Theme 3".
                int nextCustomThemeNumber = nextCustomThemeNumber(PrefsHelper.getInt(
                        CustomDiyActivity.this, "customThemeCount", 1));
                themeName = "Customize Theme " + nextCustomThemeNumber;
                // Only outside loading mode is the counter advanced and "Customize_Theme" written.
                // In loading mode each save builds its name from the unchanged counter.
                if (!isLoading(CustomDiyActivity.this)) {
                    PrefsHelper.putInt(CustomDiyActivity.this,
                            "customThemeCount", nextCustomThemeNumber + 1);
                    applyPair(CustomDiyActivity.this,
                            "Customize_Theme", PathConstants.CUSTOM_THEME_DIR + this.themeName);
                }
                applyTitle(CustomDiyActivity.this, themeName);
                // The new thread only posts back to the UI thread, so applyBitmaps runs on the UI
                // thread. Its order relative to onPostExecute and openDiyPreview is not fixed.
                new Thread() {
                    @Override
                    public void run() {
                        runOnUiThread(
                                () -> applyBitmapsAsync());
                    }

                    public final void applyBitmapsAsync() {
                        applyBitmaps(getOuter(),
                                CustomDiyActivity.this,
                                themeName, thumbnailBitmap,
                                backgroundBitmap);
                    }
                }.start();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this body at
            // once, not later.
            CustomDiyActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!failed) {
                        // The shared adapter is static and may not exist yet, so it is refreshed
                        // only when present.
                        if (ThemeAdapterHolder.themeAdapter != null) {
                            ThemeAdapterHolder.themeAdapter.notifyDataSetChanged();
                        }
                        openDiyPreview();
                        return;
                    }
                    // Only the failure path restores the progress bar and ripple layout. On
                    // success they stay as set in onPreExecute while the preview opens.
                    getProgressBarLeft(getOuter()).setVisibility(View.GONE);
                    getRippleLayoutOne(CustomDiyActivity.this).setVisibility(View.VISIBLE);
                    Toast.makeText(CustomDiyActivity.this, StringIds.theme_save_failed, Toast.LENGTH_LONG).show();
                }
            });
        }

        /**
         * Gives the anonymous thread and runnable a name for the enclosing activity.
         */
        final CustomDiyActivity getOuter() {
            return CustomDiyActivity.this;
        }
    }

    public interface ActionCallback {
        void onAction();
    }
}
