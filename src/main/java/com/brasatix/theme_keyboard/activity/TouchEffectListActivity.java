/*
 * Shows a grid of touch effects fetched from the server, with an empty placeholder row at index 0,
 * and applies the one the user taps. A tap records the row in selectedPosition and goes through
 * checkPermissionAndApply. That method first requires the keyboard to be enabled and selected,
 * then hands a PermissionResultListener to PermissionHelper. That listener, sometimes by way of ad
 * callbacks, calls the static helpers here to download, unzip and preview the effect. The effects
 * list and pendingPosition are shared state that those listener classes index into later. Banner
 * ads are paused, resumed and destroyed with the activity unless the user is premium.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adapter.EffectAdapter;
import com.brasatix.theme_keyboard.ads.BannerAdHelper;
import com.brasatix.theme_keyboard.ads.AdLoader;
import kotlin.Unit;
import com.brasatix.theme_keyboard.config.AdConfig;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.download.FileDownloader;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.EffectThemeModel;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.network.ApiService;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.premium.PremiumStatusListener;
import com.brasatix.theme_keyboard.premium.PremiumStatusManager;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.zip.ZipExtractor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TouchEffectListActivity extends AppCompatActivity implements PremiumStatusListener {

    // Ads
    public View topAdView, bottomAdView;
    public FrameLayout topAdContainer, bottomAdContainer;
    public RelativeLayout loadingLayout;
    public PremiumStatusManager adManager;

    // UI
    public MaterialRippleLayout reloadLayout, getPremiumLayout;
    public Button retryButton;
    public RelativeLayout errorLayout, offlineLayout;

    public AppCompatImageView backButton;
    public EffectAdapter effectAdapter;
    public RecyclerView effectList;
    public ProgressBar progressBar;
    public ArrayList<EffectThemeModel.Effect> effects = new ArrayList<>();
    public GridLayoutManager gridLayoutManager;

    /**
     * selectedPosition is the last tapped row and starts at -1 before any tap; pendingPosition is
     * the row whose permission flow last succeeded, and it is the row settingsLauncher downloads.
     */
    public int selectedPosition = -1, pendingPosition;
    /**
     * Downloaded zips are written here and extracted here, and both the path checks and the stored
     * effect path are built from this directory.
     */
    public File downloadDir = new File(PathConstants.EFFECTS_DIR + "/");
    // Starts the pending effect download once the launched screen returns
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The returned result is not inspected; the download always uses pendingPosition,
                // which PermissionResultListener sets when permissions are granted.
                String effectTheme = effects.get(pendingPosition).getEffectZip();
                startDownload(this, this, effectTheme, downloadDir.getAbsolutePath(),
                        effects.get(pendingPosition).getName() + ".zip", pendingPosition);
            });

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onPremiumChecked(boolean unlocked) {
        // Listener callback registered in initAdManager; only an unlocked result reinitializes
        // remote config through a new MainApp instance.
        if (unlocked) {
            new MainApp().initRemoteConfig();
        }
    }

    private static Unit getPremiumHandler() {
        return null;
    }

    /**
     * These static forwarders let the listener classes reach this activity's instance methods and
     * fields through an activity reference.
     */
    public static void launchPreview(TouchEffectListActivity activity, String name) {
        activity.previewEffect(name);
    }

    public static ActivityResultLauncher<Intent> getSettingsLauncher(TouchEffectListActivity activity) {
        return activity.settingsLauncher;
    }

    public static File getDownloadDir(TouchEffectListActivity activity) {
        return activity.downloadDir;
    }

    public static void startDownload(TouchEffectListActivity activity, Context context, String url, String dir,
                                     String fileName, int position) {
        activity.downloadEffect(context, url, dir, fileName, position);
    }

    public static void checkPermissionsFor(TouchEffectListActivity activity, int position) {
        activity.checkPermissionAndApply(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_effect_list);

        // Views are looked up before refreshEffects runs, because it toggles loadingLayout,
        // progressBar and the state layouts.
        topAdView = findViewById(R.id.top_ad_layout);
        bottomAdView = findViewById(R.id.bottom_ad_layout);

        // Both ad includes use the same adContainer id, so each container is found inside its own
        // include rather than from the activity root.
        topAdContainer = topAdView.findViewById(R.id.adContainer);
        bottomAdContainer = bottomAdView.findViewById(R.id.adContainer);

        loadingLayout = topAdView.findViewById(R.id.loading_layout);
        // Shown at creation; showErrorState hides it again.
        loadingLayout.setVisibility(RelativeLayout.VISIBLE);

        reloadLayout = findViewById(R.id.reload_layout);
        retryButton = findViewById(R.id.retry_button);
        effectList = findViewById(R.id.effect_list);
        progressBar = findViewById(R.id.progressBar);
        errorLayout = findViewById(R.id.error_layout);
        offlineLayout = findViewById(R.id.offline_layout);
        backButton = findViewById(R.id.back_button);
        getPremiumLayout = findViewById(R.id.get_premium_layout);

        AnalyticsLogger.logEvent("effects_list", "from", AppConstants.getSourceName(getIntent().getIntExtra("from", 0)));

        gridLayoutManager = new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        effectList.setHasFixedSize(true);
        effectList.setLayoutManager(gridLayoutManager);
        effectList.setNestedScrollingEnabled(true);
        // Posted so the scroll runs after the list has been attached and laid out.
        effectList.post(this::scrollToTop);

        refreshEffects();
        initAdManager();
        // AdConfig.init runs before initAdConfig, which reads AdConfig.primaryAdId and
        // secondaryAdId.
        AdConfig.init(this);

        backButton.setOnClickListener(this::onBackClicked);
        RequestParams2.setupPremiumButton(getPremiumLayout, this);
        getPremiumLayout.setOnClickListener(this::onGetPremiumClicked);
        reloadLayout.setOnClickListener(this::onReloadClicked);
        retryButton.setOnClickListener(this::onRetryClicked);

        initAdConfig();
        Utils.prepareActivity(this);
    }

    @Override
    public void onDestroy() {
        // Banner ads are touched only for non-premium users, the same check used in onPause and
        // onResume.
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
            BannerAdHelper.destroy();
        }
        // adManager is null only if getInstance threw in initAdManager; removing the listener
        // stops the shared manager from calling back into a destroyed activity.
        if (adManager != null) {
            adManager.removeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.INSTANCE.getFlag(this, "enable")) {
            // Posted rather than called directly, so the setup screen opens after onNewIntent has
            // returned.
            new Handler().post(this::showSetupPrompt);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
            BannerAdHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
            BannerAdHelper.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, a deferred apply is retried once both keyboard checks pass and the
        // download flag is set. The flag is cleared first so the retry happens only once, and it
        // reuses the stored selectedPosition.
        if (hasFocus) {
            boolean appCheck = AppConstants.isKeyboardEnabled(this);
            boolean storageCheck = AppConstants.isKeyboardSelected(this);
            boolean resumeDownload = FlagStore.INSTANCE.getFlag(this, "download");

            if (appCheck && storageCheck && resumeDownload) {
                FlagStore.INSTANCE.setFlag(this, "download", false);
                // Skipped while the list is still empty, for example before the first fetch
                // succeeds.
                if (effects.size() > 0) {
                    checkPermissionAndApply(selectedPosition);
                }
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onGetPremiumClicked(View view) {
        // The purchase starts only with a network connection; otherwise a toast explains why.
        if (Utils.isNetworkAvailable(this)) {
            AnalyticsLogger.logClickEvent("effects_list", "click", "get_premium");
            MainApp.billingManager.startPurchase(false, TouchEffectListActivity::getPremiumHandler);
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void onReloadClicked(View view) {
        refreshEffects();
    }

    private void initAdConfig() {
        // Any exception from loading the ad or tracking the screen is printed and ignored, so the
        // screen still opens.
        try {
            AdLoader.loadAd(this,
                    Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY),
                    AdConfig.primaryAdId,
                    AdConfig.secondaryAdId,
                    "TouchEffectListActivity",
                    AdConstants2.AD_PLACEMENT,
                    MainApp.getOrCreateInstance().firebaseAnalytics,
                    false
            );
            Utils.trackScreen(this, "TouchEffectListActivity");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadbannerAdswithType() {
        Utils.loadBannerAds(this, topAdContainer, bottomAdContainer, loadingLayout, "TouchEffectListActivity");
    }

    private void initAdManager() {
        try {
            adManager = PremiumStatusManager.getInstance();
            adManager.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadEffects() {
        // Shows the spinner and the list layout, then fetches asynchronously; both callbacks below
        // hide the spinner again.
        progressBar.setVisibility(View.VISIBLE);
        showEffectList();
        ApiService apiService = ApiClient.getService();
        Map<String, String> params = RequestParams2.getDefaultParams(this);
        // Adds the screen's density bucket from getDensityBucket to the default query parameters.
        params.put("density", getDensityBucket(this));

        apiService.getEffects(params).enqueue(new Callback<EffectThemeModel>() {
            @Override
            public void onFailure(Call<EffectThemeModel> call, Throwable t) {
                AnalyticsLogger.logEvent("effects_list", "error", t.getLocalizedMessage());
                // A failure while a network is available is shown as an error; without a network
                // it is shown as offline.
                if (Utils.isNetworkAvailable(TouchEffectListActivity.this)) {
                    progressBar.setVisibility(View.GONE);
                    showErrorState();
                } else {
                    progressBar.setVisibility(View.GONE);
                    showOfflineState();
                }
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<EffectThemeModel> call, Response<EffectThemeModel> response) {
                // Ensures the effects directory exists before any download targets it; mkdir
                // creates only the last path level.
                final File Directory = new File(PathConstants.EFFECTS_DIR);
                if (!Directory.exists()) {
                    Directory.mkdir();
                }
                // A null body shows the offline state instead of crashing, and the current list is
                // kept.
                try {
                    if (response != null && response.body() != null) {
                        // A new list replaces the old one rather than clearing it, and the adapter
                        // built below is given this new list.
                        effects = new ArrayList<>();
                        // Row 0 is an empty placeholder; PermissionResultListener treats
                        // requestCode 0 as turning the effect off.
                        effects.add(0, new EffectThemeModel.Effect("", "", "", "", false));
                        effects.addAll(response.body().getEffectList());
                        effectAdapter = new EffectAdapter(TouchEffectListActivity.this, effects, new EffectAdapter.OnEffectClickListener() {
                            @Override
                            public void onEffectClick(int position) {
                                // The tapped row is kept so onWindowFocusChanged can retry it once
                                // the keyboard checks pass.
                                selectedPosition = position;
                                checkPermissionsFor(TouchEffectListActivity.this, position);
                            }

                        });
                        effectList.setAdapter(effectAdapter);
                    } else {
                        showOfflineState();
                    }
                } catch (Exception e) {
                    showOfflineState();
                }
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps densityDpi to one of three buckets: up to 320 gives XHDPI, 640 or more gives XXXHDPI,
     * and anything between gives XXHDPI, so 480 maps to XXHDPI. Any exception falls back to XHDPI.
     */
    public final String getDensityBucket(Activity activity) {
        try {
            int densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
            if (densityDpi <= 320) {
                return AppConstants.DENSITY_XHDPI;
            } else if (densityDpi >= 640) {
                return AppConstants.DENSITY_XXXHDPI;
            } else {
                return AppConstants.DENSITY_XXHDPI;
            }
        } catch (Exception e) {
            return AppConstants.DENSITY_XHDPI;
        }
    }

    public final void onRetryClicked(View view) {
        refreshEffects();
    }

    /**
     * Has three outcomes. If the keyboard is enabled and selected, it requests the permissions
     * from Utils.getPermissions(true) with a listener for this row. If it is only enabled,
     * PermissionDialog is shown. Otherwise keyboard setup opens. Only the first branch carries the
     * row forward.
     */
    public final void checkPermissionAndApply(int position) {
        if (AppConstants.isKeyboardEnabled(this) && AppConstants.isKeyboardSelected(this)) {
            PermissionHelper.request(this, new PermissionResultListener(this, position), Utils.getPermissions(true));
        } else if (AppConstants.isKeyboardEnabled(this)) {
            PermissionDialog.show(this, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {

                }

                @Override
                public void onPermissionDenied() {

                }
            });
        } else {
            AppConstants.openKeyboardSetup(this);
        }
    }

    public void showErrorState() {
        // Used both for fetch errors and for refreshEffects without a network; an already loaded
        // list stays visible beside the error layout, and the loading view is hidden.
        errorLayout.setVisibility(View.VISIBLE);
        int listSize = effects.size();

        if (listSize > 0) {
            effectList.setVisibility(View.VISIBLE);
        } else {
            effectList.setVisibility(View.GONE);
        }

        offlineLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    public void showEffectList() {
        errorLayout.setVisibility(View.GONE);
        effectList.setVisibility(View.VISIBLE);
        offlineLayout.setVisibility(View.GONE);
    }

    public void showOfflineState() {
        // Unlike showErrorState, this leaves loadingLayout as it is; a non-empty list stays
        // visible alongside the offline layout.
        errorLayout.setVisibility(View.GONE);
        int listSize = effects.size();
        if (listSize > 0) {
            effectList.setVisibility(View.VISIBLE);
        } else {
            effectList.setVisibility(View.GONE);
        }
        offlineLayout.setVisibility(View.VISIBLE);
    }

    public final void showSetupPrompt() {
        AppConstants.openKeyboardSetup(this);
    }

    public final void scrollToTop() {
        effectList.scrollToPosition(0);
    }

    public final void refreshEffects() {
        // Without a network only the error state is shown, and neither the fetch nor the banner
        // load is attempted.
        if (Utils.isNetworkAvailable(this)) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadEffects();
            loadbannerAdswithType();
        } else {
            progressBar.setVisibility(View.GONE);
            showErrorState();
        }
    }

    public final void downloadEffect(Context context, String effectTheme, String destinationPath,
                                     String zipFile, int position) {
        AnalyticsLogger.logEvent("effects_list", "download", effects.get(position).getName());

        // Refuses a zip name that would resolve outside destinationPath before any network request
        // is made.
        if (!isInsideDir(new File(destinationPath), zipFile)) {
            Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        FileDownloader.download(context, effectTheme, destinationPath, zipFile, new FileDownloader.DownloadListener() {

            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {
                final long percentage = (100L * downloadedBytes) / totalBytes;
            }

            @Override
            public void getError() {
                Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getResult() {
                // Preferences are written before unzipEffect runs, so the row is already marked
                // enabled when extraction starts.
                PrefsHelper.putBoolean(context, PrefKeys.EFFECT_ENABLED, true);
                PrefsHelper.putInt(context, PrefKeys.EFFECT_POSITION, position);
                unzipEffect(position);
            }

        });
    }

    public void unzipEffect(int pos) {
        // Both the extracted name and the zip name must stay inside downloadDir; otherwise the
        // method returns without extracting or deleting anything.
        if (!isInsideDir(downloadDir, effects.get(pos).getName())
                || !isInsideDir(downloadDir, effects.get(pos).getName() + ".zip")) {
            return;
        }
        File zipFile = new File(downloadDir.getAbsolutePath() + "/" + effects.get(pos).getName() + ".zip");
        String pass = "";

        // The zip password comes from remote config when that value is non-empty; otherwise pass
        // keeps its initial value.
        if (!Utils.remoteConfig.getString(AppConstants.ZIP_PASSWORD_KEY).equals(""))
            pass = Utils.remoteConfig.getString(AppConstants.ZIP_PASSWORD_KEY);

        // If extraction throws, the exception is printed and nothing is saved or previewed.
        try {
            ZipExtractor fileUnzipper = new ZipExtractor();
            ZipExtractor.extract(downloadDir.getAbsolutePath() + "/" + effects.get(pos).getName() + ".zip", downloadDir.getAbsolutePath(), pass);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            // The finally block deletes the zip whether extraction succeeded or threw.
            zipFile.delete();
        }

        File delect = new File(downloadDir.getAbsolutePath() + "/" + effects.get(pos).getName() + ".zip");
        delect.delete();

        String name = effects.get(pos).getName();
        // Stores <dir>/<name> as the effect path, the same path PermissionResultListener checks to
        // skip a later download.
        PrefsHelper.putString(TouchEffectListActivity.this, PrefKeys.EFFECT_PATH, downloadDir.getAbsolutePath() + "/" + name);

        // Refreshes the grid and then opens the preview screen for this effect.
        effectAdapter.notifyDataSetChanged();
        previewEffect((effects.get(pos).getName()));
    }

    public final void previewEffect(String name) {
        AnalyticsLogger.logEvent("effects_list", "apply", name);
        // The preview screen is started without extras; the effect name is only logged.
        startActivity(new Intent(this, Diy_Preview_Activity.class));
    }

    /**
     * Same canonical-path check as in PermissionResultListener: the resolved target must start
     * with the base directory plus a separator, and an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getAbsoluteFile().getCanonicalPath();
            String target = new File(dir.getAbsoluteFile(), name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
