/*
 * Shows the wallpapers of one category in a swipeable pager and lets the user set, download or
 * share the visible one from a floating action menu. The list is either reused from the static
 * list in AnalyticsKeys or fetched as JSON and filtered by category name. Each action needs
 * storage permission and a network connection. handleWallpaperAction then stores the file name,
 * folder, target file, message and action in fields, which downloadWallpaper, the ad callbacks and
 * onResultReceived read later, so it must run before any download starts. A finished download or
 * an already existing file leads to the options dialog or the share sheet, and ads are skipped
 * when the ad-free preference is set.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.cg.WallpaperPagerAdapter;
import com.brasatix.theme_keyboard.download.FileDownloader;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.hh.WallpaperActionHandler;
import com.brasatix.theme_keyboard.model.WallpaperModelNew;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.tj.WallpaperOptionsBinding;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WallpaperViewPagerActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Data binding for the options dialog layout, created in initOptionsDialog;
     * showWallpaperOptions dereferences it, so onCreate must have run first.
     */
    WallpaperOptionsBinding binding;
    private final String TAG = "TAGDD";
    FrameLayout BottomAdFrameLayout, TopAdFrameLayout;
    View TopAdLayout, BottomAdLayout;

    private MaterialRippleLayout rippleLayout;
    private CustomTextViewSubTitle subtitleView;
    private ViewPager viewPager;
    private FloatingActionButton setWallpaperFab, downloadFab, shareFab;
    private FloatingActionsMenu fabMenu;
    /**
     * Raw list whose elements are cast to WallpaperModelNew at use; after the cached path in
     * onCreate it is the same list object as AnalyticsKeys.wallpaperList, not a copy.
     */
    ArrayList wallpapers = new ArrayList<>();
    WallpaperPagerAdapter adapter;
    int currentPage = 0;
    private Dialog loadingDialog;
    /**
     * Written by handleWallpaperAction and read back by onResultReceived, so a result that arrives
     * later still uses the last requested action.
     */
    private String message, action;
    /**
     * Target file inside the wallpaper folder; it is both where the download is written and what
     * the existence check in handleWallpaperAction tests.
     */
    File wallpaperFile;
    ProgressDialog progressDialog;
    /**
     * Built once and reused; showWallpaperOptions only swaps its button listeners before each
     * show.
     */
    AlertDialog optionsDialog;
    WindowManager.LayoutParams layoutParams;
    ActivityResultLauncher<Intent> activityResultLauncher;
    String fileName, folderPath;

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, and
     * registering during construction meets that; any result from this launcher restarts the
     * download through onResultReceived.
     */
    public WallpaperViewPagerActivity() {
        // Register the ActivityResultLauncher in the constructor
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onResultReceived
        );
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context applies the app's locale before any resources are resolved, so
        // every string in this screen follows it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * These static forwarders let the anonymous and static nested classes reach private instance
     * methods and fields through an explicit activity reference.
     */
    private static void dismissLoadingDialogOf(WallpaperViewPagerActivity wallpaperViewPagerActivity) {
        wallpaperViewPagerActivity.dismissLoadingDialog();
    }

    private static void downloadWallpaperOf(WallpaperViewPagerActivity wallpaperViewPagerActivity, String fileName, String folderPath, String message, String action, File wallpaperFile) {
        wallpaperViewPagerActivity.downloadWallpaper(fileName, folderPath, message, action, wallpaperFile);
    }

    private static void shareWallpaperFromActivity(WallpaperViewPagerActivity wallpaperViewPagerActivity, File selectedItem) {
        wallpaperViewPagerActivity.shareWallpaper(selectedItem);
    }

    private static void startWallpaperActionOf(WallpaperViewPagerActivity wallpaperViewPagerActivity, String download, String action) {
        wallpaperViewPagerActivity.handleWallpaperAction(download, action);
    }

    private static ActivityResultLauncher<Intent> getResultLauncher(WallpaperViewPagerActivity wallpaperViewPagerActivity) {
        return wallpaperViewPagerActivity.activityResultLauncher;
    }

    private static void showOptionsOf(WallpaperViewPagerActivity wallpaperViewPagerActivity, File selectedItem) {
        wallpaperViewPagerActivity.showWallpaperOptions(selectedItem);
    }

    @Override
    public void onClick(View view) {
        // All three buttons follow the same path: collapse the menu, request storage permission,
        // and start the action only if the network is available. Denial or no connection does
        // nothing and shows no message.
        if (view.getId() == R.id.action_set_wallpaper) {
            fabMenu.collapse();
            PermissionHelper.request(this, new PermissionHelper.PermissionCallback()
            {
                @Override
                public void onGranted() {
                    if (Utils.isNetworkAvailable(WallpaperViewPagerActivity.this)) {
                        // The action string chosen here ("setwallpaper", "Download" or "share") is
                        // later compared with equalsIgnoreCase in handleWallpaperAction and
                        // downloadWallpaper.
                        startWallpaperActionOf(WallpaperViewPagerActivity.this, getString(R.string.set_wallpaper_message), "setwallpaper");

                    }
                }

                @Override
                public void onDenied(boolean isPermanentlyDenied) {
                }
            }, Utils.getStoragePermissions(Boolean.TRUE));
        } else if (view.getId() == R.id.action_download) {
            fabMenu.collapse();
            PermissionHelper.request(this, new PermissionHelper.PermissionCallback()
            {
                @Override
                public void onGranted() {

                    if (Utils.isNetworkAvailable(WallpaperViewPagerActivity.this)) {
                        startWallpaperActionOf(WallpaperViewPagerActivity.this, getString(R.string.download_message), "Download");

                    }
                }

                @Override
                public void onDenied(boolean isPermanentlyDenied) {
                }
            }, Utils.getStoragePermissions(Boolean.TRUE));

        } else if (view.getId() == R.id.action_share) {
            fabMenu.collapse();
            PermissionHelper.request(this, new PermissionHelper.PermissionCallback()
            {
                @Override
                public void onGranted() {
                    if (Utils.isNetworkAvailable(WallpaperViewPagerActivity.this)) {
                        startWallpaperActionOf(WallpaperViewPagerActivity.this, getString(R.string.share_message), "share");
                    }

                }

                @Override
                public void onDenied(boolean isPermanentlyDenied) {
                }
            }, Utils.getStoragePermissions(Boolean.TRUE));
        }
    }

    /**
     * Downloads, sets or shares the current wallpaper, showing an ad first when required.
     *
     * @param message Message shown once the download has finished
     * @param action  Type of action ("setwallpaper", "Download", or "share")
     */
    private void handleWallpaperAction(String message, String action) {
        this.message = message;
        this.action = action;

        // With no wallpapers loaded (offline first launch or a failed fetch) there is no current
        // item to act on, so the call ends here after only recording message and action.
        if (wallpapers.isEmpty()) return;
        // Extract wallpaper URL, generate file name & save location
        String wallpaperUrl = ((WallpaperModelNew) wallpapers.get(viewPager.getCurrentItem())).getBackgroundImg();
        // The extension is everything from the last dot, e.g. ".../sky.jpg" gives ".jpg"; a URL
        // with no dot makes lastIndexOf return -1 and substring throws.
        String fileExtension = wallpaperUrl.substring(wallpaperUrl.lastIndexOf("."));
        // With category "Nature" and pager position 3 this gives "Wallpaper_Nature3.jpg", so the
        // same position in the same category always maps to the same file, which lets the exists()
        // check below reuse earlier downloads.
        fileName = "Wallpaper_" + AnalyticsKeys.categoryName + viewPager.getCurrentItem() + fileExtension;
        folderPath = PathConstants.WALLPAPER_FOLDER;

        // Ensure storage directory exists
        File storageDir = new File(folderPath);
        // mkdirs creates any missing parent folders too; its return value is not checked, so a
        // failure only shows up later when the download writes the file.
        if (!storageDir.exists()) storageDir.mkdirs();
        wallpaperFile = new File(storageDir + File.separator + fileName);


        if (!wallpaperFile.exists()) {
            // Ad-free users skip straight to the download; others see a rewarded ad whose callback
            // decides when downloadWallpaper runs.
            if (PrefsHelper.getBoolean(this, AppConstants.AD_FREE)) { // no ad needed, download straight away
                downloadWallpaper(fileName, folderPath, message, action, wallpaperFile);
            } else {
                // The callback keeps message and action from this call, but reads fileName,
                // folderPath and wallpaperFile from the activity when it fires, so these fields
                // must not change while the ad is showing.
                Utils.showRewardedAd(this, true, Utils.remoteConfig.getString(AppConstants.WALLPAPER_AD_KEY), new WallpaperPermissionCallback(WallpaperViewPagerActivity.this, message, action), TAG + "_" + action);
            }
        } else {
            // File already exists, follow selected action
            if (action.equalsIgnoreCase("Download")) {
                AnalyticsLogger.logEvent("wallpapers", "download", AnalyticsKeys.categoryName + "_" + fileName);
                Toast.makeText(this, R.string.already_downloaded, Toast.LENGTH_SHORT).show();
            } else if (action.equalsIgnoreCase("setwallpaper")) {
                AnalyticsLogger.logEvent("wallpapers", "set", AnalyticsKeys.categoryName + "_" + fileName);
                showWallpaperOptions(wallpaperFile);
            } else if (action.equalsIgnoreCase("share")) {
                AnalyticsLogger.logEvent("wallpapers", "share", AnalyticsKeys.categoryName + "_" + fileName);
                shareWallpaper(wallpaperFile);
            }
        }
    }


    private void downloadWallpaper(String fileName, String folderPath, String message, String action, File wallpaperFile) {
        // The URL is read again from the current pager item, so swiping between the request and
        // this call downloads the newly visible wallpaper into the earlier file name.
        String wallpaperUrl = ((WallpaperModelNew) wallpapers.get(viewPager.getCurrentItem())).getBackgroundImg();


        // A finishing activity cannot show a dialog, so progressDialog may stay null or stale; the
        // listener methods check it or catch the failure.
        if (!this.isFinishing()) {
            progressDialog = new ProgressDialog(WallpaperViewPagerActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle(R.string.downloading);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        AnalyticsLogger.logEvent("wallpapers", "download", AnalyticsKeys.categoryName + "_" + fileName);

        FileDownloader.download(this, wallpaperUrl, folderPath, fileName, new FileDownloader.DownloadListener()
        {
            @Override
            public void onProgress(long progress, long total) {
                try {
                    // Progress 512 of total 1024 gives 51200 / 1024 = 50 percent. A zero total
                    // throws on division and a null dialog throws on use, and the catch below
                    // absorbs both.
                    int progressInt = (int) ((int) progress * 100 / total);
                    progressDialog.setProgress(progressInt);
                    // The dialog closes itself at exactly 100 percent; getResult and getError also
                    // dismiss it in case that value is never reached.
                    if (progressInt == 100) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError() {
                // Both dialogs are closed so a failed download never leaves the screen blocked
                // behind the non-cancelable loading dialog.
                dismissLoadingDialogOf(WallpaperViewPagerActivity.this);
                if (progressDialog != null)
                    progressDialog.dismiss();
                Toast.makeText(WallpaperViewPagerActivity.this, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void getResult() {
                if (progressDialog != null)
                    progressDialog.dismiss();
                dismissLoadingDialogOf(WallpaperViewPagerActivity.this);
                // An empty message suppresses the toast; the message comes from the string
                // resource chosen in onClick.
                if (!message.equalsIgnoreCase(""))
                    Toast.makeText(WallpaperViewPagerActivity.this, message, Toast.LENGTH_SHORT).show();
                try {
                    // "Download" also ends in the options dialog after a fresh download, unlike
                    // the existing-file branch, which only shows a toast for it.
                    if (action.equalsIgnoreCase("setwallpaper") || action.equalsIgnoreCase("Download")) {
                        AnalyticsLogger.logEvent("wallpapers", "set", AnalyticsKeys.categoryName + "_" + fileName);
                        showOptionsOf(WallpaperViewPagerActivity.this, wallpaperFile);
                    }
                    if (action.equalsIgnoreCase("share")) {
                        AnalyticsLogger.logEvent("wallpapers", "share", AnalyticsKeys.categoryName + "_" + fileName);
                        shareWallpaperFromActivity(WallpaperViewPagerActivity.this, wallpaperFile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void showWallpaperOptions(File wallpaperFile) {

        // Listeners are replaced on each call so the buttons act on the file passed in now rather
        // than one captured by an earlier show.
        binding.setWallpaperButton.setOnClickListener(v -> onSetWallpaperOption(wallpaperFile, v));

        binding.downloadButton.setOnClickListener(v -> onDownloadOption(wallpaperFile, v));

        binding.shareButton.setOnClickListener(v -> onShareOption(wallpaperFile, v));

        // Records that the options dialog has been shown at least once; nothing else in this class
        // reads the flag.
        PrefsHelper.putBoolean(this, PrefKeys.WALLPAPER_OPTIONS_SHOWN, true);
        optionsDialog.show();

        // The window is restyled after show(), giving a transparent background so the layout's own
        // shape shows, centered on screen.
        optionsDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        optionsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        optionsDialog.getWindow().setGravity(Gravity.CENTER);

        // Set the dialog width to a fraction of the screen width
        android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(optionsDialog.getWindow().getAttributes());
        // On a 1080-pixel-wide screen the dialog becomes 810 pixels wide; the height stays
        // wrap-content from the attributes copied above.
        layoutParams.width = (int) (screenWidth * 0.75f); // 75% of screen width
        optionsDialog.getWindow().setAttributes(layoutParams);

    }

    private void shareWallpaper(File fileItem) {

        // The authority must match a FileProvider declared in the manifest as the package name
        // plus ".provider", or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(
                WallpaperViewPagerActivity.this,
                getApplicationContext().getPackageName() + ".provider",
                fileItem);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String shareBody = "Hey Look at My Awesome Wallpaper at: https://play.google.com/store/apps/details?id=com.example.app";
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("image/*");
        // The receiving app gets temporary read access to the content URI, which it needs to open
        // the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share image..."));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_wallpapers);

        // The loading dialog cannot be cancelled, so every branch below must end in
        // dismissLoadingDialog, directly or through the fetch and parse callbacks.
        showLoadingDialog();

        rippleLayout = findViewById(R.id.close_ripple_layout);
        subtitleView = findViewById(R.id.custom_text_view_subtitle);
        subtitleView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        viewPager = findViewById(R.id.viewPager);
        fabMenu = findViewById(R.id.multiple_actions_down);
        setWallpaperFab = findViewById(R.id.action_set_wallpaper);
        downloadFab = findViewById(R.id.action_download);
        shareFab = findViewById(R.id.action_share);

        TopAdLayout = findViewById(R.id.top_native_ad_layout);
        BottomAdLayout = findViewById(R.id.bottom_native_ad_layout);
        TopAdFrameLayout = TopAdLayout.findViewById(R.id.medium_banner_frame_layout);
        BottomAdFrameLayout = BottomAdLayout.findViewById(R.id.medium_banner_frame_layout);

        subtitleView.setText(AnalyticsKeys.categoryName + " Wallpapers");

        // An empty shared list means no cached data, so it is fetched and filtered. Otherwise the
        // list is reused as is and selectedPosition picks the starting page.
        if (AnalyticsKeys.wallpaperList.size() == 0) {
            if (Utils.isNetworkAvailable(WallpaperViewPagerActivity.this)) {
                fetchWallpapers(AnalyticsKeys.dataUrl);
            } else {
                // Offline with no cached list leaves the pager without an adapter; the action
                // buttons then return early in handleWallpaperAction.
                dismissLoadingDialog();
            }
        } else {
            adapter = new WallpaperPagerAdapter(WallpaperViewPagerActivity.this, AnalyticsKeys.wallpaperList);
            viewPager.setAdapter(adapter);
            wallpapers = AnalyticsKeys.wallpaperList;
            viewPager.setCurrentItem(AnalyticsKeys.selectedPosition);
            dismissLoadingDialog();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    currentPage = position;
                }

                public void onPageSelected(int position) {
                }

                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        setWallpaperFab.setOnClickListener(this);
        downloadFab.setOnClickListener(this);
        shareFab.setOnClickListener(this);

        rippleLayout.setOnClickListener(v -> closeOnClick(v));

        AdConstants.initialize(this);
        loadInterstitialAd();
        // The remote config value "bottom" puts the banner in the bottom container; any other
        // value, including an empty one, uses the top container.
        loadBannerAd(Utils.remoteConfig.getString(AppConstants.BANNER_POSITION_KEY).equals("bottom") ? BottomAdFrameLayout : TopAdFrameLayout);
        // The options dialog must be built here because showWallpaperOptions uses binding and
        // optionsDialog without null checks.
        initOptionsDialog();

    }

    private void loadInterstitialAd() {
        // Any exception from the interstitial loader is logged and swallowed so a failed ad setup
        // cannot stop the screen from opening.
        try {
            AdLoader.loadInterstitial(WallpaperViewPagerActivity.this, "admob_interstitial", AdConstants.INTERSTITIAL_AD_ID, AdConstants.INTERSTITIAL_AD_ID_BACKUP, TAG, AdConstants2.WALLPAPER_INTERSTITIAL_KEY, MainApp.getOrCreateInstance().firebaseAnalytics, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // to add banner ad in a container
    private void loadBannerAd(FrameLayout source) {
        if (!PrefsHelper.getBoolean(this, AppConstants.AD_FREE)) {
            AdManager.loadBanner(WallpaperViewPagerActivity.this, source, AdConstants.BANNER_AD_ID, AdConstants.BANNER_AD_ID_BACKUP, AppConstants.WALLPAPER_BANNER_KEY, TAG, MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", false);
        }
    }

    private void closeOnClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // closed before super.onDestroy.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The ad lifecycle calls here and in onPause and onResume are forwarded only when ads were
        // loaded, that is, when the ad-free flag is off.
        if (!PrefsHelper.getBoolean(this, AppConstants.AD_FREE)) {
            AdManager.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.AD_FREE)) {
            AdManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.AD_FREE)) {
            AdManager.resume();
        }

    }

    /**
     * The HTTP callbacks run asynchronously; a failure only closes the loading dialog, leaving the
     * pager empty with no message shown.
     */
    void fetchWallpapers(String url) {
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        asyncHttpClient.get(url, params, new TextHttpResponseHandler()
        {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismissLoadingDialogOf(WallpaperViewPagerActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                parseWallpapers(responseString);
            }
        });
    }

    public void parseWallpapers(String responseString) {
        try {
            // Any missing key or malformed JSON throws and lands in the catch, which closes the
            // loading dialog; models added before the throw stay in the list but no adapter is
            // set.
            JSONObject object = new JSONObject(responseString);
            for (int objectIndex = 0; objectIndex < object.length(); objectIndex++) {
                JSONArray array = object.getJSONArray(AnalyticsKeys.jsonArrayKey);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    Log.e(TAG, "loadDataObj: " + obj);
                    String modelName = obj.getString("category");
                    // Only entries whose "category" equals the current category name, ignoring
                    // case, are kept; the model receives an empty second argument and the category
                    // twice, once in third and once in last position.
                    if (AnalyticsKeys.categoryName.equalsIgnoreCase(modelName)) {
                        WallpaperModelNew model = new WallpaperModelNew(obj.getString("id"), "",
                                obj.getString("category"), obj.getString("previewImg"),
                                obj.getString("backgroundImg"), obj.getString("category"));
                        wallpapers.add(model);
                    }
                }
                // The adapter is built from the filtered list and the pager jumps to the stored
                // selected position, which only makes sense when that index is within the filtered
                // list.
                adapter = new WallpaperPagerAdapter(WallpaperViewPagerActivity.this, wallpapers);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(AnalyticsKeys.selectedPosition);
                // The loading dialog is closed after a successful parse. A parse exception
                // closes it in the catch, because it cannot be cancelled.
                dismissLoadingDialog();
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        currentPage = position;
                    }

                    public void onPageSelected(int position) {
                    }

                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
        }
    }

    private void dismissLoadingDialog() {
        try {
            // The try swallows the NullPointerException that occurs if this runs before
            // showLoadingDialog created the dialog, and the finishing check avoids touching a
            // window that is being torn down.
            if (!this.isFinishing()) {
                if (this.loadingDialog.isShowing())
                    this.loadingDialog.dismiss();
            }
        } catch (Exception ignored) {

        }
    }

    private void showLoadingDialog() {
        // A fresh dialog is created on each call and replaces the field, so only the most recently
        // shown instance can be dismissed later.
        this.loadingDialog = new Dialog(this, R.style.loading_dialog_theme);
        this.loadingDialog.setContentView(R.layout.loading_dialog);
        this.loadingDialog.setCancelable(false);
        try {
            if (!this.isFinishing()) {
                this.loadingDialog.show();
            }
        } catch (Exception ignored) {

        }
    }

    private void initOptionsDialog() {
        // Inflated with a null parent and no attach, because the AlertDialog builder below takes
        // the root view as its content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.wallpaper_options, null, false);
        binding.cancelButton.setOnClickListener(v -> onCancelOptions(v));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(binding.getRoot());
        // Not cancelable by back press or outside touch, so one of the four buttons is the only
        // way to close it.
        builder.setCancelable(false);
        optionsDialog = builder.create();
    }

    private void onSetWallpaperOption(File wallpaperSelected, View view) {
        // Modes 0, 1 and 2 are passed by the set, download and share buttons respectively; the
        // dialog is then closed unless the activity is finishing.
        WallpaperActionHandler.instance.setWallpaper(0, wallpaperSelected, this);
        if (!this.isFinishing()) {
            if (optionsDialog != null) optionsDialog.dismiss();
        }
    }

    private void onDownloadOption(File wallpaperSelected, View view) {
        WallpaperActionHandler.instance.setWallpaper(1, wallpaperSelected, this);
        if (!this.isFinishing()) {
            if (optionsDialog != null) optionsDialog.dismiss();
        }
    }

    private void onShareOption(File wallpaperSelected, View view) {
        WallpaperActionHandler.instance.setWallpaper(2, wallpaperSelected, this);
        if (!this.isFinishing()) {
            if (optionsDialog != null) optionsDialog.dismiss();
        }
    }

    private void onCancelOptions(View view) {
        if (!this.isFinishing()) {
            if (optionsDialog != null) optionsDialog.dismiss();
        }
    }

    private void onResultReceived(ActivityResult result) {
        // Any result from the launcher, whatever its result code, restarts the download using the
        // fields stored by the last handleWallpaperAction call.
        downloadWallpaper(fileName, folderPath, message, action, wallpaperFile);
    }


    /**
     * Listens to the rewarded ad and keeps a strong reference to the activity for as long as the
     * ad holder keeps this listener. Each of its three outcomes ends in a download.
     */
    private static class WallpaperPermissionCallback implements AdLoader.AlertListener {
        private final WallpaperViewPagerActivity activity;
        private final String message;
        private final String action;

        WallpaperPermissionCallback(WallpaperViewPagerActivity activity, String message, String action) {
            this.activity = activity;
            this.message = message;
            this.action = action;
        }


        @Override
        public void onAdClosed() {
            // Closing the ad starts a second ad step; the download waits for
            // WallpaperPermissionListener.onAdDismissed or for a result through the activity's
            // launcher.
            BackPressAdHelper.show(activity, new WallpaperPermissionListener(this), getResultLauncher(activity));
        }

        @Override
        public void onAdFailed() {
            // Failing to show an ad still downloads, so ad errors never block the wallpaper.
            WallpaperViewPagerActivity.downloadWallpaperOf(activity, activity.fileName, activity.folderPath, message, action, activity.wallpaperFile);
        }

        @Override
        public void onAdCompleted(boolean isReward) {
            WallpaperViewPagerActivity.downloadWallpaperOf(activity, activity.fileName, activity.folderPath, message, action, activity.wallpaperFile);
        }
    }

    /**
     * Passes the dismissal of the second ad step back into a download, using the message and
     * action held by the wrapped callback.
     */
    private static class WallpaperPermissionListener implements BackPressAdHelper.BackPressAdCallback {
        private final WallpaperPermissionCallback callback;

        WallpaperPermissionListener(WallpaperPermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onAdDismissed() {
            WallpaperPermissionCallback wallpaperPermissionCallback = this.callback;
            // File name, folder and file are read from the activity at dismissal time, while
            // message and action come from when the ad was requested.
            WallpaperViewPagerActivity.downloadWallpaperOf(wallpaperPermissionCallback.activity, wallpaperPermissionCallback.activity.fileName, wallpaperPermissionCallback.activity.folderPath, wallpaperPermissionCallback.message, wallpaperPermissionCallback.action, wallpaperPermissionCallback.activity.wallpaperFile);
        }
    }

}
