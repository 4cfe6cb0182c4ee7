/*
 * Shows one keyboard theme and lets the user download, unlock and apply it. onCreate reads the
 * theme from a Gson-encoded ThemeModel extra, or from a search request when the LOAD_FROM_SEARCH
 * pref is set. It fills shared fields such as themeName, downloadLink and diffKeyFlag, then
 * initThemeView builds the preview, the banner and a paged two-column grid of related themes with
 * native ad rows. The apply button runs handleApplyAction, which goes through permission checks
 * and ad or purchase steps to downloadTheme; that method extracts the zip and hands over to
 * applyThemeAction. The text of actionText doubles as download state.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.themeadapter.NativeAdThemeAdapter;
import com.brasatix.theme_keyboard.adapter.ThemeTagAdapter;
import com.brasatix.theme_keyboard.ads.AdHelper2;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.ads.NativeAdLoader;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.network.ApiService;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.flow.FlowAlignment;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.DebugLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.CommonCallBack;
import com.brasatix.theme_keyboard.model.HomeThemeResponse;
import com.brasatix.theme_keyboard.model.ThemeKeyModel;
import com.brasatix.theme_keyboard.model.ThemeModel;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.request.ApiCaller;
import com.brasatix.theme_keyboard.network.DownloadRequester;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permission.StoragePermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import kotlin.Unit;
import com.brasatix.theme_keyboard.settings.ThemeSettingsLoader;
import com.brasatix.theme_keyboard.stream.StreamUtils;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.zip.ZipExtractor;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all screen state in public fields. The static accessors below let anonymous callbacks and
 * the inner AsyncTask classes read and write that state. Most work starts from onCreate or from
 * the click handlers bound in setupClickListeners. The reward listener method has an empty body.
 */
public class PremiumThemeDetailActivity extends AppCompatActivity
        implements OnUserEarnedRewardListener {

    /**
     * Set by ApplyThemeTask to THEMES_DIR + themeName + "/config" once a folder under THEMES_DIR
     * matches the first segment of themeName. It stays null if no folder matches. readJsonFile
     * appends ".json" to it when it is read.
     */
    public String configPath;

    /**
     * Preview media address. loadPreviewMedia chooses GIF, video or still image from the text
     * after its last dot.
     */
    public String smallPreviewUrl;
    public RelativeLayout premiumLayout;
    /**
     * Set to true when downloadTheme starts. The success callback clears it on each of its
     * outcomes: verified files, failed verification, an exception or a path outside THEMES_DIR.
     */
    public boolean isDownloading = false;
    public AppCompatImageView backButton;
    public AppCompatImageView shareButton;

    public MaterialRippleLayout downloadButton;
    public MaterialRippleLayout applyButton;
    public MaterialRippleLayout premiumButton;
    public RelativeLayout bannerLayout, bottomLayout;
    /**
     * One third of the screen height in pixels, set by ScreenHeightTask. It stays 0 until that
     * task's background step has run.
     */
    public int previewHeight;
    /**
     * "Animated" selects keyboard_image.gif in every path built here; any other value selects
     * keyboard_image.webp. It starts as "" and is later overwritten from the "from_flg" extra.
     */
    public String fromFlag = "";
    /**
     * "1" routes applyThemeAction through loadUserConfig and the per-key files. Any other value
     * goes through ApplyThemeTask with fixed file names. Search results map their boolean to "1"
     * or "0"; the intent path copies the model's string as is.
     */
    public String diffKeyFlag;
    /**
     * Created on first use by showProgressDialog and reused for later downloads. ApplyThemeTask
     * keeps a separate dialog of its own.
     */
    public ProgressDialog progressDialog;
    public RecyclerView tagList;
    public ProgressBar loadingBar;
    public TextView titleText;
    public RelativeLayout contentLayout;
    public RecyclerView themeGrid;
    public NestedScrollView scrollView;
    /**
     * Stays null until the first related-themes page arrives. After that it is created once, and
     * later pages only call notifyDataSetChanged on the same list.
     */
    public NativeAdThemeAdapter themeAdapter;
    public RelativeLayout offlineLayout, errorLayout;
    public String themeName;
    /**
     * Its text is compared against the apply and applied strings in handleApplyAction and
     * onBackPressed. Setting the label therefore also changes what the button and back key do
     * next.
     */
    public TextView actionText;
    public ImageView previewImage;
    public ImageView thumbnailIcon, lockIcon;
    public VideoView previewVideo;
    public RelativeLayout progressOverlay;
    /**
     * Theme zip address. Its last path segment minus ".zip" is appended to themeName; for example
     * ".../neon_v2.zip" gives the suffix "/neon_v2".
     */
    public String downloadLink;
    /**
     * One debounce clock shared by the download, back, premium, share and apply handlers. A tap on
     * any of them within 700 ms of another accepted tap is ignored.
     */
    public long lastClickTime = 0;
    public CardView premiumCard;
    /**
     * Analytics label for the theme. loadSearchTheme and handleApplyAction also treat a value
     * containing "_Premium" as a premium theme when no model says otherwise.
     */
    public String themeNameLog = "New";
    public ImageView premiumBadge;
    public RelativeLayout unlockLayout;
    /**
     * Runs for any result code of the launched screen. If the premium ad type is
     * "admob_interstitial" it downloads at once; otherwise it starts the unlock flow.
     * handleApplyAction hands it to BackPressAdHelper for premium themes.
     */
    public ActivityResultLauncher<Intent> purchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE_KEY).equals("admob_interstitial")
                    )
                        downloadTheme();
                    else {
                        Utils.startUnlockFlow(PremiumThemeDetailActivity.this);
                    }
                }
            });
    /**
     * Last value read from the "download" flag on a window focus gain.
     */
    public boolean downloadFlag = false;
    public FrameLayout nativeAdFrame, adFrame;
    /**
     * Native ad settings read from remote config in loadRemoteConfig. adEveryN sets how many
     * themes sit between ad slots, both in loadThemeList and in the grid span lookup.
     */
    public boolean nativeAdEnabled;
    public int adEveryN;
    public boolean nativePreloadEnabled;
    public String adUnitId;
    public ThemeModel themeModel;
    /**
     * Tag and category filters sent with every related-themes request. They may be replaced by
     * fixed-size Arrays.asList views or by lists from the server model.
     */
    public List<String> themeTags = new ArrayList<>();
    public List<String> themeCategories = new ArrayList<>();

    /**
     * Any result from the launched screen starts the download. Used on the non-premium unlock
     * path.
     */
    public ActivityResultLauncher<Intent> downloadLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> triggerDownload(PremiumThemeDetailActivity.this));

    /**
     * Downloads for any result code of the launched screen, without looking at the ad type.
     */
    public ActivityResultLauncher<Intent> premiumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    downloadTheme();

                }
            });
    /**
     * Size of themeList before the latest page was appended. Native ad slot insertion starts from
     * this index, so earlier slots are not inserted again.
     */
    public int previousCount;
    /**
     * loadMore flag from the last related-themes response. The scroll listener only pages while it
     * is true.
     */
    public boolean hasMore;
    public ViewGroup bannerContainer;
    /**
     * One-based page of related themes. The scroll listener increments it before each request, and
     * page 1 resets themeList.
     */
    public int pageNumber = 1;
    /**
     * Items of the latest response other than the current theme. It is replaced on each load. The
     * load callbacks use its emptiness to decide whether an error view may cover the screen.
     */
    public ArrayList<HomeThemeResponse.HomeThemeModel> fetchedThemes = new ArrayList<>();
    /**
     * True while a related-themes request is in flight. It blocks a second page request from the
     * scroll listener.
     */
    public boolean isLoadingPage = false;
    /**
     * Set to true at the start of every load result and on errors. It goes back to false only when
     * a page yields at least one new theme.
     */
    public boolean reachedEnd = false;
    /**
     * Backing list of the grid adapter. It holds themes plus models built with null data, which
     * mark native ad rows.
     */
    public ArrayList<HomeThemeResponse.HomeThemeModel> themeList = new ArrayList<>();


    /**
     * Static accessors and mutators such as this one only read or write the named field. They let
     * the anonymous callbacks below reach activity state through an explicit instance.
     */
    public static String getConfigPath(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.configPath;
    }

    public static String getFromFlag(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.fromFlag;
    }

    public static int getPreviewHeight(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.previewHeight;
    }

    /**
     * Skips a finishing activity and swallows exceptions, so a dismiss after the window is gone
     * does not throw out of a download callback.
     */
    private void dismissProgressDialog() {
        try {
            if (isFinishing()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isLoadingPage(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.isLoadingPage;
    }

    public static boolean isReachedEnd(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.reachedEnd;
    }

    /**
     * Blocking download and decode of one bitmap. It returns null when the connection fails with
     * an IOException or when BitmapFactory cannot decode the stream. Android rejects network calls
     * on the main thread, so it must run in the background.
     */
    public static Bitmap downloadBitmap(String str) {
        Bitmap bitmap = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // try-with-resources closes the stream before the finally block disconnects the
            // connection.
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    public static boolean hasMore(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.hasMore;
    }

    public static ImageView getLockIcon(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.lockIcon;
    }

    public static ImageView getThumbnailIcon(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.thumbnailIcon;
    }

    public static String getThemeNameLog(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.themeNameLog;
    }

    public static ActivityResultLauncher getPurchaseLauncher(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.purchaseLauncher;
    }

    public static ActivityResultLauncher getDownloadLauncher(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.downloadLauncher;
    }

    /**
     * Reads the native ad settings into fields before bindViews and the grid setup use them.
     */
    private void loadRemoteConfig() {
        nativeAdEnabled = Utils.remoteConfig.getBoolean(AppConstants.NATIVE_AD_ENABLED_KEY);
        adUnitId = Utils.remoteConfig.getString(AppConstants.NATIVE_AD_UNIT_KEY);
        nativePreloadEnabled = Utils.remoteConfig.getBoolean("is_enable_native_preload");
        // The interval must be a decimal integer string, because parseInt runs before the try
        // block below.
        adEveryN = Integer.parseInt(Utils.remoteConfig.getString(AppConstants.NATIVE_AD_INTERVAL_KEY));
        try {
            // Native ads are preloaded only for users without the premium pref, and only when both
            // native and preload flags are on.
            if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM_KEY) && nativeAdEnabled && nativePreloadEnabled)
                NativeAdLoader.preload(
                        this,
                        getClass().getSimpleName(),
                        AdConstants.NATIVE_AD_ID,
                        AdConstants.NATIVE_AD_ID_BACKUP,
                        MainApp.getOrCreateInstance().firebaseAnalytics
                );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static ArrayList getThemeList(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.themeList;
    }

    public static ArrayList getFetchedThemes(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.fetchedThemes;
    }

    public static int getPageNumber(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.pageNumber;
    }

    /**
     * Supplies the Unit-typed completion value that startPurchase's callback expects.
     */
    public static Unit getNullPlaceholder() {
        return null;
    }

    public static ProgressBar getLoadingBar(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.loadingBar;
    }

    public static RecyclerView getThemeGrid(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.themeGrid;
    }

    public static String getThemeName(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.themeName;
    }

    public static TextView getActionText(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.actionText;
    }

    public static VideoView getPreviewVideo(PremiumThemeDetailActivity mainThemeDetailsActivity) {
        return mainThemeDetailsActivity.previewVideo;
    }

    public static void setThemeAdapter(PremiumThemeDetailActivity mainThemeDetailsActivity, NativeAdThemeAdapter themeGridAdapter) {
        mainThemeDetailsActivity.themeAdapter = themeGridAdapter;
    }

    public static void setConfigPath(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.configPath = str;
    }

    public static void setFromFlag(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.fromFlag = str;
    }

    public static void setPreviewHeight(PremiumThemeDetailActivity mainThemeDetailsActivity, int i) {
        mainThemeDetailsActivity.previewHeight = i;
    }

    public static void setSmallPreviewUrl(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.smallPreviewUrl = str;
    }

    public static void setLoadingPage(PremiumThemeDetailActivity mainThemeDetailsActivity, boolean z) {
        mainThemeDetailsActivity.isLoadingPage = z;
    }

    public static void setReachedEnd(PremiumThemeDetailActivity mainThemeDetailsActivity, boolean z) {
        mainThemeDetailsActivity.reachedEnd = z;
    }

    public static void setDiffKeyFlag(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.diffKeyFlag = str;
    }

    public static void setHasMore(PremiumThemeDetailActivity mainThemeDetailsActivity, boolean z) {
        mainThemeDetailsActivity.hasMore = z;
    }

    public static void setThemeCategories(PremiumThemeDetailActivity mainThemeDetailsActivity, List list) {
        mainThemeDetailsActivity.themeCategories = list;
    }

    public static void setThemeTags(PremiumThemeDetailActivity mainThemeDetailsActivity, List list) {
        mainThemeDetailsActivity.themeTags = list;
    }

    public static void setThemeNameLog(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.themeNameLog = str;
    }

    public static void setThemeList(PremiumThemeDetailActivity mainThemeDetailsActivity, ArrayList arrayList) {
        mainThemeDetailsActivity.themeList = arrayList;
    }

    public static void setFetchedThemes(PremiumThemeDetailActivity mainThemeDetailsActivity, ArrayList arrayList) {
        mainThemeDetailsActivity.fetchedThemes = arrayList;
    }

    public static void setPageNumber(PremiumThemeDetailActivity mainThemeDetailsActivity, int i) {
        mainThemeDetailsActivity.pageNumber = i;
    }

    public static void setDownloadLink(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.downloadLink = str;
    }

    public static void setThemeName(PremiumThemeDetailActivity mainThemeDetailsActivity, String str) {
        mainThemeDetailsActivity.themeName = str;
    }

    /**
     * Static wrappers such as this one let inner callbacks call the activity's private or final
     * steps.
     */
    public static void applyTheme(PremiumThemeDetailActivity premiumThemeDetailActivity) {
        premiumThemeDetailActivity.applyThemeAction();
    }

    public static void triggerDownload(PremiumThemeDetailActivity premiumThemeDetailActivity) {
        premiumThemeDetailActivity.requestDownload();
    }

    public static void hideProgress(PremiumThemeDetailActivity premiumThemeDetailActivity) {
        premiumThemeDetailActivity.dismissProgressDialog();
    }

    public static void loadThemePage(PremiumThemeDetailActivity premiumActivity) {
        premiumActivity.loadThemeList();
    }

    public static void loadThemeFilesFor(PremiumThemeDetailActivity premiumActivity) {
        premiumActivity.loadThemeFiles();
    }

    public static void initThemeViewFor(PremiumThemeDetailActivity premiumActivity) {
        premiumActivity.initThemeView();
    }

    public static void openDiyPreviewFor(PremiumThemeDetailActivity premiumActivity) {
        premiumActivity.openDiyPreview();
    }

    public static boolean isNativeAdEnabled(PremiumThemeDetailActivity premiumActivity) {
        return premiumActivity.nativeAdEnabled;
    }

    public static int getAdEveryN(PremiumThemeDetailActivity premiumActivity) {
        return premiumActivity.adEveryN;
    }

    public static boolean isNativePreloadEnabled(PremiumThemeDetailActivity premiumActivity) {
        return premiumActivity.nativePreloadEnabled;
    }

    public static String getAdUnitId(PremiumThemeDetailActivity premiumActivity) {
        return premiumActivity.adUnitId;
    }

    public static NativeAdThemeAdapter getThemeAdapter(PremiumThemeDetailActivity premiumActivity) {
        return premiumActivity.themeAdapter;
    }

    public final void requestDownload() {
        downloadTheme();
    }

    /**
     * Shows the premium upsell card unless AppConstants reports an active subscription.
     */
    public final void updatePremiumCard() {
        if (!AppConstants.isSubscribed(this)) {
            this.premiumCard.setVisibility(View.VISIBLE);
        } else {
            this.premiumCard.setVisibility(View.GONE);
        }
    }

    /**
     * Checks that THEMES_DIR + name resolves inside THEMES_DIR. Canonical paths collapse "..", so
     * a name of "../x" points outside and returns false. The trailing separator stops a sibling
     * such as "themes2" from matching the prefix "themes". An empty name resolves to the base
     * itself, which lacks the separator, so it also returns false, as does any IOException.
     */
    private boolean isInsideThemesDir(String name) {
        try {
            String basePath = new File(PathConstants.THEMES_DIR).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath += File.separator;
            }
            String targetPath = new File(PathConstants.THEMES_DIR + name).getCanonicalPath();
            return targetPath.startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes children before their parent, because File.delete only removes empty directories.
     */
    public void deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (File deleteRecursive : file.listFiles()) {
                deleteRecursive(deleteRecursive);
            }
        }
        file.delete();
    }

    /**
     * Must run before any step that touches a view field. The native ad frame is looked up inside
     * its included layout.
     */
    public void bindViews() {
        this.premiumLayout = findViewById(R.id.premium_layout);
        this.tagList = findViewById(R.id.tag_recycler);
        this.themeGrid = findViewById(R.id.theme_recycler);
        this.loadingBar = findViewById(R.id.progressBar);
        this.previewImage = findViewById(R.id.previewImage);
        this.previewVideo = findViewById(R.id.preview_video);
        this.backButton = findViewById(R.id.back_button);
        this.applyButton = findViewById(R.id.apply_button);
        this.premiumButton = findViewById(R.id.premium_button);
        this.bannerLayout = findViewById(R.id.banner_layout);
        this.scrollView = findViewById(R.id.scrollView);
        this.titleText = findViewById(R.id.title_text);
        this.contentLayout = findViewById(R.id.contentLayout);
        this.thumbnailIcon = findViewById(R.id.thumbnail_icon);
        this.actionText = findViewById(R.id.action_text);
        this.shareButton = findViewById(R.id.share_button);
        this.errorLayout = findViewById(R.id.error_layout);
        this.offlineLayout = findViewById(R.id.offline_layout);
        this.downloadButton = findViewById(R.id.download_button);
        this.bottomLayout = findViewById(R.id.bottom_layout);
        this.bannerContainer = findViewById(R.id.banner_container);
        this.premiumCard = findViewById(R.id.premium_card);
        this.lockIcon = findViewById(R.id.lock_icon);
        this.unlockLayout = findViewById(R.id.unlock_layout);
        this.premiumBadge = findViewById(R.id.premium_badge);
        this.nativeAdFrame = findViewById(R.id.native_ad_include).findViewById(R.id.native_ad_frame);
        this.adFrame = findViewById(R.id.ad_frame);
        progressOverlay = findViewById(R.id.progress_overlay);
        // The overlay starts visible; the error views and the banner loader are the shown code
        // that receives it and can hide it.
        progressOverlay.setVisibility(View.VISIBLE);


    }

    /**
     * Fetches the theme by name when the screen opens from search, choosing the locked or download
     * look from "_Premium" in themeNameLog. If themeNameLog is null, no request is made and the
     * loading bar stays visible.
     */
    public final void loadSearchTheme() {
        this.loadingBar.setVisibility(View.VISIBLE);
        ApiService retrofitServices = ApiClient.getService();
        String str = themeNameLog;

        if (str != null) {
            // A premium theme shows the lock and unlock layout unless the premium pref is set, in
            // which case it shows the download icon.
            if (str.contains("_Premium")) {
                if (PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM_KEY)) {
                    this.unlockLayout.setVisibility(View.GONE);
                    this.lockIcon.setVisibility(View.VISIBLE);
                    this.lockIcon.setImageResource(R.drawable.ic_download);
                } else {
                    this.unlockLayout.setVisibility(View.VISIBLE);
                    this.lockIcon.setVisibility(View.VISIBLE);
                    this.lockIcon.setImageResource(R.drawable.ic_lock);
                }
                this.premiumBadge.setVisibility(View.VISIBLE);
                // Searches for themeName, page 1, up to 10 results, on top of the shared base
                // parameters.
                Map params = RequestParams2.baseParams(this);
                params.put("search", themeName);
                params.put("page", "1");
                params.put("perPage", "10");
                ApiCaller.call(this, retrofitServices.getThemes(
                        params
                ), new CommonCallBack<HomeThemeResponse>() {
                    @Override
                    public void onLoaded(HomeThemeResponse response) {
                        getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);

                        // A null response counts as a network problem, but the offline view
                        // appears only when no related themes have been fetched.
                        if (response == null) {
                            if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                                showNoNetworkView();
                            }
                            return;
                        }
                        try {
                            ArrayList<HomeThemeResponse.HomeThemeModel> data = response.getData();

                            // An empty result leaves the screen as it is, with only the loading
                            // bar hidden.
                            if (data.size() <= 0) {
                                return;
                            }

                            // Each non-null result overwrites the same fields and calls
                            // initThemeView again, so the last non-null item decides the final
                            // state.
                            for (int i = 0; i < data.size(); i++) {
                                HomeThemeResponse.HomeThemeModel homeThemeModel = data.get(i);

                                if (homeThemeModel == null) {
                                    continue;
                                }

                                String name = homeThemeModel.getName();
                                String smallPreview = homeThemeModel.getSmallPreview();
                                String themeZip = homeThemeModel.getThemeZip();

                                // Maps the model's boolean to the "1"/"0" string that
                                // applyThemeAction compares.
                                String diffKey = homeThemeModel.getIsAvaiableDiffKey() ? "1" : "0";

                                setThemeName(PremiumThemeDetailActivity.this, name);
                                setDiffKeyFlag(PremiumThemeDetailActivity.this, diffKey);
                                setSmallPreviewUrl(PremiumThemeDetailActivity.this, smallPreview);
                                setDownloadLink(PremiumThemeDetailActivity.this, themeZip);

                                // The name from the API is replaced right away by the "name"
                                // extra, so the title and folder names follow the intent.
                                setThemeName(
                                        PremiumThemeDetailActivity.this,
                                        getIntent().getStringExtra("name")
                                );

                                titleText.setText("" + getThemeName(PremiumThemeDetailActivity.this));

                                // Tags start empty and take the result's list only when it has
                                // entries. A null list throws and ends in the catch below.
                                setThemeTags(PremiumThemeDetailActivity.this, new ArrayList<>());
                                if (homeThemeModel.getThemeTag().size() > 0) {
                                    setThemeTags(PremiumThemeDetailActivity.this, homeThemeModel.getThemeTag());
                                }

                                setThemeCategories(PremiumThemeDetailActivity.this, new ArrayList<>());
                                if (homeThemeModel.getThemeCategory().size() > 0) {
                                    setThemeCategories(PremiumThemeDetailActivity.this, homeThemeModel.getThemeCategory());
                                }

                                initThemeViewFor(PremiumThemeDetailActivity.this);
                            }

                        } catch (Exception e) {
                            // Any exception while reading the results shows the server error view.
                            showServerErrorView();
                        }
                    }

                    @Override
                    public void onServerError() {
                        // Server and network errors hide the content only when no related themes
                        // are already on screen.
                        if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                            showServerErrorView();
                        }
                    }

                    @Override
                    public void onNetworkError() {
                        if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                            showNoNetworkView();
                        }
                    }
                });
                return;
            }
            // Non-premium results always show the download icon and hide the premium badge and
            // unlock layout.
            this.unlockLayout.setVisibility(View.GONE);
            this.lockIcon.setVisibility(View.VISIBLE);
            this.lockIcon.setImageResource(R.drawable.ic_download);
            this.premiumBadge.setVisibility(View.GONE);
            Map params = RequestParams2.baseParams(this);
            params.put("search", themeName);
            params.put("page", "1");
            params.put("perPage", "10");
            ApiCaller.call(this, retrofitServices.getThemes(
                    params
            ), new CommonCallBack<HomeThemeResponse>() {
                @Override
                public void onLoaded(HomeThemeResponse response) {
                    getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);

                    if (response == null) {
                        if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                            showNoNetworkView();
                        }
                        return;
                    }

                    try {
                        ArrayList<HomeThemeResponse.HomeThemeModel> data = response.getData();

                        if (data.size() <= 0) {
                            return;
                        }

                        for (int i = 0; i < data.size(); i++) {
                            HomeThemeResponse.HomeThemeModel homeThemeModel = data.get(i);

                            if (homeThemeModel == null) {
                                continue;
                            }

                            String name = homeThemeModel.getName();
                            String smallPreview = homeThemeModel.getSmallPreview();
                            String themeZip = homeThemeModel.getThemeZip();

                            String diffKey = homeThemeModel.getIsAvaiableDiffKey() ? "1" : "0";

                            setThemeName(PremiumThemeDetailActivity.this, name);
                            setDiffKeyFlag(PremiumThemeDetailActivity.this, diffKey);
                            setSmallPreviewUrl(PremiumThemeDetailActivity.this, smallPreview);
                            setDownloadLink(PremiumThemeDetailActivity.this, themeZip);

                            setThemeName(
                                    PremiumThemeDetailActivity.this,
                                    getIntent().getStringExtra("name")
                            );

                            titleText.setText("" + getThemeName(PremiumThemeDetailActivity.this));

                            setThemeTags(PremiumThemeDetailActivity.this, new ArrayList<>());
                            if (homeThemeModel.getThemeTag().size() > 0) {
                                setThemeTags(PremiumThemeDetailActivity.this, homeThemeModel.getThemeTag());
                            }

                            setThemeCategories(PremiumThemeDetailActivity.this, new ArrayList<>());
                            if (homeThemeModel.getThemeCategory().size() > 0) {
                                setThemeCategories(PremiumThemeDetailActivity.this, homeThemeModel.getThemeCategory());
                            }

                            initThemeViewFor(PremiumThemeDetailActivity.this);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showServerErrorView();
                    }
                }

                @Override
                public void onServerError() {
                    if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                        showServerErrorView();
                    }
                }

                @Override
                public void onNetworkError() {
                    if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                        showNoNetworkView();
                    }
                }
            });
        }
    }

    /**
     * Search load for premium themes, enqueued on Retrofit directly instead of through ApiCaller.
     * It also copies "from_flg" from the intent for each result.
     */
    public final void loadSearchThemeAsync() {

        // Premium users see the download icon; everyone else sees the lock and the unlock layout.
        if (PrefsHelper.getBoolean(this,
                AppConstants.IS_PREMIUM_KEY)) {
            this.unlockLayout.setVisibility(View.GONE);
            this.lockIcon.setVisibility(View.VISIBLE);
            this.lockIcon.setImageResource(R.drawable.ic_download);
        } else {
            this.unlockLayout.setVisibility(View.VISIBLE);
            this.lockIcon.setVisibility(View.VISIBLE);
            this.lockIcon.setImageResource(R.drawable.ic_lock);
        }
        this.premiumBadge.setVisibility(View.VISIBLE);


        this.loadingBar.setVisibility(View.VISIBLE);
        ApiService retrofitServices = ApiClient.getService();
        Map params = RequestParams2.baseParams(this);
        params.put("search", themeName);
        params.put("page", "1");
        params.put("perPage", "10");
        retrofitServices.getThemes(
                params
        ).enqueue(new Callback<HomeThemeResponse>() {
            @Override
            public void onFailure(Call<HomeThemeResponse> call, Throwable th) {
                th.printStackTrace();
                if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                    showNoNetworkView();
                }
            }

            @Override
            public void onResponse(Call<HomeThemeResponse> call, Response<HomeThemeResponse> response) {
                getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                // Retrofit passes a response object even for HTTP errors. In that case body() is
                // null and the exception is ignored by the empty catch.
                if (response != null) {
                    try {
                        ArrayList<HomeThemeResponse.HomeThemeModel> data = response.body().getData();
                        if (data.size() <= 0) {
                            return;
                        }
                        // As in loadSearchTheme, each result overwrites the shared fields and
                        // reruns initThemeView, so the last item wins.
                        for (int i = 0; i < data.size(); i++) {
                            String name = data.get(i).getName();
                            String smallPreview = data.get(i).getSmallPreview();
                            String themeZip = data.get(i).getThemeZip();
                            String diffKey = data.get(i).getIsAvaiableDiffKey() ? "1" : "0";
                            setThemeName(PremiumThemeDetailActivity.this, name);
                            setDiffKeyFlag(PremiumThemeDetailActivity.this, diffKey);
                            setFromFlag(PremiumThemeDetailActivity.this, getIntent().getStringExtra("from_flg"));
                            setSmallPreviewUrl(PremiumThemeDetailActivity.this, smallPreview);
                            setDownloadLink(PremiumThemeDetailActivity.this, themeZip);
                            setThemeName(PremiumThemeDetailActivity.this, getIntent().getStringExtra("name"));
                            titleText.setText("" + getThemeName(PremiumThemeDetailActivity.this));
                            setThemeTags(PremiumThemeDetailActivity.this, new ArrayList());
                            if (data.get(i).getThemeTag().size() > 0) {
                                setThemeTags(PremiumThemeDetailActivity.this, data.get(i).getThemeTag());
                            }
                            setThemeCategories(PremiumThemeDetailActivity.this, new ArrayList());
                            if (data.get(i).getThemeCategory().size() > 0) {
                                setThemeCategories(PremiumThemeDetailActivity.this, data.get(i).getThemeCategory());
                            }
                            initThemeViewFor(PremiumThemeDetailActivity.this);
                        }
                    } catch (Exception e) {

                    }
                } else if (getFetchedThemes(PremiumThemeDetailActivity.this).size() <= 0) {
                    showNoNetworkView();
                }
            }
        });
    }


    /**
     * Offline state: hides the content, the server error view and the progress overlay.
     */
    public void showNoNetworkView() {
        this.scrollView.setVisibility(View.GONE);
        this.offlineLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        progressOverlay.setVisibility(View.GONE);

    }

    /**
     * Server error state: hides the content, the offline view and the progress overlay.
     */
    public void showServerErrorView() {
        this.offlineLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        this.scrollView.setVisibility(View.GONE);
        progressOverlay.setVisibility(View.GONE);

    }

    /**
     * Returns from either error view to the scrolling content. The progress overlay is left as it
     * is.
     */
    public void showThemeContent() {
        this.errorLayout.setVisibility(View.GONE);
        this.offlineLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Requests one page of themes sharing this theme's categories and tags. It sets isLoadingPage
     * first so the scroll listener cannot start a second request. Every callback clears it again.
     */
    public final void loadThemeList() {
        this.isLoadingPage = true;
        this.loadingBar.setVisibility(View.VISIBLE);
        ApiService retrofitServices = ApiClient.getService();
        Map params = RequestParams2.baseParams(this);
        params.put("themeCategory", this.themeCategories);
        params.put("themeTag", this.themeTags);
        params.put("page", "" + this.pageNumber);
        params.put("perPage", AppConstants.PER_PAGE);
        ApiCaller.call(this, retrofitServices.getTagThemes(
                params
        ), new CommonCallBack<HomeThemeResponse>() {
            @Override
            public void onLoaded(HomeThemeResponse response) {
                // reachedEnd is set to true before the data is read and cleared only if the page
                // yields a new theme, so an empty page stops further paging.
                setLoadingPage(PremiumThemeDetailActivity.this, false);
                setReachedEnd(PremiumThemeDetailActivity.this, true);
                getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                setFetchedThemes(PremiumThemeDetailActivity.this, new ArrayList());
                // Page 1 starts a fresh list; later pages append to the existing one.
                if (getPageNumber(PremiumThemeDetailActivity.this) == 1) {
                    setThemeList(PremiumThemeDetailActivity.this, new ArrayList());
                }
                if (response != null) {
                    setHasMore(PremiumThemeDetailActivity.this, response.getLoadMore());
                }
                // Without a data list the server error view is shown, whatever the page number.
                if (response.getData() == null) {
                    getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                    showServerErrorView();
                    return;
                }
                Iterator it = response.getData().iterator();
                while (it.hasNext()) {
                    HomeThemeResponse.HomeThemeModel themeModel = (HomeThemeResponse.HomeThemeModel) it.next();


                    // Drops the theme this screen is showing, compared by name, from the related
                    // list.
                    if (!getThemeName(PremiumThemeDetailActivity.this).equals(themeModel.getName())) {
                        getFetchedThemes(PremiumThemeDetailActivity.this).add(themeModel);
                    }
                }
                // If page 1 yields nothing after the filter, the same request is sent again with
                // pageNumber still 1. On later pages the method returns and paging stays stopped.
                if (getFetchedThemes(PremiumThemeDetailActivity.this).size() == 0) {
                    if (getPageNumber(PremiumThemeDetailActivity.this) == 1) {
                        loadThemePage(PremiumThemeDetailActivity.this);
                        return;
                    }
                    return;
                }
                setReachedEnd(PremiumThemeDetailActivity.this, false);
                PremiumThemeDetailActivity themeDetailsActivity = PremiumThemeDetailActivity.this;
                // Records where the new page begins, so ad insertion only looks at newly appended
                // positions.
                themeDetailsActivity.previousCount = getThemeList(themeDetailsActivity).size();
                getThemeList(PremiumThemeDetailActivity.this).addAll(getFetchedThemes(PremiumThemeDetailActivity.this));
                // Ad rows are inserted only for users without the premium pref, matching the
                // condition in setupGridLayout.
                if (!PrefsHelper.getBoolean(PremiumThemeDetailActivity.this, AppConstants.IS_PREMIUM_KEY)) {
                    int i = previousCount;

                    // A model with null data marks a native ad slot after every adEveryN themes
                    while (i < getThemeList(PremiumThemeDetailActivity.this).size()) {
                        // Worked example with adEveryN = 4 and 10 new themes from index 0. i = 4
                        // gives i2 = 5, so a slot is inserted at 4. i = 9 gives i2 = 10, so
                        // another goes in at 9. Ads end up at every fifth position, and the loop
                        // bound grows with each insert.
                        int i2 = i + 1;

                        if (i2 % (getAdEveryN(PremiumThemeDetailActivity.this) + 1) == 0 && isNativeAdEnabled(PremiumThemeDetailActivity.this)) {
                            getThemeList(PremiumThemeDetailActivity.this).add(i, new HomeThemeResponse.HomeThemeModel(null));
                        }
                        i = i2;
                    }
                }
                // The adapter is built once with the list and ad settings. Later pages reuse it,
                // and because it holds the same list object, notifying it is enough.
                if (getThemeAdapter(PremiumThemeDetailActivity.this) == null) {
                    DebugLogger.log("firebaseAnalytics", "onLoaded: Adapter" + getThemeList(PremiumThemeDetailActivity.this).size());
                    setThemeAdapter(PremiumThemeDetailActivity.this, new NativeAdThemeAdapter(PremiumThemeDetailActivity.this, getThemeList(PremiumThemeDetailActivity.this), getAdEveryN(PremiumThemeDetailActivity.this), isNativeAdEnabled(PremiumThemeDetailActivity.this), isNativePreloadEnabled(PremiumThemeDetailActivity.this), getAdUnitId(PremiumThemeDetailActivity.this), getThemeName(PremiumThemeDetailActivity.this)));
                    getThemeGrid(PremiumThemeDetailActivity.this).setAdapter(getThemeAdapter(PremiumThemeDetailActivity.this));
                    return;
                }
                DebugLogger.log("firebaseAnalytics", "onLoaded: notify" + getThemeList(PremiumThemeDetailActivity.this).size());
                getThemeAdapter(PremiumThemeDetailActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onServerError() {
                getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                // On page 1 the error replaces the screen. On later pages the loaded items stay,
                // and reachedEnd stops further paging.
                if (getPageNumber(PremiumThemeDetailActivity.this) == 1) {
                    showServerErrorView();
                }
                setLoadingPage(PremiumThemeDetailActivity.this, false);
                setReachedEnd(PremiumThemeDetailActivity.this, true);
            }

            @Override
            public void onNetworkError() {
                getLoadingBar(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                if (getPageNumber(PremiumThemeDetailActivity.this) == 1) {
                    showNoNetworkView();
                }
                setLoadingPage(PremiumThemeDetailActivity.this, false);
                setReachedEnd(PremiumThemeDetailActivity.this, true);
            }
        });
    }

    /**
     * Runs on the background thread of LoadThemeConfigTask for themes with per-key files.
     * parseKeyConfig must run before saveThemePaths, because it sets the AppConstants file names
     * that saveThemePaths builds its paths from.
     */
    public final void loadThemeFiles() {
        String str = PathConstants.THEMES_DIR + this.themeName;

        if (new File(PathConstants.THEMES_DIR + this.themeName).exists()) {
            if (new File(PathConstants.THEMES_DIR + this.themeName + "/" + PathConstants.KEY_JSON_FILE).exists()) {
                // readKeyJsonFile adds "/key_json.json" to the folder path.
                parseKeyConfig(readKeyJsonFile(str));
            }
            if (new File(PathConstants.THEMES_DIR + this.themeName + "/" + PathConstants.CONFIG_FILE).exists()) {
                // readJsonFile appends ".json", so this reads config.json inside the theme folder.
                parseThemeConfig(readJsonFile(str + "/" + "config"), this.themeName);
            }
            // The keyboard and background image paths both point to the same file, a GIF for
            // animated themes and WebP otherwise.
            if (!this.fromFlag.equals("Animated")) {
                PrefsHelper.putString(this, PrefKeys.KEYBOARD_IMAGE_PATH, PathConstants.THEMES_DIR + this.themeName + "/keyboard_image.webp");
                PrefsHelper.putString(this, PrefKeys.BACKGROUND_IMAGE_PATH, PathConstants.THEMES_DIR + this.themeName + "/keyboard_image.webp");
            } else {
                PrefsHelper.putString(this, PrefKeys.KEYBOARD_IMAGE_PATH, PathConstants.THEMES_DIR + this.themeName + "/keyboard_image.gif");
                PrefsHelper.putString(this, PrefKeys.BACKGROUND_IMAGE_PATH, PathConstants.THEMES_DIR + this.themeName + "/keyboard_image.gif");
            }
        }

        // Written whether or not the folder existed; saveThemePaths writes the same value again.
        PrefsHelper.putString(this, PrefKeys.IS_DIFF_KEY_THEME, "true");
        saveThemePaths(this.themeName);
    }

    /**
     * Bound to the download button. It reruns the same setup as onCreate: the model-based path
     * when not loading from search, the search request otherwise. Without network it shows the
     * offline view.
     */
    public final void onDownloadClick(View view) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 700) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();

        if (Utils.isNetworkAvailable(getApplicationContext())) {
            showThemeContent();
            if (!PrefsHelper.getBoolean(this, PrefKeys.LOAD_FROM_SEARCH)) {
                try {
                    this.themeName = getIntent().getStringExtra("name");
                    this.themeNameLog = getIntent().getStringExtra("themeNameLog");
                    this.titleText.setText("" + this.themeName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.fromFlag = getIntent().getStringExtra("from_flg");
                // Uses the model parsed in onCreate, so a missing or unparsable ThemeModel extra
                // throws here.
                this.diffKeyFlag = themeModel.getIsAvaiableDiffKey();
                this.smallPreviewUrl = themeModel.getThemeSmallPreview();
                this.downloadLink = themeModel.getThemeDirectDownloadLink();
                this.themeTags = new ArrayList();
                if (RequestParams2.isNotEmpty(themeModel.getThemeTag())) {
                    // Arrays.asList returns a fixed-size view of the split array. For example,
                    // "love,dark" becomes ["love", "dark"], with no trimming of spaces.
                    this.themeTags = Arrays.asList(themeModel.getThemeTag().split(","));
                }
                this.themeCategories = new ArrayList();
                if (RequestParams2.isNotEmpty(themeModel.getThemeCategory())) {
                    this.themeCategories = Arrays.asList(themeModel.getThemeCategory().split(","));
                }
                initThemeView();
                return;
            }
            try {
                this.fromFlag = getIntent().getStringExtra("from_flg");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            this.themeName = getIntent().getStringExtra("name");
            this.themeNameLog = getIntent().getStringExtra("themeNameLog");
            // A premium model uses the Retrofit-enqueued search; otherwise the ApiCaller search
            // runs, which decides premium from themeNameLog.
            if (themeModel != null && themeModel.isPremium()
            ) {
                loadSearchThemeAsync();
            } else {
                loadSearchTheme();
            }
        } else {
            showNoNetworkView();
        }
    }

    public final void onBackClick(View view) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 700) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        onBackPressed();
    }

    /**
     * Starts the premium purchase. The network check comes before the debounce, so a tap while
     * offline only shows a toast and does not reset lastClickTime.
     */
    public final void onPremiumClick(View view) {
        if (!Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        String str = "theme_store";
        String str2 = "click";
        String str3 = "get_premium";

        AnalyticsLogger.logEvent(str, str2, str3);

        // The completion callback just returns the null Unit placeholder, so nothing on this
        // screen reacts to the purchase result here.
        MainApp.billingManager.startPurchase(
                false,
                () -> getNullPlaceholder()
        );
    }

    public final void onApplyClick(View view) {
        handleApplyAction();
    }

    /**
     * Builds the share image in the background and then opens the share intent with no target
     * package ("all").
     */
    public final void onShareClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        new ShareThemeTask(this, this.themeName, getPackageName(), "all").execute();
        String str = "theme_store";
        String str2 = "share";
        String str3 = "";

        // Analytics value is "premium_" or "simple_" plus the theme name; a premium theme named
        // Neon gives "premium_Neon".
        AnalyticsLogger.logEvent(str, str2, new StringBuilder(str3).append((themeModel != null && themeModel.isPremium()
        ) ? "premium_" : "simple_").append(this.themeName).toString());
    }


    /**
     * Picks the preview widget from the URL's extension. For ".../a.gif" the suffix is ".gif". A
     * URL without a dot makes substring(-1) throw, and the catch just hides the video view.
     */
    public void loadPreviewMedia() {
        String str;
        try {
            int lastIndexOf = this.smallPreviewUrl.lastIndexOf(".");
            str = "" + this.smallPreviewUrl.substring(this.smallPreviewUrl.lastIndexOf("."));

            // matches() is a full, case-sensitive regex match, so ".GIF" falls through to the
            // still-image branch.
            if (lastIndexOf != -1 && str.matches(".gif")) {
                // Only the GIF branch resizes the image view, using previewHeight, which
                // ScreenHeightTask set before calling this method.
                this.previewImage.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.previewHeight));

                this.previewVideo.setVisibility(View.GONE);
                Glide.with(this).asGif().load("" + this.smallPreviewUrl).into(this.previewImage);
            } else if (lastIndexOf != -1 && (str.matches(".webm")
                    || str.matches(".mp4")
                    || str.matches(".mov")
                    || str.matches(".3gp"))) {
                // Video previews play in the VideoView. setLooping on prepare keeps playback
                // looping, and the completion listener restarts the player as well.
                this.previewVideo.setVisibility(View.VISIBLE);
                this.previewVideo.setVideoPath(this.smallPreviewUrl);
                this.previewVideo.start();
                this.previewVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                this.previewVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.setLooping(true);
                    }
                });
            } else {
                // Other extensions load as a still image through Glide, with the placeholder shown
                // while loading and on error. thumbnail(1.0f) requests a full-size thumbnail
                // first.
                this.previewVideo.setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(this.smallPreviewUrl).placeholder(R.drawable.placeholder)).error(R.drawable.placeholder)).thumbnail(1.0f).into(this.previewImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.previewVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Reads str + ".json" in one memory-mapped pass, decoded with the platform default charset. It
     * returns null if the file cannot be opened or decoded, and closes the stream in every case.
     */
    public String readJsonFile(String str) {
        String str3 = str + ".json";
        try {
            String str2 = null;
            FileInputStream fileInputStream = new FileInputStream(new File(str3));
            try {
                FileChannel channel = fileInputStream.getChannel();

                String charBuffer = Charset.defaultCharset().decode(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())).toString();
                return charBuffer;
            } catch (Exception e) {
                e.printStackTrace();
                return str2;
            } finally {
                fileInputStream.close();
            }
        } catch (IOException e2) {
            return null;
        }

    }

    /**
     * Same read as readJsonFile, but for the key_json.json file inside the folder str.
     */
    public String readKeyJsonFile(String str) {
        String str3 = str + "/key_json.json";
        try {
            String str2 = null;
            FileInputStream fileInputStream = new FileInputStream(new File(str3));
            try {
                FileChannel channel = fileInputStream.getChannel();

                String charBuffer = Charset.defaultCharset().decode(channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())).toString();
                return charBuffer;
            } catch (Exception e) {
                e.printStackTrace();
                return str2;
            } finally {
                fileInputStream.close();
            }
        } catch (IOException e2) {
            return null;
        }

    }

    /**
     * Builds the detail view for the current fields, then sets the button state. If the theme
     * folder exists, or the stored ic_menu path lies under it, the label becomes apply or applied
     * and themeName gains the zip folder suffix. Otherwise the label and lock icon keep the state
     * set in onCreate.
     */
    public final void initThemeView() {
        this.progressOverlay.setVisibility(View.VISIBLE);
        this.nativeAdFrame.setVisibility(View.GONE);
        // The preview loads only after ScreenHeightTask has computed previewHeight.
        new ScreenHeightTask().execute();
        setupGridLayout();
        loadBannerAd();


        if (Utils.isNetworkAvailable(this)) {
            // Without network the related grid is skipped and only the loading bar is hidden.
            refreshThemeList();
        } else {
            this.loadingBar.setVisibility(View.GONE);
        }

        File file = new File(PathConstants.THEMES_DIR + this.themeName);


        this.bannerLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        if (!new File(PathConstants.THEMES_DIR + this.themeName).exists()) {
            // Even when the folder is missing, a stored ic_menu path under THEMES_DIR + themeName
            // marks the theme as applied. The applied paths include the suffixed folder, so a
            // prefix match on the base name finds them.
            if (PrefsHelper.getString(this, "ic_menu").contains(PathConstants.THEMES_DIR + this.themeName)) {

                this.actionText.setText(getString(R.string.applied));
                // themeName "Neon" with ".../neon_v2.zip" becomes "Neon/neon_v2", the nested
                // folder where the other methods look for files.
                String substring = this.downloadLink.substring(this.downloadLink.lastIndexOf("/"));
                this.themeName += substring.replace(".zip", "");
                this.themeNameLog = getIntent().getStringExtra("themeNameLog");
                this.lockIcon.setVisibility(View.GONE);

            } else if (file.exists()) {

                this.lockIcon.setVisibility(View.GONE);
                this.actionText.setText(getString(R.string.apply));
                String substring2 = this.downloadLink.substring(this.downloadLink.lastIndexOf("/"));
                this.themeName += substring2.replace(".zip", "");
                this.themeNameLog = getIntent().getStringExtra("themeNameLog");
                this.lockIcon.setVisibility(View.GONE);

            }
        } else if (PrefsHelper.getString(this, "ic_menu").contains(PathConstants.THEMES_DIR + this.themeName)) {

            this.actionText.setText(getString(R.string.applied));
            this.lockIcon.setVisibility(View.GONE);
            String substring3 = this.downloadLink.substring(this.downloadLink.lastIndexOf("/"));
            this.themeName += substring3.replace(".zip", "");
            this.themeNameLog = getIntent().getStringExtra("themeNameLog");
        } else if (file.exists()) {
            this.lockIcon.setVisibility(View.GONE);
            this.actionText.setText(getString(R.string.apply));
            String substring4 = this.downloadLink.substring(this.downloadLink.lastIndexOf("/"));
            this.themeName += substring4.replace(".zip", "");
            this.themeNameLog = getIntent().getStringExtra("themeNameLog");
        }
    }


    public final void refreshThemeList() {


        loadThemeList();
    }


    /**
     * The argument is the ad type string read from remote config. Loads the main interstitial and
     * the back-press interstitial and preloads the screen's ads; any exception is only logged.
     */
    public final void loadInterstitial(String isPremium) {
        try {
            AdLoader.loadInterstitial(this,
                    isPremium,
                    AdConstants.INTERSTITIAL_ID, AdConstants.INTERSTITIAL_ID_BACKUP, "PremiumThemeDetailsActivity", AdConstants2.SCREEN_THEME_DETAIL, MainApp.getOrCreateInstance().firebaseAnalytics, false
            );
            AdHelper2.loadInterstitial(this,
                    AdConstants.BACK_INTERSTITIAL_ID,
                    "PremiumThemeDetailsActivity",
                    AdConstants2.SCREEN_THEME_DETAIL + "_onback",
                    MainApp.getOrCreateInstance().firebaseAnalytics,
                    false
            );

            Utils.preloadScreenAds(this, "PremiumThemeDetailsActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pages the related grid when the scroll view reaches its exact bottom.
     */
    public final void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (hasMore(PremiumThemeDetailActivity.this)) {


                    View view = v.getChildAt(v.getChildCount() - 1);
                    // Distance left to scroll. With content 3000 px tall, a 1200 px viewport and
                    // scrollY 1800, it is 0 and the next page loads.
                    int distanceToEnd = (view.getHeight() - v.getHeight()) - scrollY;

                    // Also needs more items than MIN_ITEMS_FOR_PAGING, paging not stopped, and no
                    // request in flight. The page number is increased before the request is sent.
                    if (distanceToEnd == 0 && getThemeList(PremiumThemeDetailActivity.this).size() > Integer.parseInt(AppConstants.MIN_ITEMS_FOR_PAGING) && !isReachedEnd(PremiumThemeDetailActivity.this) && !isLoadingPage(PremiumThemeDetailActivity.this)) {
                        setPageNumber(PremiumThemeDetailActivity.this, getPageNumber(PremiumThemeDetailActivity.this) + 1);
                        loadThemePage(PremiumThemeDetailActivity.this);
                    }
                }

            }
        });
    }

    /**
     * Loads saved theme settings, then runs LoadThemeConfigTask. If loading fails, themeStyle
     * falls back to "Default" and the task is not started.
     */
    public final void loadUserConfig() {
        try {
            ThemeSettingsLoader.load();
            new LoadThemeConfigTask().execute();
        } catch (Resources.NotFoundException e) {
            AppConstants.themeStyle = "Default";
        } catch (Exception e2) {
            e2.printStackTrace();
            AppConstants.themeStyle = "Default";
        }
    }

    /**
     * Checks for the theme's background image before applying. If it is missing, the folder is
     * removed and the user is told the file is missing. isInsideThemesDir keeps the recursive
     * delete within THEMES_DIR.
     */
    public void applyThemeIfReady() {
        if (!this.fromFlag.equals("Animated")) {
            if (!new File(PathConstants.THEMES_DIR + this.themeName + "/keyboard_image.webp").exists()) {
                if (isInsideThemesDir(this.themeName) && new File(PathConstants.THEMES_DIR + this.themeName).exists()) {
                    deleteRecursive(new File(PathConstants.THEMES_DIR + this.themeName));
                }
                Toast.makeText(this, R.string.theme_file_missing, Toast.LENGTH_LONG).show();
                return;
            }
        } else if (!new File(PathConstants.THEMES_DIR + this.themeName + "/keyboard_image.gif").exists()) {
            if (isInsideThemesDir(this.themeName) && new File(PathConstants.THEMES_DIR + this.themeName).exists()) {
                deleteRecursive(new File(PathConstants.THEMES_DIR + this.themeName));
            }
            Toast.makeText(this, R.string.theme_file_missing, Toast.LENGTH_LONG).show();
            return;
        }
        new ApplyThemeTask(this).execute();
    }

    /**
     * Wraps the base context with LocaleContextWrapper before any resources are read.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    /**
     * Points every key and icon pref at files in the theme folder, using the file names
     * parseKeyConfig stored in AppConstants. It then saves the same paths as a ThemeKeyModel.
     */
    public final void saveThemePaths(String folderName) {
        String themeDir = PathConstants.THEMES_DIR + folderName + "/";
        PrefsHelper.putString(this, PrefKeys.THEME_DIR_PATH, themeDir);
        PrefsHelper.putString(this, PrefKeys.IS_DIFF_KEY_THEME, "true");
        PrefsHelper.putBoolean(this, PrefKeys.IS_CUSTOM_THEME, false);
        PrefsHelper.putBoolean(this, PrefKeys.IS_SD_CARD_THEME, true);
        PrefsHelper.putBoolean(this, PrefKeys.IS_IMAGE_THEME, true);
        // The name must be set by parseKeyConfig before this call; otherwise the paths use
        // whatever names AppConstants held before.
        PrefsHelper.putString(this, "key_presed_bitmap", themeDir + AppConstants.keyPressedFile);
        PrefsHelper.putString(this, "key_unpresed_bitmap", themeDir + AppConstants.keyUnpressedFile);
        PrefsHelper.putString(this, "del_unpresed_bitmap", themeDir + AppConstants.delKeyUnpressedFile);
        PrefsHelper.putString(this, "delkey_presed_bitmap", themeDir + AppConstants.delKeyPressedFile);
        PrefsHelper.putString(this, "dot_unpresed_bitmap", themeDir + AppConstants.dotKeyUnpressedFile);
        PrefsHelper.putString(this, "dotkey_presed_bitmap", themeDir + AppConstants.dotKeyPressedFile);
        PrefsHelper.putString(this, "spacekey_unpresed", themeDir + AppConstants.spaceKeyUnpressedFile);
        PrefsHelper.putString(this, "spacekey_presed", themeDir + AppConstants.spaceKeyPressedFile);
        PrefsHelper.putString(this, "ic_menu", themeDir + "Top_Icons/ic_menu.webp");
        PrefsHelper.putString(this, "ic_theme", themeDir + "Top_Icons/ic_theme.webp");
        PrefsHelper.putString(this, "ic_fancy", themeDir + "Top_Icons/ic_fancy.webp");
        PrefsHelper.putString(this, "ic_setting", themeDir + "Top_Icons/ic_setting.webp");
        PrefsHelper.putString(this, "ic_emoji", themeDir + "Top_Icons/ic_emoji.webp");
        PrefsHelper.putString(this, "ic_voice", themeDir + "Top_Icons/ic_voice.webp");
        PrefsHelper.putString(this, "ic_keyboard", themeDir + "Top_Icons/ic_keyboard.webp");
        PrefsHelper.putString(this, "popup_bg", themeDir + AppConstants.popupBgFile);
        PrefsHelper.putString(this, "alphakey_unpresed_bitmap", themeDir + AppConstants.alphaKeyUnpressedFile);
        PrefsHelper.putString(this, "alphakey_presed_bitmap", themeDir + AppConstants.alphaKeyPressedFile);
        PrefsHelper.putString(this, "sidekey_unpresed_bitmap", themeDir + AppConstants.sideKeyUnpressedFile);
        PrefsHelper.putString(this, "sidekey_presed_bitmap", themeDir + AppConstants.sideKeyPressedFile);
        PrefsHelper.putString(this, "semidotkey_unpresed_bitmap", themeDir + AppConstants.semiDotKeyUnpressedFile);
        PrefsHelper.putString(this, "semidotkey_presed_bitmap", themeDir + AppConstants.semiDotKeyPressedFile);
        PrefsHelper.putString(this, "upkey_unpresed_bitmap", themeDir + AppConstants.upKeyUnpressedFile);
        PrefsHelper.putString(this, "upkey_presed_bitmap", themeDir + AppConstants.upKeyPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_a_bitmap", themeDir + AppConstants.btnAFile);
        PrefsHelper.putString(this, "kb_btn_common10_a_pressed_bitmap", themeDir + AppConstants.btnAPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_b_bitmap", themeDir + AppConstants.btnBFile);
        PrefsHelper.putString(this, "kb_btn_common10_b_pressed_bitmap", themeDir + AppConstants.btnBPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_c_bitmap", themeDir + AppConstants.btnCFile);
        PrefsHelper.putString(this, "kb_btn_common10_c_pressed_bitmap", themeDir + AppConstants.btnCPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_d_bitmap", themeDir + AppConstants.btnDFile);
        PrefsHelper.putString(this, "kb_btn_common10_d_pressed_bitmap", themeDir + AppConstants.btnDPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_e_bitmap", themeDir + AppConstants.btnEFile);
        PrefsHelper.putString(this, "kb_btn_common10_e_pressed_bitmap", themeDir + AppConstants.btnEPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_f_bitmap", themeDir + AppConstants.btnFFile);
        PrefsHelper.putString(this, "kb_btn_common10_f_pressed_bitmap", themeDir + AppConstants.btnFPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_g_bitmap", themeDir + AppConstants.btnGFile);
        PrefsHelper.putString(this, "kb_btn_common10_g_pressed_bitmap", themeDir + AppConstants.btnGPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_h_bitmap", themeDir + AppConstants.btnHFile);
        PrefsHelper.putString(this, "kb_btn_common10_h_pressed_bitmap", themeDir + AppConstants.btnHPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_i_bitmap", themeDir + AppConstants.btnIFile);
        PrefsHelper.putString(this, "kb_btn_common10_i_pressed_bitmap", themeDir + AppConstants.btnIPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_j_bitmap", themeDir + AppConstants.btnJFile);
        PrefsHelper.putString(this, "kb_btn_common10_j_pressed_bitmap", themeDir + AppConstants.btnJPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_k_bitmap", themeDir + AppConstants.btnKFile);
        PrefsHelper.putString(this, "kb_btn_common10_k_pressed_bitmap", themeDir + AppConstants.btnKPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_l_bitmap", themeDir + AppConstants.btnLFile);
        PrefsHelper.putString(this, "kb_btn_common10_l_pressed_bitmap", themeDir + AppConstants.btnLPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_m_bitmap", themeDir + AppConstants.btnMFile);
        PrefsHelper.putString(this, "kb_btn_common10_m_pressed_bitmap", themeDir + AppConstants.btnMPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_n_bitmap", themeDir + AppConstants.btnNFile);
        PrefsHelper.putString(this, "kb_btn_common10_n_pressed_bitmap", themeDir + AppConstants.btnNPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_o_bitmap", themeDir + AppConstants.btnOFile);
        PrefsHelper.putString(this, "kb_btn_common10_o_pressed_bitmap", themeDir + AppConstants.btnOPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_p_bitmap", themeDir + AppConstants.btnPFile);
        PrefsHelper.putString(this, "kb_btn_common10_p_pressed_bitmap", themeDir + AppConstants.btnPPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_q_bitmap", themeDir + AppConstants.btnQFile);
        PrefsHelper.putString(this, "kb_btn_common10_q_pressed_bitmap", themeDir + AppConstants.btnQPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_r_bitmap", themeDir + AppConstants.btnRFile);
        PrefsHelper.putString(this, "kb_btn_common10_r_pressed_bitmap", themeDir + AppConstants.btnRPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_s_bitmap", themeDir + AppConstants.btnSFile);
        PrefsHelper.putString(this, "kb_btn_common10_s_pressed_bitmap", themeDir + AppConstants.btnSPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_t_bitmap", themeDir + AppConstants.btnTFile);
        PrefsHelper.putString(this, "kb_btn_common10_t_pressed_bitmap", themeDir + AppConstants.btnTPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_u_bitmap", themeDir + AppConstants.btnUFile);
        PrefsHelper.putString(this, "kb_btn_common10_u_pressed_bitmap", themeDir + AppConstants.btnUPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_v_bitmap", themeDir + AppConstants.btnVFile);
        PrefsHelper.putString(this, "kb_btn_common10_v_pressed_bitmap", themeDir + AppConstants.btnVPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_w_bitmap", themeDir + AppConstants.btnWFile);
        PrefsHelper.putString(this, "kb_btn_common10_w_pressed_bitmap", themeDir + AppConstants.btnWPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_x_bitmap", themeDir + AppConstants.btnXFile);
        PrefsHelper.putString(this, "kb_btn_common10_x_pressed_bitmap", themeDir + AppConstants.btnXPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_y_bitmap", themeDir + AppConstants.btnYFile);
        PrefsHelper.putString(this, "kb_btn_common10_y_pressed_bitmap", themeDir + AppConstants.btnYPressedFile);
        PrefsHelper.putString(this, "kb_btn_common10_z_bitmap", themeDir + AppConstants.btnZFile);
        PrefsHelper.putString(this, "kb_btn_common10_z_pressed_bitmap", themeDir + AppConstants.btnZPressedFile);
        // Assigns Utils.themeKeyModel and saves it in one step. The constructor order must match
        // ThemeKeyModel's parameters. The model also carries icons, such as ic_zoom, that get no
        // pref of their own above.
        AppConfig.saveThemeKeys(this,
                Utils.themeKeyModel = new ThemeKeyModel(themeDir + AppConstants.keyUnpressedFile, themeDir + AppConstants.keyPressedFile,
                        themeDir + AppConstants.delKeyUnpressedFile, themeDir + AppConstants.delKeyPressedFile,
                        themeDir + AppConstants.dotKeyUnpressedFile, themeDir + AppConstants.dotKeyPressedFile,
                        themeDir + AppConstants.spaceKeyUnpressedFile, themeDir + AppConstants.spaceKeyPressedFile,
                        themeDir + "Top_Icons/ic_menu.webp", themeDir + "Top_Icons/ic_zoom.webp",
                        themeDir + "Top_Icons/ic_user.webp", themeDir + "Top_Icons/ic_glf.webp",
                        themeDir + "Top_Icons/ic_theme.webp", themeDir + "Top_Icons/ic_fancy.webp",
                        themeDir + "Top_Icons/ic_setting.webp", themeDir + "Top_Icons/ic_emoji.webp",
                        themeDir + "Top_Icons/ic_art.webp", themeDir + "Top_Icons/ic_volume.webp",
                        themeDir + "Top_Icons/ic_voice.webp", themeDir + "Top_Icons/ic_keyboard.webp",
                        themeDir + AppConstants.popupBgFile,
                        themeDir + AppConstants.alphaKeyUnpressedFile, themeDir + AppConstants.alphaKeyPressedFile,
                        themeDir + AppConstants.sideKeyUnpressedFile, themeDir + AppConstants.sideKeyPressedFile,
                        themeDir + AppConstants.semiDotKeyUnpressedFile, themeDir + AppConstants.semiDotKeyPressedFile,
                        themeDir + AppConstants.upKeyUnpressedFile, themeDir + AppConstants.upKeyPressedFile,
                        themeDir + AppConstants.btnAFile, themeDir + AppConstants.btnAPressedFile,
                        themeDir + AppConstants.btnBFile, themeDir + AppConstants.btnBPressedFile,
                        themeDir + AppConstants.btnCFile, themeDir + AppConstants.btnCPressedFile,
                        themeDir + AppConstants.btnDFile, themeDir + AppConstants.btnDPressedFile,
                        themeDir + AppConstants.btnEFile, themeDir + AppConstants.btnEPressedFile,
                        themeDir + AppConstants.btnFFile, themeDir + AppConstants.btnFPressedFile,
                        themeDir + AppConstants.btnGFile, themeDir + AppConstants.btnGPressedFile,
                        themeDir + AppConstants.btnHFile, themeDir + AppConstants.btnHPressedFile,
                        themeDir + AppConstants.btnIFile, themeDir + AppConstants.btnIPressedFile,
                        themeDir + AppConstants.btnJFile, themeDir + AppConstants.btnJPressedFile,
                        themeDir + AppConstants.btnKFile, themeDir + AppConstants.btnKPressedFile,
                        themeDir + AppConstants.btnLFile, themeDir + AppConstants.btnLPressedFile,
                        themeDir + AppConstants.btnMFile, themeDir + AppConstants.btnMPressedFile,
                        themeDir + AppConstants.btnNFile, themeDir + AppConstants.btnNPressedFile,
                        themeDir + AppConstants.btnOFile, themeDir + AppConstants.btnOPressedFile,
                        themeDir + AppConstants.btnPFile, themeDir + AppConstants.btnPPressedFile,
                        themeDir + AppConstants.btnQFile, themeDir + AppConstants.btnQPressedFile,
                        themeDir + AppConstants.btnRFile, themeDir + AppConstants.btnRPressedFile,
                        themeDir + AppConstants.btnSFile, themeDir + AppConstants.btnSPressedFile,
                        themeDir + AppConstants.btnTFile, themeDir + AppConstants.btnTPressedFile,
                        themeDir + AppConstants.btnUFile, themeDir + AppConstants.btnUPressedFile,
                        themeDir + AppConstants.btnVFile, themeDir + AppConstants.btnVPressedFile,
                        themeDir + AppConstants.btnWFile, themeDir + AppConstants.btnWPressedFile,
                        themeDir + AppConstants.btnXFile, themeDir + AppConstants.btnXPressedFile,
                        themeDir + AppConstants.btnYFile, themeDir + AppConstants.btnYPressedFile,
                        themeDir + AppConstants.btnZFile, themeDir + AppConstants.btnZPressedFile));
    }

    /**
     * Two columns in vertical orientation. Nested scrolling is off so the outer NestedScrollView
     * does all scrolling and the scroll listener sees the grid's height.
     */
    public final void setupGridLayout() {
        themeGrid.setItemViewCacheSize(10);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, 1, false);
        themeGrid.setLayoutManager(gridLayoutManager);
        themeGrid.setNestedScrollingEnabled(false);
        // The condition must match the ad insertion in loadThemeList; otherwise full-width rows
        // would not line up with the placeholder items.
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM_KEY) && nativeAdEnabled) {
            // Native ad slots span the full row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With adEveryN = 4, positions 4, 9, 14 (where (position + 1) % 5 == 0) take
                    // both columns.
                    if ((position + 1) % (getAdEveryN(PremiumThemeDetailActivity.this) + 1) == 0) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {


    }

    /**
     * Called once from the end of onCreate, so it shows the tags set by then. An empty list hides
     * the tag row.
     */
    public final void setupTagList() {
        if (themeTags.isEmpty()) {
            tagList.setVisibility(View.GONE);
        } else {
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            flowLayoutManager.setAutoMeasureEnabled(true);
            flowLayoutManager.I(FlowAlignment.LEFT);
            tagList.setLayoutManager(flowLayoutManager);
            // Tapping a tag logs it and opens TagWiseThemeActivity with the tag in the "tagName"
            // extra.
            ThemeTagAdapter themeTagAdapter = new ThemeTagAdapter(this, themeTags, new ThemeTagAdapter.TagClickListener() {
                @Override
                public void onTagClick(int position, String str) {

                    String str2 = "theme_store";
                    String str3 = "click";
                    AnalyticsLogger.logEvent(str2, str3, "theme_tag_" + str);
                    Intent intent = new Intent(getApplicationContext(), TagWiseThemeActivity.class);
                    intent.putExtra("tagName", str);
                    startActivity(intent);
                }
            });
            tagList.setAdapter(themeTagAdapter);
            tagList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the download dialog on first use: spinner style, not closed by touching outside. It
     * shows the dialog only while the activity is not finishing.
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(R.string.downloading);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setProgressStyle(0);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        try {
            if (!isFinishing() && progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets DIY key settings: corner radius 6 dp, no shadows, DIY_APPLIED false, 255 for
     * "KeyTrans". It then opens Diy_Preview_Activity 200 ms later on the current thread's looper.
     */
    public final void openDiyPreview() {
        Utils.keyCornerRadius = (int) Utils.dpToPx(getResources(), 6.0f);
        PrefsHelper.putInt(this, PrefKeys.KEY_SHADOW_RADIUS, 0);
        PrefsHelper.putInt(this, "text_shadow_value", 0);
        PrefsHelper.putBoolean(this, PrefKeys.DIY_APPLIED, false);
        PrefsHelper.putInt(this, "KeyTrans", 255);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(PremiumThemeDetailActivity.this, Diy_Preview_Activity.class);
                startActivity(intent);
            }
        }, 200);
    }

    /**
     * Clears the "download" flag so a pending apply-after-focus does not carry over to a later
     * screen.
     */
    @Override
    public void onDestroy() {

        FlagStore.tracker.setFlag(this,
                "download",
                Boolean.FALSE);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        String str = "enable";

        // When the "enable" flag is set, posts openPendingScreen so it runs after the current
        // message has been handled.
        if (FlagStore.tracker.getFlag(this, str)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    AppConstants.openPendingScreen(PremiumThemeDetailActivity.this);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When focus returns with both storage permissions and the "download" flag set, clears the
     * flag first and then reruns handleApplyAction. Clearing it first keeps a later focus change
     * from running it again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {

            boolean hasReadPermission = AppConstants.hasReadPermission(this);
            boolean hasWritePermission = AppConstants.hasWritePermission(this);

            downloadFlag = FlagStore.tracker.getFlag(this, "download");
            if (hasReadPermission && hasWritePermission && downloadFlag) {
                FlagStore.tracker.setFlag(this, "download", Boolean.FALSE);
                handleApplyAction();
            }
        }
    }


    /**
     * Applies a downloaded theme and does nothing if any required file is missing. Themes with
     * per-key files go through loadUserConfig; others mark IS_DIFF_KEY_THEME "false" and go
     * through applyThemeIfReady.
     */
    public final void applyThemeAction() {
        if (isThemeDownloaded()) {

            String str = themeNameLog;
            if (str != null) {
                AnalyticsLogger.logEvent("theme_store", "apply", str);
            }

            this.lockIcon.setVisibility(View.GONE);
            if (this.diffKeyFlag.equals("1")) {
                loadUserConfig();
            } else {
                PrefsHelper.putString(this, PrefKeys.IS_DIFF_KEY_THEME, "false");
                if (isThemeDownloaded()) {
                    applyThemeIfReady();

                }
            }
        }
    }

    /**
     * True only if all 15 fixed key, icon and popup files exist under THEMES_DIR + themeName.
     * Because themeName must already have its suffix, the files are checked in the nested folder.
     * It stops at the first missing file.
     */
    public boolean isThemeDownloaded() {
        String[] strArr = new String[]{"/key_unpresed.png", "/key_presed.png", "/delkey_unpresed.png",
                "/delkey_presed.png", "/dotkey_unpresed.png", "/dotkey_presed.png", "/spacekey_unpresed.png",
                "/spacekey_presed.png", "/Top_Icons/ic_menu.webp", "/Top_Icons/ic_theme.webp",
                "/Top_Icons/ic_setting.webp", "/Top_Icons/ic_emoji.webp", "/Top_Icons/ic_voice.webp",
                "/Top_Icons/ic_keyboard.webp", "/popup_bg.png"};

        int i = 0;

        while (i < 15) {
            String str = strArr[i];

            if (new File(PathConstants.THEMES_DIR + this.themeName + str).exists()) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Downloads the zip, writes it to THEMES_DIR/<themeName>.zip, extracts it into
     * THEMES_DIR/<themeName>, then checks the nested folder and applies. The success path ends in
     * apply or in a cleanup with a toast.
     */
    public void downloadTheme() {
        isDownloading = true;
        showProgressDialog();
        // Suffix from the link, for example ".../neon_v2.zip" gives "/neon_v2". It is computed
        // before the request and used inside the callback.
        String substring = this.downloadLink.substring(this.downloadLink.lastIndexOf("/"));
        String replace = substring.replace(".zip", "");

        DownloadRequester.download(this, this.downloadLink, new DownloadRequester.DownloadCallback() {
            @Override
            public void onSuccess(Response response) {
                String uniquieId = "";
                hideProgress(PremiumThemeDetailActivity.this);
                String currentName = getThemeName(PremiumThemeDetailActivity.this);
                // Both the base folder and the final nested folder must resolve inside THEMES_DIR;
                // otherwise nothing is written.
                if (!isInsideThemesDir(currentName) || !isInsideThemesDir(currentName + replace)) {
                    isDownloading = false;
                    Toast.makeText(PremiumThemeDetailActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                File fFile = new File(PathConstants.THEMES_DIR);
                if (!fFile.exists()) {
                    fFile.mkdirs();
                }
                try {
                    String f = PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + ".zip";
                    String str2 = PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this);
                    File fFile2 = new File(f);
                    FileOutputStream fileOutputStream = new FileOutputStream(fFile2);


                    // Reads the whole response body into memory before writing it out.
                    StreamUtils.writeBytes(((ResponseBody) response.body()).bytes(), fileOutputStream);


                    // Uses the remote-config zip password when one is set; otherwise uniquieId
                    // stays "".
                    if (!Utils.remoteConfig.getString(AppConstants.ZIP_PASSWORD_KEY).equals("")) {
                        uniquieId = Utils.remoteConfig.getString(AppConstants.ZIP_PASSWORD_KEY);
                    }
                    // themeName gains the suffix before extraction, so the check and cleanup below
                    // work on the nested folder.
                    setThemeName(PremiumThemeDetailActivity.this, getThemeName(PremiumThemeDetailActivity.this) + replace);
                    setThemeNameLog(PremiumThemeDetailActivity.this, getIntent().getStringExtra("themeNameLog"));
                    try {
                        ZipExtractor.extract(f, str2, uniquieId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The zip is deleted even if extraction throws; the extraction error
                        // itself is only logged.
                        fFile2.delete();
                    }
                    // Set before the file check, so it is true even when verification then fails.
                    AppConstants.themeDownloaded = true;
                    if (isThemeDownloaded()) {
                        isDownloading = false;
                        getLockIcon(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                        unlockLayout.setVisibility(View.GONE);
                        getActionText(PremiumThemeDetailActivity.this).setText(getString(R.string.apply));
                        getThumbnailIcon(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                        // applyTheme calls applyThemeAction, which checks the files again before
                        // applying.
                        applyTheme(PremiumThemeDetailActivity.this);
                    } else {

                        AnalyticsLogger.logEvent("theme_store",
                                "Error ", "dip_"
                                        + getThemeNameLog(PremiumThemeDetailActivity.this));
                        isDownloading = false;
                        // On failed verification, the nested folder is deleted and a failure toast
                        // is shown.
                        deleteRecursive(new File(PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this)));
                        Toast.makeText(PremiumThemeDetailActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e2) {
                    isDownloading = false;
                    e2.printStackTrace();

                    AnalyticsLogger.logEvent("theme_store",
                            "Error ", "downlaod_"
                                    + getThemeNameLog(PremiumThemeDetailActivity.this));
                    // Deletes the folder under the current themeName, which carries the suffix
                    // only if the exception came after it was added.
                    deleteRecursive(new File(PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this)));
                    Toast.makeText(PremiumThemeDetailActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onServerError() {
                hideProgress(PremiumThemeDetailActivity.this);

                AnalyticsLogger.logEvent("theme_store",
                        "Error ", "derver_"
                                + getThemeNameLog(PremiumThemeDetailActivity.this));
                // A server error with the folder already present from an earlier download still
                // turns the button into apply.
                File file = new File(PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this));
                if (!file.exists()) {
                    Toast.makeText(PremiumThemeDetailActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                getLockIcon(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                getActionText(PremiumThemeDetailActivity.this).setText(getString(R.string.apply));
            }


            @Override
            public void onNetworkError() {
                hideProgress(PremiumThemeDetailActivity.this);
                File file = new File(PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this));
                if (!file.exists()) {
                    Toast.makeText(PremiumThemeDetailActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                getLockIcon(PremiumThemeDetailActivity.this).setVisibility(View.GONE);
                getActionText(PremiumThemeDetailActivity.this).setText(getString(R.string.apply));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the theme is present, back closes the screen at once; otherwise the back interstitial
        // is shown first and the screen finishes when it closes.
        if (actionText.getText().equals(getString(R.string.apply)) || actionText.getText().equals(getString(R.string.applied))) {
            finish();
        } else {
            AdHelper2.showInterstitial(
                    this,
                    AdConstants.BACK_INTERSTITIAL_ID,
                    true,
                    "admob_interstitial",
                    new AdHelper2.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            finish();
                        }
                    },
                    "PremiumThemeDetailsActivity",
                    AdConstants2.SCREEN_THEME_DETAIL + "_onback",
                    MainApp.getOrCreateInstance().firebaseAnalytics
            );
        }
    }

    public final void loadBannerAd() {
        // adFrame is passed as both container arguments, with the progress overlay, to the shared
        // banner loader.
        Utils.loadBannerAd(
                this,
                adFrame,
                adFrame,
                progressOverlay,
                "PremiumThemeDetailsActivity"
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: remote config fills the ad fields before the grid uses them, and
        // bindViews must run before any view is touched.
        setContentView(R.layout.activity_premium_theme_detail);
        AdConstants.initialize(this);
        loadRemoteConfig();
        bindViews();
        updatePremiumCard();
        try {
            themeName = getIntent().getStringExtra("name");
            themeNameLog = getIntent().getStringExtra("themeNameLog");
            titleText.setText("" + themeName);
            Gson gson = new Gson();
            try {
                // Gson returns null for a missing extra, and the following dereference then falls
                // into the catch that shows the offline view.
                themeModel = gson.fromJson(getIntent().getStringExtra("ThemeModel"), ThemeModel.class);
                Log.e("PremiumThemeDetailsActivity", "onCreate12: " + themeModel.isPremium);
                Log.e("PremiumThemeDetailsActivity", "onCreate23: " + PrefsHelper.getBoolean(this,
                        AppConstants.IS_PREMIUM_KEY));
                // Premium themes show the lock unless the premium pref is set, always show the
                // badge, and load interstitials of the premium ad type.
                if (themeModel.isPremium()
                ) {
                    if (PrefsHelper.getBoolean(this,
                            AppConstants.IS_PREMIUM_KEY))
                    {
                        premiumLayout.setVisibility(View.GONE);
                        unlockLayout.setVisibility(View.GONE);
                        lockIcon.setVisibility(View.VISIBLE);
                        lockIcon.setImageResource(R.drawable.ic_download);
                    } else {
                        premiumLayout.setVisibility(View.VISIBLE);
                        unlockLayout.setVisibility(View.VISIBLE);
                        lockIcon.setVisibility(View.VISIBLE);
                        lockIcon.setImageResource(R.drawable.ic_lock);
                    }
                    premiumBadge.setVisibility(View.VISIBLE);
                    loadInterstitial(Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE_KEY));
                } else {
                    lockIcon.setImageResource(R.drawable.ic_download);
                    unlockLayout.setVisibility(View.GONE);
                    premiumBadge.setVisibility(View.GONE);
                    // Non-premium themes load interstitials of the theme ad type and show the
                    // upsell layout, unless the user is premium.
                    if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM_KEY)) {
                        loadInterstitial(Utils.remoteConfig.getString(AppConstants.THEME_AD_TYPE_KEY));
                        premiumLayout.setVisibility(View.VISIBLE);

                    } else {
                        premiumLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                showNoNetworkView();
            }
            // Offline opens straight to the offline view; the download button reruns this setup
            // later through onDownloadClick.
            if (!Utils.isNetworkAvailable(getApplicationContext())) {
                showNoNetworkView();
            } else {
                showThemeContent();
                if (PrefsHelper.getBoolean(this, PrefKeys.LOAD_FROM_SEARCH)) {
                    try {
                        fromFlag = getIntent().getStringExtra("from_flg");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        themeName = getIntent().getStringExtra("name");
                        themeNameLog = getIntent().getStringExtra("themeNameLog");
                        // Search launches pick the search variant by the model's premium flag, as
                        // onDownloadClick does.
                        if (themeModel != null && themeModel.isPremium()
                        ) {
                            premiumBadge.setVisibility(View.VISIBLE);
                            loadInterstitial(Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE_KEY));
                            loadSearchThemeAsync();
                        } else {
                            premiumBadge.setVisibility(View.GONE);
                            loadInterstitial(Utils.remoteConfig.getString(AppConstants.THEME_AD_TYPE_KEY));
                            loadSearchTheme();
                        }
                    } catch (Exception e2) {
                    }
                } else {
                    try {
                        themeName = getIntent().getStringExtra("name");
                        themeNameLog = getIntent().getStringExtra("themeNameLog");
                        titleText.setText("" + themeName);
                    } catch (Exception unused) {
                    }
                    // Same setup as the model path of onDownloadClick, with any exception ignored
                    // here.
                    try {
                        fromFlag = getIntent().getStringExtra("from_flg");
                        diffKeyFlag = themeModel.getIsAvaiableDiffKey();
                        smallPreviewUrl = themeModel.getThemeSmallPreview();
                        downloadLink = themeModel.getThemeDirectDownloadLink();
                        themeTags = new ArrayList();
                        if (RequestParams2.isNotEmpty(themeModel.getThemeTag())) {
                            themeTags = Arrays.asList(themeModel.getThemeTag().split(","));
                        }
                        themeCategories = new ArrayList();
                        if (RequestParams2.isNotEmpty(themeModel.getThemeCategory())) {
                            themeCategories = Arrays.asList(themeModel.getThemeCategory().split(","));
                        }
                        initThemeView();
                    } catch (Exception e3) {
                    }
                }
            }
        } catch (Exception e4) {
        }
        // These run even after a swallowed exception above, so the buttons and tag row are always
        // set up.
        setupClickListeners();
        setupTagList();
        setupScrollListener();
    }

    /**
     * Binds the five buttons to their handlers; each handler applies its own debounce.
     */
    public final void setupClickListeners() {
        downloadButton.setOnClickListener(view -> onDownloadClick(view));
        backButton.setOnClickListener(view -> onBackClick(view));
        premiumButton.setOnClickListener(view -> onPremiumClick(view));
        applyButton.setOnClickListener(view -> onApplyClick(view));
        shareButton.setOnClickListener(view -> onShareClick(view));
    }

    /**
     * Main action of the apply button. With both storage permissions it applies, downloads or runs
     * an unlock flow, chosen by the label, the premium pref and the theme's premium state. With
     * only read permission it shows PermissionDialog; with neither it requests storage access.
     */
    public final void handleApplyAction() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (AppConstants.hasReadPermission(this) && AppConstants.hasWritePermission(this)) {
            try {
                // A theme already on disk is applied without any ad.
                if (actionText.getText().equals(getString(R.string.apply))
                        || actionText.getText().equals(getString(R.string.applied))) {
                    applyThemeAction();
                } else if (PrefsHelper.getBoolean(this,
                        AppConstants.IS_PREMIUM_KEY)) {
                    // Premium users download directly, with no unlock dialog.
                    downloadTheme();
                } else if (themeModel != null ? themeModel.isPremium() : themeNameLog.contains("_Premium")
                ) {
                    // A pushed page has no model; its themeNameLog marks it premium, as loadSearchTheme reads it.
                    // For premium themes, a reward goes through BackPressAdHelper to either a
                    // download or the unlock flow, depending on the ad type. A closed ad downloads
                    // directly.
                    Utils.showUnlockDialog(this, false, Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE_KEY), new AdLoader.AlertListener() {
                        // A closed unlock dialog leads to the back-press ad, whose dismissal
                        // follows the same ad-type rule as purchaseLauncher.
                        @Override
                        public void onAdClosed() {

                            BackPressAdHelper.show(
                                    PremiumThemeDetailActivity.this,
                                    new BackPressAdHelper.BackPressAdCallback() {
                                        @Override
                                        public void onAdDismissed() {
                                            if (Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE_KEY).equals("admob_interstitial"))
                                                downloadTheme();
                                            else {
                                                Utils.startUnlockFlow(PremiumThemeDetailActivity.this);
                                            }
                                        }
                                    },
                                    getPurchaseLauncher(PremiumThemeDetailActivity.this)
                            );
                        }

                        @Override
                        public void onAdFailed() {

                            if (Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE_KEY).equals("admob_interstitial")
                            )
                                downloadTheme();
                            else {

                                Utils.startUnlockFlow(PremiumThemeDetailActivity.this);
                            }
                        }

                        @Override
                        public void onAdCompleted(boolean z) {
                            downloadTheme();

                        }
                    }, "PremiumThemeDetailsActivity");
                } else {
                    // Non-premium themes go through the theme ad type, and every outcome ends in a
                    // download.
                    Utils.showUnlockDialog(this, false, Utils.remoteConfig.getString(AppConstants.THEME_AD_TYPE_KEY), new AdLoader.AlertListener() {
                        @Override
                        public void onAdClosed() {
                            BackPressAdHelper.show(PremiumThemeDetailActivity.this,
                                    new BackPressAdHelper.BackPressAdCallback() {
                                        @Override
                                        public void onAdDismissed() {

                                            triggerDownload(PremiumThemeDetailActivity.this);
                                        }
                                    },
                                    getDownloadLauncher(PremiumThemeDetailActivity.this)
                            );
                        }

                        @Override
                        public void onAdFailed() {

                            triggerDownload(PremiumThemeDetailActivity.this);
                        }

                        @Override
                        public void onAdCompleted(boolean z) {
                            triggerDownload(PremiumThemeDetailActivity.this);
                        }
                    }, "PremiumThemeDetailsActivity");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        } else if (AppConstants.hasReadPermission(this)) {
            // The permission dialog's callbacks are empty, so granting does not continue on its
            // own here; onWindowFocusChanged is the shown code that reruns the action when the
            // "download" flag is set.
            PermissionDialog.show(this, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {

                }

                @Override
                public void onPermissionDenied() {

                }
            });


        } else {
            StoragePermissionHelper.requestPermission(this);
        }
    }


    /**
     * Copies status bar, navigation and key colour settings from each entry of the Themes array
     * into prefs and builds Utils.currentTheme from it. With several entries, the last one wins.
     * str2 is the folder name used for the image and font paths.
     */
    public void parseThemeConfig(String str, String str2) {
        // An empty string leaves all prefs and the current theme untouched.
        if (str.length() == 0) {
        } else {
            try {
                JSONArray jSONArray = new JSONObject(str).getJSONArray("Themes");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);

                    // getString throws JSONException on any missing key. Prefs already written for
                    // that entry stay, and the rest of the entry and any later entries are skipped
                    // by the catch.
                    PrefsHelper.putString(this, PrefKeys.THEME_PACKAGE, jSONObject.getString("pkg_name"));

                    PrefsHelper.putString(this, PrefKeys.STATUSBAR_MODE, jSONObject.getString(PrefKeys.STATUSBAR_MODE));
                    PrefsHelper.putString(this, PrefKeys.STATUSBAR_COLOR, jSONObject.getString(PrefKeys.STATUSBAR_COLOR));
                    PrefsHelper.putString(this, PrefKeys.KEYBOARD_POSITION, jSONObject.getString(PrefKeys.KEYBOARD_POSITION));
                    PrefsHelper.putString(this, PrefKeys.NAVIGATION_COLOR, jSONObject.getString(PrefKeys.NAVIGATION_COLOR));
                    PrefsHelper.putString(this, PrefKeys.NAVIGATION_MODE, jSONObject.getString(PrefKeys.NAVIGATION_MODE));
                    PrefsHelper.putString(this, PrefKeys.FEEDBACK_MSG, jSONObject.getString(PrefKeys.FEEDBACK_MSG));
                    PrefsHelper.putString(this, PrefKeys.NUMKEY_BG, jSONObject.getString(PrefKeys.NUMKEY_BG));
                    PrefsHelper.putString(this, PrefKeys.NUMKEY_TOP_COLOR, jSONObject.getString(PrefKeys.NUMKEY_TOP_COLOR));
                    PrefsHelper.putString(this, PrefKeys.NUMKEY_BOTTOM_COLOR, jSONObject.getString(PrefKeys.NUMKEY_BOTTOM_COLOR));
                    PrefsHelper.putString(this, PrefKeys.SYMKEY_BG, jSONObject.getString(PrefKeys.SYMKEY_BG));
                    PrefsHelper.putString(this, PrefKeys.SYMKEY_TOP_COLOR, jSONObject.getString(PrefKeys.SYMKEY_TOP_COLOR));
                    PrefsHelper.putString(this, PrefKeys.SYMKEY_BOTTOM_COLOR, jSONObject.getString(PrefKeys.SYMKEY_BOTTOM_COLOR));
                    PrefsHelper.putString(this, PrefKeys.SPACEKEY_BG, jSONObject.getString(PrefKeys.SPACEKEY_BG));
                    PrefsHelper.putString(this, PrefKeys.SPACEKEY_TOP_COLOR, jSONObject.getString(PrefKeys.SPACEKEY_TOP_COLOR));

                    // Animated themes point the keyboard image at the GIF, others at the WebP.
                    if (!this.fromFlag.equals("Animated")) {
                        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                        // IllegalArgumentException otherwise, which the catch below absorbs. The
                        // font path is the folder plus "font_file". Border, preview, sound and
                        // vibration come from existing prefs.
                        Utils.currentTheme = new ThemeSaveModel(this,
                                str2, PathConstants.THEMES_DIR + str2 + "/keyboard_image.webp",
                                false, "sd_card",
                                jSONObject.getString("pkg_name"),
                                Color.parseColor(jSONObject.getString("text_color")),
                                Color.parseColor(jSONObject.getString("hint_color")),
                                PathConstants.THEMES_DIR + str2 + "/" + jSONObject.getString("font_file"),
                                false, false, false,
                                PrefsHelper.getBooleanOrDefault(this, PrefKeys.SHOW_KEY_BORDER, false),
                                PrefsHelper.getBooleanOrDefault(this, PrefKeys.SHOW_KEY_PREVIEW, true), -1, -1, 255,
                                PrefsHelper.getIntOrDefault(this, PrefKeys.KEY_SOUND, 0), PrefsHelper.getIntOrDefault(this, PrefKeys.KEY_VIBRATION, 0), 50, 14, -1,
                                "",
                                "",
                                "",
                                PrefsHelper.getString(this, PrefKeys.FONT_NAME), 0);
                    } else {
                        Utils.currentTheme = new ThemeSaveModel(this, str2, PathConstants.THEMES_DIR + str2 + "/keyboard_image.gif", false, "sd_card", jSONObject.getString("pkg_name"), Color.parseColor(jSONObject.getString("text_color")), Color.parseColor(jSONObject.getString("hint_color")), PathConstants.THEMES_DIR + str2 + "/" + jSONObject.getString("font_file"), false, false, false, PrefsHelper.getBooleanOrDefault(this, PrefKeys.SHOW_KEY_BORDER, false), PrefsHelper.getBooleanOrDefault(this, PrefKeys.SHOW_KEY_PREVIEW, true), -1, -1, 255, PrefsHelper.getIntOrDefault(this, PrefKeys.KEY_SOUND, 0), PrefsHelper.getIntOrDefault(this, PrefKeys.KEY_VIBRATION, 0), 50, 14, -1, "", "", "", PrefsHelper.getString(this, PrefKeys.FONT_NAME), 0);
                    }
                    // Saves after each entry, so with several entries the saved settings match the
                    // last one.
                    AppConfig.saveThemeSettings(this, Utils.currentTheme);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores each key image file name from key_json into static AppConstants fields for
     * saveThemePaths. An empty string changes nothing. A missing key stops partway and leaves a
     * mix of new and earlier names.
     */
    public void parseKeyConfig(String str) {
        if (str.length() == 0) {
        } else {
            try {
                JSONArray jSONArray = new JSONObject(str).getJSONArray("Themes");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    AppConstants.keyPressedFile = jSONObject.getString("key_presed");
                    AppConstants.keyUnpressedFile = jSONObject.getString("key_unpresed");
                    AppConstants.delKeyUnpressedFile = jSONObject.getString("delkey_unpresed");
                    AppConstants.delKeyPressedFile = jSONObject.getString("delkey_presed");
                    AppConstants.dotKeyUnpressedFile = jSONObject.getString("dotkey_unpresed");
                    AppConstants.dotKeyPressedFile = jSONObject.getString("dotkey_presed");
                    AppConstants.spaceKeyUnpressedFile = jSONObject.getString("spacekey_unpresed");
                    AppConstants.spaceKeyPressedFile = jSONObject.getString("spacekey_presed");
                    AppConstants.popupBgFile = jSONObject.getString("popup_bg");
                    AppConstants.alphaKeyUnpressedFile = jSONObject.getString("alphakey_unpresed");
                    AppConstants.alphaKeyPressedFile = jSONObject.getString("alphakey_presed");
                    AppConstants.sideKeyUnpressedFile = jSONObject.getString("sidekey_unpresed");
                    AppConstants.sideKeyPressedFile = jSONObject.getString("sidekey_presed");
                    AppConstants.semiDotKeyUnpressedFile = jSONObject.getString("semidotkey_unpresed");
                    AppConstants.semiDotKeyPressedFile = jSONObject.getString("semidotkey_presed");
                    AppConstants.upKeyUnpressedFile = jSONObject.getString("upkey_unpresed");
                    AppConstants.upKeyPressedFile = jSONObject.getString("upkey_presed");
                    AppConstants.btnAFile = jSONObject.getString("kb_btn_common10_a");
                    AppConstants.btnAPressedFile = jSONObject.getString("kb_btn_common10_a_pressed");
                    AppConstants.btnBFile = jSONObject.getString("kb_btn_common10_b");
                    AppConstants.btnBPressedFile = jSONObject.getString("kb_btn_common10_b_pressed");
                    AppConstants.btnCFile = jSONObject.getString("kb_btn_common10_c");
                    AppConstants.btnCPressedFile = jSONObject.getString("kb_btn_common10_c_pressed");
                    AppConstants.btnDFile = jSONObject.getString("kb_btn_common10_d");
                    AppConstants.btnDPressedFile = jSONObject.getString("kb_btn_common10_d_pressed");
                    AppConstants.btnEFile = jSONObject.getString("kb_btn_common10_e");
                    AppConstants.btnEPressedFile = jSONObject.getString("kb_btn_common10_e_pressed");
                    AppConstants.btnFFile = jSONObject.getString("kb_btn_common10_f");
                    AppConstants.btnFPressedFile = jSONObject.getString("kb_btn_common10_f_pressed");
                    AppConstants.btnGFile = jSONObject.getString("kb_btn_common10_g");
                    AppConstants.btnGPressedFile = jSONObject.getString("kb_btn_common10_g_pressed");
                    AppConstants.btnHFile = jSONObject.getString("kb_btn_common10_h");
                    AppConstants.btnHPressedFile = jSONObject.getString("kb_btn_common10_h_pressed");
                    AppConstants.btnIFile = jSONObject.getString("kb_btn_common10_i");
                    AppConstants.btnIPressedFile = jSONObject.getString("kb_btn_common10_i_pressed");
                    AppConstants.btnJFile = jSONObject.getString("kb_btn_common10_j");
                    AppConstants.btnJPressedFile = jSONObject.getString("kb_btn_common10_j_pressed");
                    AppConstants.btnKFile = jSONObject.getString("kb_btn_common10_k");
                    AppConstants.btnKPressedFile = jSONObject.getString("kb_btn_common10_k_pressed");
                    AppConstants.btnLFile = jSONObject.getString("kb_btn_common10_l");
                    AppConstants.btnLPressedFile = jSONObject.getString("kb_btn_common10_l_pressed");
                    AppConstants.btnMFile = jSONObject.getString("kb_btn_common10_m");
                    AppConstants.btnMPressedFile = jSONObject.getString("kb_btn_common10_m_pressed");
                    AppConstants.btnNFile = jSONObject.getString("kb_btn_common10_n");
                    AppConstants.btnNPressedFile = jSONObject.getString("kb_btn_common10_n_pressed");
                    AppConstants.btnOFile = jSONObject.getString("kb_btn_common10_o");
                    AppConstants.btnOPressedFile = jSONObject.getString("kb_btn_common10_o_pressed");
                    AppConstants.btnPFile = jSONObject.getString("kb_btn_common10_p");
                    AppConstants.btnPPressedFile = jSONObject.getString("kb_btn_common10_p_pressed");
                    AppConstants.btnQFile = jSONObject.getString("kb_btn_common10_q");
                    AppConstants.btnQPressedFile = jSONObject.getString("kb_btn_common10_q_pressed");
                    AppConstants.btnRFile = jSONObject.getString("kb_btn_common10_r");
                    AppConstants.btnRPressedFile = jSONObject.getString("kb_btn_common10_r_pressed");
                    AppConstants.btnSFile = jSONObject.getString("kb_btn_common10_s");
                    AppConstants.btnSPressedFile = jSONObject.getString("kb_btn_common10_s_pressed");
                    AppConstants.btnTFile = jSONObject.getString("kb_btn_common10_t");
                    AppConstants.btnTPressedFile = jSONObject.getString("kb_btn_common10_t_pressed");
                    AppConstants.btnUFile = jSONObject.getString("kb_btn_common10_u");
                    AppConstants.btnUPressedFile = jSONObject.getString("kb_btn_common10_u_pressed");
                    AppConstants.btnVFile = jSONObject.getString("kb_btn_common10_v");
                    AppConstants.btnVPressedFile = jSONObject.getString("kb_btn_common10_v_pressed");
                    AppConstants.btnWFile = jSONObject.getString("kb_btn_common10_w");
                    AppConstants.btnWPressedFile = jSONObject.getString("kb_btn_common10_w_pressed");
                    AppConstants.btnXFile = jSONObject.getString("kb_btn_common10_x");
                    AppConstants.btnXPressedFile = jSONObject.getString("kb_btn_common10_x_pressed");
                    AppConstants.btnYFile = jSONObject.getString("kb_btn_common10_y");
                    AppConstants.btnYPressedFile = jSONObject.getString("kb_btn_common10_y_pressed");
                    AppConstants.btnZFile = jSONObject.getString("kb_btn_common10_z");
                    AppConstants.btnZPressedFile = jSONObject.getString("kb_btn_common10_z_pressed");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a share image from the "album_icon" drawable of the given package, placed inside a
     * template, and then opens a share intent. If the image cannot be built, it shares text only.
     */
    public class ShareThemeTask extends AsyncTask<Void, Void, Uri> {
        public Context context;
        public String packageName;
        public String shareText;
        public String shareTarget;
        public Uri shareImageUri;

        public ShareThemeTask(Context context, String themeName, String packageName, String str2) {
            this.shareTarget = str2;
            this.context = context;
            this.packageName = packageName;
            // The theme name is wrapped in asterisks in the share text, for example "*Neon*".
            this.shareText = "*" + themeName + "*";
        }

        @Override
        public Uri doInBackground(Void... voids) {

            PackageManager packageManager = context.getPackageManager();
            Resources resources = null;
            try {
                resources = packageManager.getResourcesForApplication(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // An identifier of 0 means there is no such drawable; shareImageUri then stays
                // null and only text is shared. A failed package lookup leaves resources null, and
                // the exception is caught the same way.
                if (resources.getIdentifier("album_icon", "drawable", packageName) != 0) {
                    Bitmap decodeResource = BitmapFactory.decodeResource(resources, resources.getIdentifier("album_icon", "drawable", packageName));
                    Bitmap decodeResource2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_icon_frame);
                    // The icon is scaled to the frame bitmap's size before it is placed.
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, decodeResource2.getWidth(), decodeResource2.getHeight(), true);
                    Bitmap decodeResource3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_template);
                    Bitmap createBitmap = Bitmap.createBitmap(decodeResource3.getWidth(), decodeResource3.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    // Draws the icon at 56% of the width and 39.7% of the height. On a 1000 x 800
                    // template that is (560, 317.6). The template is drawn on top afterwards, so
                    // the icon shows only where the template lets it through.
                    canvas.drawBitmap(createScaledBitmap, (float) ((((double) canvas.getWidth()) * 56.0d) / 100.0d), (float) ((((double) canvas.getHeight()) * 39.7d) / 100.0d), (Paint) null);
                    canvas.drawBitmap(decodeResource3, 0.0f, 0.0f, (Paint) null);
                    // Saves the composed bitmap in the shared images collection and keeps its
                    // content URI for the intent.
                    this.shareImageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), createBitmap, "title", (String) null));
                }
            } catch (Exception | OutOfMemoryError e2) {
                e2.printStackTrace();
            }
            return this.shareImageUri;
        }

        @Override
        public void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            // Marked as shared before the intent is sent, whether or not sharing succeeds.
            PrefsHelper.putBoolean(PremiumThemeDetailActivity.this, PrefKeys.THEME_SHARED, true);
            Intent intent = new Intent("android.intent.action.SEND");
            // "all" leaves the intent open to any app; any other value restricts it to that
            // package.
            if (!this.shareTarget.matches("all")) {
                intent.setPackage(this.shareTarget);
            }
            try {
                if (uri != null) {
                    intent.setType("image/*");
                    // The image share carries the message, the starred theme name, the suffix and
                    // a store page address built from packageName.
                    intent.putExtra("android.intent.extra.TEXT", new StringBuilder(context.getApplicationContext().getResources().getString(R.string.share_message)).append(this.shareText).append(context.getResources().getString(R.string.share_message_suffix)).append("\n\n" + "https://play.google.com/store/apps/details?id=" + this.packageName).toString());
                    intent.putExtra("android.intent.extra.STREAM", uri);
                } else {
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", new StringBuilder(context.getApplicationContext().getResources().getString(R.string.share_message)).append(this.shareText).append(context.getResources().getString(R.string.share_message_suffix)).append("\n\n" + "https://play.google.com/store/apps/details?id=" + this.packageName).toString());
                }
                // If no app can handle the intent, the exception is caught and a toast says no
                // share app was found.
                this.context.startActivity(intent);
            } catch (Exception | OutOfMemoryError e) {
                Toast.makeText(this.context, R.string.no_share_app, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Runs loadThemeFiles off the main thread. It then marks the theme applied, reports the hit
     * and opens the DIY preview.
     */
    public class LoadThemeConfigTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            loadThemeFilesFor(PremiumThemeDetailActivity.this);
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            getActionText(PremiumThemeDetailActivity.this).setText(getString(R.string.applied));
            SetUserHit setUserHit = new SetUserHit();
            setUserHit.execute(new String[]{getString(R.string.server_url) + AnalyticsKeys.USER_HIT_URL});
            openDiyPreviewFor(PremiumThemeDetailActivity.this);
        }
    }



    /**
     * Applies a theme without per-key files. It writes the image and key prefs in the background,
     * then marks the theme applied, reports the hit and opens the DIY preview. Its own progress
     * dialog covers the work.
     */
    public class ApplyThemeTask extends AsyncTask<Void, Void, Boolean> {
        public ProgressDialog progressDialog;

        public ApplyThemeTask(Context context) {
            this.progressDialog = new ProgressDialog(context);
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            String str2 = "/keyboard_image.gif";
            String str3 = "/keyboard_image.webp";
            String str5 = "KeyTrans";

            // Same GIF or WebP choice as elsewhere, based on fromFlag.
            if (!getFromFlag(PremiumThemeDetailActivity.this).equals("Animated")) {
                PrefsHelper.putString(PremiumThemeDetailActivity.this, PrefKeys.KEYBOARD_IMAGE_PATH, PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + str3);
                PrefsHelper.putString(PremiumThemeDetailActivity.this, PrefKeys.BACKGROUND_IMAGE_PATH, PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + str3);
            } else {
                PrefsHelper.putString(PremiumThemeDetailActivity.this, PrefKeys.KEYBOARD_IMAGE_PATH, PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + str2);
                PrefsHelper.putString(PremiumThemeDetailActivity.this, PrefKeys.BACKGROUND_IMAGE_PATH, PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + str2);
            }

            PrefsHelper.putBoolean(PremiumThemeDetailActivity.this, PrefKeys.IS_CUSTOM_THEME, false);
            PrefsHelper.putBoolean(PremiumThemeDetailActivity.this, PrefKeys.IS_SD_CARD_THEME, true);
            PrefsHelper.putBoolean(PremiumThemeDetailActivity.this, PrefKeys.IS_IMAGE_THEME, true);
            PrefsHelper.putBoolean(PremiumThemeDetailActivity.this, PrefKeys.IS_LIVE_THEME, false);

            PrefsHelper.putString(PremiumThemeDetailActivity.this, PrefKeys.BACKGROUND_IMAGE_PATH, PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + str3);

            boolean z = false;


            File file = new File(PathConstants.THEMES_DIR);
            File[] listFiles = file.listFiles();
            // Looks for the folder named by the first segment of themeName. "Neon/neon_v2" gives
            // "Neon", sets configPath to ".../Neon/neon_v2/config" and THEME_DIR_PATH to
            // ".../Neon". themeName must contain a slash for substring to work.
            if (file.listFiles().length > 0) {
                for (int i = 0; i < listFiles.length; i++) {


                    int i2 = i;

                    if (getThemeName(PremiumThemeDetailActivity.this).substring(0, getThemeName(PremiumThemeDetailActivity.this).indexOf("/")).replace("/", "").equals(listFiles[i].getName())) {
                        setConfigPath(PremiumThemeDetailActivity.this, PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/" + "config");
                        PrefsHelper.putString(PremiumThemeDetailActivity.this, PrefKeys.THEME_DIR_PATH, PathConstants.THEMES_DIR + listFiles[i2].getName());
                    }


                }
            }
            try {
                // Any failure to read or parse the config is caught, so the key paths below are
                // still written.
                parseThemeConfig(readJsonFile(getConfigPath(PremiumThemeDetailActivity.this)), getThemeName(PremiumThemeDetailActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Uses fixed PNG and WebP names, unlike saveThemePaths, which takes names from
            // key_json.
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "key_unpresed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/key_unpresed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "key_presed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/key_presed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "del_unpresed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/delkey_unpresed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "delkey_presed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/delkey_presed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "dot_unpresed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/dotkey_unpresed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "dotkey_presed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/dotkey_presed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "dotkey_presed_bitmap", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/dotkey_presed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "spacekey_unpresed", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/spacekey_unpresed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "spacekey_presed", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/spacekey_presed.png");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "ic_menu", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/Top_Icons/ic_menu.webp");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "ic_theme", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/Top_Icons/ic_theme.webp");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "ic_setting", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/Top_Icons/ic_setting.webp");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "ic_emoji", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/Top_Icons/ic_emoji.webp");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "ic_voice", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/Top_Icons/ic_voice.webp");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "ic_keyboard", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/Top_Icons/ic_keyboard.webp");
            PrefsHelper.putString(PremiumThemeDetailActivity.this, "popup_bg", PathConstants.THEMES_DIR + getThemeName(PremiumThemeDetailActivity.this) + "/popup_bg.png");
            PrefsHelper.putBoolean(PremiumThemeDetailActivity.this, PrefKeys.IS_COLOR_THEME, z);
            PrefsHelper.putInt(PremiumThemeDetailActivity.this, str5, 255);
            // The result is always FALSE, and onPostExecute does not look at it.
            return Boolean.FALSE;
        }

        @Override
        public void onPostExecute(Boolean bool) {
            super.onPostExecute(bool);
            // Dismisses the dialog even if onPreExecute skipped showing it because the activity
            // was finishing.
            this.progressDialog.dismiss();
            getActionText(PremiumThemeDetailActivity.this).setText(getString(R.string.applied));
            SetUserHit setUserHit = new SetUserHit();
            setUserHit.execute(new String[]{getString(R.string.server_url) + AnalyticsKeys.USER_HIT_URL});
            openDiyPreviewFor(PremiumThemeDetailActivity.this);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the non-cancelable dialog only while the activity is not finishing.
            if (!PremiumThemeDetailActivity.this.isFinishing()) {
                this.progressDialog.setMessage(PremiumThemeDetailActivity.this.getString(R.string.applying_theme));
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setProgressStyle(0);
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
        }
    }

    /**
     * Computes the preview height and then sizes the video view and loads the preview. This keeps
     * loadPreviewMedia from running before previewHeight is set.
     */
    public class ScreenHeightTask extends AsyncTask<Void, Void, Void> {
        public ScreenHeightTask() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            PremiumThemeDetailActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // A third of the default display's height; 2400 px gives 800.
            setPreviewHeight(PremiumThemeDetailActivity.this, displayMetrics.heightPixels / 3);
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            // Sets the video view to full width and previewHeight tall before the media loads.
            getPreviewVideo(PremiumThemeDetailActivity.this).setLayoutParams(new RelativeLayout.LayoutParams(-1, getPreviewHeight(PremiumThemeDetailActivity.this)));
            loadPreviewMedia();
        }
    }

    /**
     * Posts the applied theme's title and saved app version as a form to the user-hit URL. The
     * result is ignored.
     */
    public class SetUserHit extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strArr) {
            String str2 = "";
            String str3 = "";
            try {
                DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(strArr[0]);

                // Five-second socket and connect timeouts keep a slow server from holding the
                // background thread for long.
                HttpConnectionParams.setSoTimeout(defaultHttpClient.getParams(), 5000);
                HttpConnectionParams.setConnectionTimeout(defaultHttpClient.getParams(), 5000);
                ArrayList arrayList = new ArrayList(2);

                // Sends the title text as shown, which follows the "name" extra, not the suffixed
                // folder name.
                arrayList.add(new BasicNameValuePair("themename", str2 + titleText.getText().toString()));
                arrayList.add(new BasicNameValuePair("version", str3 + PrefsHelper.getString(PremiumThemeDetailActivity.this, PrefKeys.APP_VERSION)));
                httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                HttpEntity entity = defaultHttpClient.execute(httpPost).getEntity();
                if (entity != null) {
                    // Returns the trimmed response text, or null when there is no entity or an
                    // IOException occurs.
                    return EntityUtils.toString(entity).trim();
                }
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
        }
    }
}
