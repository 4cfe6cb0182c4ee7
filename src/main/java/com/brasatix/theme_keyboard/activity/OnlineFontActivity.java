/*
 * Shows a three-column grid of downloadable keyboard fonts fetched from the API, downloads the one
 * the user taps (gated by storage permission and, for premium fonts, by the premium dialog), saves
 * it as the current online font and opens the preview screen. A tap flows through
 * handleFontSelection, applyFont, startAction and downLoadFont, and the FileDownloader callback
 * writes the preferences. handleFontSelection stores the tapped position, font and progress ring
 * in the pending fields, which downLoadFont, the permission resume in onWindowFocusChanged and the
 * premium listeners read back later. The layout switches between loading, list, login-prompt and
 * error states, and screen ads are paused, resumed and destroyed with the lifecycle unless the
 * user is premium.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.dinuscxj.progressbar.CircleProgressBar;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adapter.FontAdapter;
import com.brasatix.theme_keyboard.ads.AdHelper2;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.ads.AdManager;
import kotlin.Unit;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.download.FileDownloader;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.adconsent.ThemeListener;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.FontFreeModel;
import com.brasatix.theme_keyboard.model.FontFreeModel.Font;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.permission.StoragePermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineFontActivity extends AppCompatActivity implements ThemeListener {
    public Context context;
    public RecyclerView fontRecyclerView;
    public GridLayoutManager gridLayoutManager;
    /**
     * Replaced wholesale by the API list in loadFonts; index 0 is the synthetic "Default" entry,
     * so adapter positions index straight into this list.
     */
    public ArrayList<Font> fontList = new ArrayList<>();
    /**
     * Cleared while a tap is being processed and set back to true when the preview opens, a
     * download fails, or the premium dialog is dismissed.
     */
    public boolean isIdle = true;
    public RelativeLayout loginLayout;
    public MaterialRippleLayout fontsButton;
    /**
     * Stays null until loadFonts gets a response, so the grid has no items before that adapter is
     * set.
     */
    public FontAdapter fontAdapter;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public View addLayout, addLayout1;
    public FrameLayout topAd, bottomAd;
    public RelativeLayout adLayout;

    /**
     * Held so onDestroy can unregister this activity from the consent singleton.
     */
    public com.brasatix.theme_keyboard.adconsent.AdManager themeChangeManager;

    /**
     * Subscribes to consent changes handled in onConsentChanged; any failure is only printed so
     * screen setup carries on.
     */
    private void registerThemeListener() {
        try {
            themeChangeManager = com.brasatix.theme_keyboard.adconsent.AdManager.getInstance();
            themeChangeManager.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preloads this screen's ad with the remote-configured ad type and the interstitial used on
     * back press, then logs the screen view; exceptions are swallowed so ad setup cannot abort
     * onCreate.
     */
    private void logScreenOpen() {
        try {
            AdLoader.loadAd(this, Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY), AdConstants.primaryAdUnit, AdConstants.secondaryAdUnit, "OnlineFontActivity", AdConstants2.eventPrefix, MainApp.getOrCreateInstance().firebaseAnalytics, false);
            AdHelper2.loadInterstitial(this, AdConstants.interstitialAdUnit, "OnlineFontActivity", AdConstants2.eventPrefix + "_onback", MainApp.getOrCreateInstance().firebaseAnalytics, false);
            Utils.logScreen(this, "OnlineFontActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by LocaleContextWrapper becomes the base for every resource lookup
        // in this activity.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onConsentChanged(boolean color) {
        if (color) {
            new MainApp().initRemoteConfig();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown first and the screen closes only from onAdClosed, so finishing
        // depends on the helper invoking that callback.
        AdHelper2.showInterstitial(this, AdConstants.interstitialAdUnit, true, "admob_interstitial",
                new AdHelper2.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                },
                "OnlineFontActivity", AdConstants2.eventPrefix + "_onback",
                MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_font);
        AppCompatImageView back = findViewById(R.id.back_button);
        MaterialRippleLayout proButton = findViewById(R.id.premium_button);
        fontRecyclerView = findViewById(R.id.font_recycler_view);
        loginLayout = findViewById(R.id.login_layout);
        errorLayout = findViewById(R.id.error_layout);
        fontsButton = findViewById(R.id.fonts_button);
        progressBar = findViewById(R.id.progressBar);
        addLayout = findViewById(R.id.top_ad_container);
        addLayout1 = findViewById(R.id.bottom_ad_container);
        // Both included containers contain a view with the same ad_frame id, so each frame is
        // looked up inside its own container rather than on the activity.
        topAd = addLayout.findViewById(R.id.ad_frame);
        bottomAd = addLayout1.findViewById(R.id.ad_frame);
        adLayout = addLayout.findViewById(R.id.adLayout);

        // The ad area starts visible; showLoginPrompt hides it and the retry button shows it
        // again.
        adLayout.setVisibility(View.VISIBLE);

        fontList.clear();
        // Used by the network and download callbacks for preferences and toasts.
        context = this;
        RequestParams2.setupRipple(proButton, this);
        // The caller's int "from" extra (0 when absent) is turned into a screen name for
        // analytics.
        AnalyticsLogger.logEvent("fonts", "from", AppConstants.fromScreenName(getIntent().getIntExtra("from", 0)));
        gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        fontRecyclerView.setHasFixedSize(true);
        fontRecyclerView.setLayoutManager(gridLayoutManager);
        fontRecyclerView.setNestedScrollingEnabled(true);
        fontRecyclerView.setAdapter(fontAdapter);
        // Posted so the scroll runs after the first layout pass.
        fontRecyclerView.post(new Runnable() {
            public void run() {
                fontRecyclerView.scrollToPosition(0);
            }
        });


        AdConstants.initAdConfig(OnlineFontActivity.this);
        registerThemeListener();
        // Without a connection the login prompt is shown instead of requesting the list.
        if (Utils.isNetworkAvailable(OnlineFontActivity.this)) {
            loadFonts();
        } else {
            showLoginPrompt();
        }

        back.setOnClickListener(v -> onBackPressed());

        proButton.setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(this)) {
                AnalyticsLogger.trackEvent("fonts", "click", "get_premium");
                // getPremiumTarget, which returns null, is passed as the purchase completion
                // callback.
                MainApp.billingManager.startPurchase(false, OnlineFontActivity::getPremiumTarget);

            } else {
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });

        // Retry: returns to the list state, re-shows the ad area and fetches the list again, or
        // shows the login prompt when still offline.
        fontsButton.setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(this)) {
                showProgress();
                adLayout.setVisibility(View.VISIBLE);
                loadFonts();
            } else {
                showLoginPrompt();
            }
        });
        logScreenOpen();
        Utils.initActivity(this);
    }

    /**
     * Has the shape of a Kotlin function returning Unit so it can be passed as a method reference;
     * it does nothing and returns null.
     */
    public static Unit getPremiumTarget() {
        return null;
    }

    /**
     * Registered as a field initializer, before the activity starts as the result API requires.
     * Whatever the settings screen returns, the download resumes with the ring and position
     * applyFont last stored.
     */
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                startAction(this.selectedProgressBar, this.selectedPosition);
            });

    /**
     * Written by applyFont and read back when the settings screen returns.
     */
    public CircleProgressBar selectedProgressBar;
    public int selectedPosition;

    /**
     * The font comes from pendingFont, recorded by handleFontSelection for the last tap; the
     * arguments only pass the ring and position through.
     */
    public final void startAction(CircleProgressBar progressBar, int position) {
        downLoadFont(position, pendingFont, progressBar);
    }

    /**
     * Snapshot of the last tapped item, kept so the flow can resume after the permission request
     * or premium dialog, both of which outlive the click callback.
     */
    public boolean pendingDownload = false;
    public Font pendingFont;
    public CircleProgressBar pendingProgressBar;
    public int pendingPosition;

    /**
     * A font is downloaded only if no file with its name exists in the font folder and it is not
     * "Default". Premium fonts for non-premium users go through the premium dialog, whose listener
     * starts the download; other fonts download at once. A font already on disk, or "Default", is
     * saved to preferences right away and the preview opens. Example: tapping "Default" at
     * position 0 stores position 0, the name "Default", and the font folder path plus "Default".
     */
    public final void applyFont(int position, Font font, CircleProgressBar progressBar) {
        selectedProgressBar = progressBar;
        selectedPosition = position;
        isIdle = false;
        AnalyticsLogger.logEvent("fonts", "click", font.getName());
        hideKeyboard(OnlineFontActivity.this);
        Utils.fontChanged = true;
        if (!new File(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER + font.getName()).exists() && !font.getName().equals("Default")) {
            isIdle = false;
            if (font.isPremium() && !PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
                Utils.showPremiumDialog(OnlineFontActivity.this, true,
                        Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY), new FontPremiumListener(OnlineFontActivity.this, progressBar, position), "OnlineFontActivity_font_download");
            } else {
                startAction(progressBar, position);
            }
        } else {
            PrefsHelper.putInt(this, PrefKeys.FONT_POSITION, position);
            PrefsHelper.putInt(this, PrefKeys.FONT_SELECTED_POSITION, position);
            PrefsHelper.putString(this, PrefKeys.FONT_NAME, font.getName());
            PrefsHelper.putString(this, PrefKeys.FONT_TYPE, "online");
            PrefsHelper.putString(this, PrefKeys.FONT_SOURCE, "online");
            PrefsHelper.putString(this, PrefKeys.FONT_PATH, PathConstants.BASE_PATH + PathConstants.FONT_FOLDER + font.getName());
            // Rebinds every item so the adapter can reflect the newly stored selection.
            fontAdapter.notifyDataSetChanged();
            AnalyticsLogger.logEvent("fonts", "apply", font.getName());
            openPreview(OnlineFontActivity.this);
        }
    }

    /**
     * Downloads font.getFontFile() into the font folder under the font's name. The ring is shown
     * only if no file exists yet for the item at pendingPosition. Success saves that pending
     * item's name, path and position as the current online font and opens the preview; an error
     * hides the ring, marks the screen idle and shows a toast. Progress updates are ignored.
     */
    public final void downLoadFont(int position, Font font, CircleProgressBar circleProgressBar) {
        if (!new File(PathConstants.BASE_PATH + PathConstants.FONT_FOLDER + fontList.get(pendingPosition).getName()).exists()) {
            circleProgressBar.setVisibility(View.VISIBLE);
        }
        FileDownloader.download(context, font.getFontFile(), PathConstants.BASE_PATH + PathConstants.FONT_FOLDER, font.getName(), new FileDownloader.DownloadListener() {
            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {

            }

            @Override
            public void getError() {
                Log.e("Font_style", "Font Download Issue");
                circleProgressBar.setVisibility(View.GONE);
                isIdle = true;
                Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getResult() {
                circleProgressBar.setVisibility(View.GONE);
                Utils.fontChanged = true;
                PrefsHelper.putString(context, PrefKeys.FONT_TYPE, "online");
                PrefsHelper.putString(context, PrefKeys.FONT_SOURCE, "online");
                PrefsHelper.putInt(context, PrefKeys.FONT_POSITION, pendingPosition);
                PrefsHelper.putInt(context, PrefKeys.FONT_SELECTED_POSITION, pendingPosition);
                // FONT_DOWNLOADED_NAME is written only here, not in applyFont's already-on-disk
                // branch.
                PrefsHelper.putString(context, PrefKeys.FONT_DOWNLOADED_NAME, fontList.get(pendingPosition).getName());
                PrefsHelper.putString(context, PrefKeys.FONT_NAME, fontList.get(pendingPosition).getName());
                PrefsHelper.putString(context, PrefKeys.FONT_PATH, PathConstants.BASE_PATH + PathConstants.FONT_FOLDER + fontList.get(pendingPosition).getName());
                fontAdapter.notifyDataSetChanged();
                AnalyticsLogger.logEvent("fonts", "apply", fontList.get(pendingPosition).getName());
                openPreview(OnlineFontActivity.this);
            }
        });
    }

    /**
     * Entry point for a grid tap. The pending fields are set first because both permission paths
     * may resume later from onWindowFocusChanged. When ready and permitted, the font applies at
     * once. When ready but not permitted, the persisted "download" flag is set before asking, so
     * regaining focus resumes the download. When not ready, the code only asks for permission, and
     * nothing resumes automatically.
     */
    public final void handleFontSelection(int position, Font font, CircleProgressBar progressBar) {
        pendingPosition = position;
        pendingFont = font;
        pendingProgressBar = progressBar;
        if (AppConstants.isReady(OnlineFontActivity.this) && AppConstants.hasStoragePermission(OnlineFontActivity.this)) {
            applyFont(position, font, progressBar);
        } else if (AppConstants.isReady(OnlineFontActivity.this)) {
            // Remembered so the download resumes once the window regains focus
            FlagStore.INSTANCE.putBoolean(OnlineFontActivity.this, "download", true);
            StoragePermissionHelper.requestPermission(OnlineFontActivity.this);
        } else {
            StoragePermissionHelper.requestPermission(OnlineFontActivity.this);
        }
    }

    /**
     * Requests the font list with the shared request params; the spinner is hidden on every
     * outcome.
     */
    public final void loadFonts() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getApiService().getFonts(RequestParams2.getRequestParams(this)).enqueue(new Callback<FontFreeModel>() {
            @Override
            public void onResponse(Call<FontFreeModel> call, Response<FontFreeModel> response) {
                try {
                    if (response.body() != null) {
                        // The response list is used as is, and "Default" is inserted at index 0,
                        // shifting the server fonts to positions 1..n.
                        fontList = response.body().getObjFontList();
                        Font font = new Font();
                        font.setName("Default");
                        fontList.add(0, font);
                        // A new adapter is built for each response, and its clicks route to
                        // handleFontSelection.
                        fontAdapter = new FontAdapter(context, OnlineFontActivity.this, fontList, "online", new FontAdapter.OnFontClickListener() {
                            @Override
                            public void onFontClick(int position, Font font, CircleProgressBar progressBar) {
                                handleFontSelection(position, font, progressBar);
                            }
                        });
                        fontRecyclerView.setAdapter(fontAdapter);
                        progressBar.setVisibility(View.GONE);
                        loadAds();
                    } else {
                        progressBar.setVisibility(View.GONE);
                        showErrorState();
                    }
                } catch (Exception ignored) {
                    progressBar.setVisibility(View.GONE);
                    showErrorState();
                }
            }

            @Override
            public void onFailure(Call<FontFreeModel> call, Throwable t) {
                // The failure message is logged, and the login prompt is shown whether or not a
                // connection exists.
                AnalyticsLogger.logEvent("fonts", "error", t.getLocalizedMessage());
                progressBar.setVisibility(View.GONE);
                if (Utils.isNetworkAvailable(context)) {
                    showLoginPrompt();
                } else {
                    showLoginPrompt();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Hides the soft keyboard for the focused view and does nothing when there is no focused view
     * or window token. The cast needs an AppCompatActivity context, and a NullPointerException is
     * swallowed.
     */
    public void hideKeyboard(Context context) {
        try {
            View view = ((AppCompatActivity) context).getWindow().getCurrentFocus();
            if (view != null) {
                IBinder binder = view.getWindowToken();
                if (binder != null) {
                    InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(binder, 0);
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Switches to the list state by hiding the login and error layouts; loadFonts turns on the
     * spinner separately.
     */
    public void showProgress() {
        loginLayout.setVisibility(View.GONE);
        fontRecyclerView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    public final void loadAds() {
        Utils.loadScreenAds(this, topAd, bottomAd, adLayout, "OnlineFontActivity");
    }

    /**
     * Marks the screen idle again, which ends the processing of a tap.
     */
    public final void openPreview(Activity activity) {
        activity.startActivity(new Intent(activity, Diy_Preview_Activity.class));
        isIdle = true;
    }

    /**
     * Offline and request-failure state: hides the spinner, the list, the error layout and the ad
     * area.
     */
    public void showLoginPrompt() {
        progressBar.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        fontRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Used for a null body or a failed parse; unlike showLoginPrompt it leaves the ad area as it
     * is.
     */
    public void showErrorState() {
        progressBar.setVisibility(View.GONE);
        loginLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        fontRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are resumed, paused and destroyed only for non-premium users, in step with onPause
        // and onDestroy.
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
            AdManager.resumeAll();
        }
    }

    /**
     * Resumes a download interrupted by the permission request. On regaining focus, if the
     * persisted "download" flag is set and permission is now granted, the flag is cleared first so
     * later focus gains do not repeat the resume. pendingFont is null in a fresh instance, so then
     * the flag is cleared and nothing resumes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean isReady = AppConstants.isReady(OnlineFontActivity.this);
            boolean storage = AppConstants.hasStoragePermission(OnlineFontActivity.this);
            pendingDownload = FlagStore.INSTANCE.getBoolean(this, "download");
            if (isReady && storage && pendingDownload) {
                FlagStore.INSTANCE.putBoolean(this, "download", false);
                if (pendingFont != null) {
                    handleFontSelection(pendingPosition, pendingFont, pendingProgressBar);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
            AdManager.pauseAll();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.INSTANCE.getBoolean(OnlineFontActivity.this, "enable")) {
            // Posted to this thread's looper so the enable handling runs after the current intent
            // dispatch finishes.
            new Handler().post(OnlineFontActivity.this::handleEnableIntent);
        }
    }

    private void handleEnableIntent() {
        AppConstants.handleEnable(this);
    }

    @Override
    public void onDestroy() {
        // Clears the flag so a later instance, whose pending fields are empty, does not try to
        // resume.
        FlagStore.INSTANCE.putBoolean(this, "download", false);
        if (!PrefsHelper.getBoolean(this, AppConstants.IS_PREMIUM)) {
            AdManager.destroyAll();
        }
        if (themeChangeManager != null) {
            themeChangeManager.removeListener(this);
        }
        super.onDestroy();
    }
}
