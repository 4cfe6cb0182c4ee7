/*
 * Shows a grid of keyboard sounds fetched from a remote API and lets the user pick one,
 * downloading its MP3 into a local sound folder when needed and playing a short preview.
 * loadSoundList fills the shared list, moves any empty off_sound entry to the front, saves it as
 * JSON and builds the adapter. Adapter clicks reach onSoundClick, which checks keyboard state and
 * permissions, then either reuses a local file, shows a rewarded ad for premium items, or calls
 * downloadSound. All paths end in setStore, which saves the choice to preferences and opens the
 * DIY preview screen.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adapter.SoundAdapter;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.ads.BannerAdHelper;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.StoragePermissionHelper;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.adconsent.AdManager;
import com.brasatix.theme_keyboard.adconsent.ThemeListener;
import com.brasatix.theme_keyboard.model.OnlineSoundListItem;
import com.brasatix.theme_keyboard.model.OnlineSoundModel;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Priority;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SoundsListActivity extends AppCompatActivity implements SoundAdapter.OnSoundClickListener, ThemeListener {

    private final String TAG = SoundsListActivity.class.getSimpleName();
    /**
     * Filled only by the API response in loadSoundList; setStore later replaces an entry's mp3file
     * with the local file path, and the whole list is saved to preferences as "SoundData".
     */
    ArrayList<OnlineSoundListItem> list = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Position used by the download completion callback. onSoundClick sets it before any download
     * starts, so the finished file is stored against the item that was clicked.
     */
    int selected = 0;
    /**
     * Holds the value returned by SoundPool.load in setStore; playSoundIfPossible skips playback
     * while it is still 0.
     */
    int streamID = 0;
    SoundAdapter soundAdapter = null;
    ProgressBar progressBar;
    RelativeLayout noNetworkLayout;
    MaterialRippleLayout retryButton, actionButton;
    RelativeLayout mainLayout;
    FrameLayout topAdContainer, bottomAdContainer;
    View bannerLayout_Top, bannerLayout_Bottom;
    AppCompatImageView backButton;

    AudioManager amanager;
    SoundPool soundPool;
    AdManager adManager;
    /**
     * Full URL of the item being fetched. It is shared between onSoundClick, the ad callbacks and
     * adLauncher, so an ad that finishes later still downloads the sound that was chosen before
     * it.
     */
    String mp3filePath;
    ProgressDialog progressDialog;
    boolean isPremiumSelected = false;
    /**
     * Last clicked position, kept so onWindowFocusChanged can replay the click once the user
     * returns from enabling or selecting the keyboard; -1 until the first click.
     */
    int itemPosition = -1;
    /**
     * Receives the result of the ad screen launched through BackPressAdHelper. When the remote ad
     * type is "admob_interstitial" the pending premium download goes ahead; any other type goes to
     * Utils.onAdUnavailable instead.
     */
    ActivityResultLauncher<Intent> adLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY).equals("admob_interstitial")) {
                    downloadSound(mp3filePath, true);
                } else {
                    Utils.onAdUnavailable(this);
                }
            }
    );

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so resources load with the locale
        // LocaleContextWrapper picks.
        Context context = LocaleContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onConsentChanged(boolean isPremium) {

        // Only a change to premium triggers work: a new MainApp instance re-runs remote config
        // setup; a change back does nothing here.
        if (isPremium) {
            MainApp main = new MainApp();
            main.initRemoteConfig();
        }
    }

    private void loadbannerAdswithType() {
        Utils.loadBannerAds(this, topAdContainer, bottomAdContainer, mainLayout, TAG);
    }

    private void initAdConfig() {
        try {
            // Loads an interstitial for this screen's placement using the ad type from remote
            // config. Any exception is printed and swallowed, so ad setup never stops the screen
            // from opening.
            AdLoader.loadInterstitial(this, Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY), AdConstants.PRIMARY_AD_ID, AdConstants.SECONDARY_AD_ID, TAG, AdConstants2.AD_PLACEMENT, MainApp.getOrCreateInstance().firebaseAnalytics, false);
            Utils.preloadAds(this, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdManager() {
        try {

            adManager = AdManager.getInstance();
            // Registers this activity for consent changes; onDestroy removes it with
            // removeListener.
            adManager.addListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The keyboard-enabled handling runs only while the "enable" flag is set. Posting it to a
        // Handler defers it until onNewIntent has returned.
        if (FlagStore.instance.getFlag(this, "enable")) {
            new Handler().post(this::handleNewIntent);


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banner pause, resume and destroy are all skipped for premium users.
        if (!PrefsHelper.getBoolean(this, AppConstants.PREMIUM_KEY)) {
            BannerAdHelper.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onLowMemory releases and nulls the pool, so it is rebuilt here with the same settings as
        // onCreate: up to 10 streams on the music stream.
        if (soundPool == null) {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }

        if (!PrefsHelper.getBoolean(this, AppConstants.PREMIUM_KEY)) {
            BannerAdHelper.resume();
        }
    }

    private void handleNewIntent() {
        AppConstants.onKeyboardEnabled(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Cancels any download tagged "downloadSound", the tag downloadSound sets, so no
        // completion callback runs for a closed screen.
        PRDownloader.cancel("downloadSound");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_sounds_list);
        // Hardware volume keys adjust the music stream, which is the stream the preview sounds
        // play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Must run before the retry listener below is set, because retryButton is only found here.
        findViews();
        AdConstants.setup(this);
        initAdManager();
        initAdConfig();

        // The "from" extra becomes a source name for analytics; a missing extra defaults to 0.
        AnalyticsLogger.logEvent("sound_list", "from", AppConstants.getSourceName(getIntent().getIntExtra("from", 0)));

        // One dialog is built here and reused by showProgressDialog and hideProgressDialog for
        // every download.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Information ");
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);

        // The list is empty on a new instance, so the sound list is fetched once per creation.
        if (list.size() == 0) {
            loadSoundList();
        }
        backButton = findViewById(R.id.ivBack);
        actionButton = findViewById(R.id.btn_premium);
        RequestParams2.setupPremiumButton(actionButton, this);

        backButton.setOnClickListener(view -> onBackClicked(view));
        retryButton.setOnClickListener(view -> onRetryClicked(view));
        actionButton.setOnClickListener(view -> onPremiumClicked(view));


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean hasNotify = AppConstants.isKeyboardEnabled(this);
            boolean hasActivity = AppConstants.isKeyboardSelected(this);
            // The "download" flag is set by onSoundClick when the keyboard was enabled but not yet
            // selected.
            boolean hasDownload = FlagStore.instance.getFlag(this, "download");

            // Replays the pending click only when all three hold, and clears the flag first so it
            // fires once. Example: a tap on item 4 with the keyboard unselected sets the flag;
            // after the user selects the keyboard and focus returns, onSoundClick(4) runs again.
            if (hasNotify && hasActivity && hasDownload) {
                FlagStore.instance.setFlag(this, "download", false);
                // Guards against replaying before the list has loaded, since onSoundClick indexes
                // into it.
                if (list.size() > 0) {
                    onSoundClick(itemPosition);
                }
            }

        }
    }

    private void onPremiumClicked(View view) {
        if (Utils.isNetworkAvailable(this)) {
            // Starts a purchase flow with a callback that returns null and does nothing else.
            MainApp.billingManager.startPurchase(
                    false,
                    () -> {
                        return null;
                    });
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void onRetryClicked(View view) {
        if (Utils.isNetworkAvailable(this)) {
            // Shows the main layout again before retrying; a successful load appends its items to
            // the current list.
            mainLayout.setVisibility(View.VISIBLE);
            loadSoundList();
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }

    }

    private void onBackClicked(View view) {
        finish();
    }

    private void findViews() {
        recyclerView = findViewById(R.id.rv_sounds);
        progressBar = findViewById(R.id.progressBar);
        noNetworkLayout = findViewById(R.id.layout_no_internet);
        retryButton = findViewById(R.id.btn_retry);

        bannerLayout_Top = findViewById(R.id.banner_top);
        bannerLayout_Bottom = findViewById(R.id.banner_bottom);
        // Both banner views contain a view with the same adContainer id, so each lookup is scoped
        // to its own parent.
        topAdContainer = bannerLayout_Top.findViewById(R.id.adContainer);
        bottomAdContainer = bannerLayout_Bottom.findViewById(R.id.adContainer);

        // The main content layout is looked up inside the top banner view, not the activity root.
        mainLayout = bannerLayout_Top.findViewById(R.id.layout_main);
        mainLayout.setVisibility(View.VISIBLE);

    }

    private void setupRecyclerView() {
        recyclerView.setNestedScrollingEnabled(true);
        // Six columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                this,
                6
        );
        recyclerView.setLayoutManager(gridLayoutManager);
        // No item animator, so notifyDataSetChanged redraws the selection without change
        // animations.
        recyclerView.setItemAnimator(null);
        // Built over the same list object, so later edits to list show after notifyDataSetChanged;
        // the "activity" string is passed through to SoundAdapter.
        soundAdapter = new SoundAdapter(this, list, this, "activity");
        recyclerView.setAdapter(soundAdapter);

    }

    private void showProgressDialog() {
        if (progressDialog != null) {
            // Dismisses first so repeated calls keep one dialog rather than stacking shows.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
    }


    // ==========================================
    //  Callbacks from listAdapter
    // ==========================================
    @Override
    public void onSoundClick(int position) {
        this.itemPosition = position;

        // Three cases: keyboard enabled and selected goes on to runtime permissions; enabled only
        // records a pending download and shows the permission dialog; not enabled asks
        // StoragePermissionHelper for permission.
        if (AppConstants.isKeyboardEnabled(this) && AppConstants.isKeyboardSelected(this)) {
            PermissionHelper.request(this, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {

                    // The network is checked even when a local copy exists, so the toast appears
                    // offline for every item.
                    if (Utils.isNetworkAvailable(SoundsListActivity.this)) {
                        OnlineSoundListItem listItem = list.get(position);
                        isPremiumSelected = listItem.is_premium();
                        // An empty mp3file marks an item with no sound file, such as the off_sound
                        // entry; it takes the else branch and is selected without any download.
                        if (!TextUtils.isEmpty(listItem.getMp3file())) {
                            selected = position;
                            // The remote path is joined to a fixed prefix to form the download
                            // URL. The local copy is looked for in the sound folder under the file
                            // name derived from that URL.
                            mp3filePath = AnalyticsKeys.SOUND_URL_PREFIX + listItem.getMp3file();
                            File f = new File(PathConstants.SOUND_DIR + AppConstants.getFileName(mp3filePath));
                            // A local file that exists and is non-empty is used directly; a
                            // zero-length file counts as missing and is downloaded again.
                            if (f.exists() && f.length() > 0) {
                                setStore(position, PathConstants.SOUND_DIR + AppConstants.getFileName(mp3filePath));
                            } else {
                                // Only premium items for a non-premium user go through an ad;
                                // everything else downloads at once with the free analytics label.
                                if (listItem.is_premium() && !PrefsHelper.getBoolean(SoundsListActivity.this, AppConstants.PREMIUM_KEY)) {
                                    Utils.showRewardedAd(SoundsListActivity.this, true, Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY), new AdLoader.AlertListener() {
                                        @Override
                                        public void onAdLoadFailed() {
                                            Log.d(TAG, "onAdFailed: ad fail 1");
                                            // If the rewarded ad cannot load, the back-press ad
                                            // flow is offered; its result either downloads through
                                            // continueDownload or returns through adLauncher.
                                            BackPressAdHelper.show(SoundsListActivity.this, () -> continueDownload(), adLauncher);
                                        }

                                        @Override
                                        public void onAdFailed() {
                                            Log.d(TAG, "onAdFailed: ad fail");
                                            // Same rule as adLauncher: an interstitial ad type
                                            // still allows the download, any other type reports
                                            // the ad as unavailable.
                                            if (Utils.remoteConfig.getString(AppConstants.AD_TYPE_KEY).equals("admob_interstitial")) {
                                                downloadSound(mp3filePath, true);
                                            } else {
                                                Utils.onAdUnavailable(SoundsListActivity.this);
                                            }
                                        }

                                        @Override
                                        public void onAdCompleted(boolean isAdFree) {
                                            // The isAdFree value is not checked; a finished ad
                                            // always starts the premium download.
                                            downloadSound(mp3filePath, true);
                                        }

                                        private void continueDownload() {
                                            downloadSound(mp3filePath, true);
                                        }
                                    }, TAG + "_sound_download");
                                } else {
                                    downloadSound(mp3filePath, false);
                                }
                            }
                        } else {
                            // Selecting an item with no file stores its position in both
                            // preference keys and the shared Utils field, matching what setStore
                            // does for downloaded sounds.
                            Utils.selectedSoundPosition = position;
                            PrefsHelper.putInt(SoundsListActivity.this, PrefKeys.SOUND_POSITION, position);
                            PrefsHelper.putInt(SoundsListActivity.this, PrefKeys.SOUND_POSITION_DIY, position);
                            soundAdapter.notifyDataSetChanged();
                            diyPreviewActivity();
                        }
                    } else {
                        Toast.makeText(SoundsListActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onDenied(boolean permanentlyDenied) {

                }
            }, Utils.getRequiredPermissions(false));
        } else if (AppConstants.isKeyboardEnabled(this)) {
            // Marks a pending download so onWindowFocusChanged can replay the click once the
            // keyboard is selected.
            FlagStore.instance.setFlag(this, "download", true);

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

    private void downloadSound(String mp3filePath, boolean is_premium) {
        // The flag only picks the analytics label; both kinds are downloaded the same way.
        if (is_premium) {
            AnalyticsLogger.logEvent("sound_list", "click", "sound_premium_" + AppConstants.getFileName(mp3filePath));
        } else {
            AnalyticsLogger.logEvent("sound_list", "click", "sound_simple_" + AppConstants.getFileName(mp3filePath));
        }
        final File file = new File(PathConstants.SOUND_DIR, AppConstants.getFileName(mp3filePath));
        showProgressDialog();
        // The tag lets onBackPressed cancel this request. The file name comes from the same helper
        // onSoundClick uses, so a finished download is found as a local copy next time.
        PRDownloader.download(mp3filePath, PathConstants.SOUND_DIR, AppConstants.getFileName(mp3filePath))
                .setTag("downloadSound")
                .setPriority(Priority.HIGH)
                .build()
                .setOnProgressListener(progress -> {
                    onDownloadProgress(progress.currentBytes, progress.totalBytes);
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        hideProgressDialog();
                        // Uses the selected field, not a parameter, to decide which item gets the
                        // new path.
                        setStore(selected, file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Error anError) {
                        hideProgressDialog();
                        // On failure the item keeps its remote path and the selection does not
                        // change.
                        Toast.makeText(SoundsListActivity.this, R.string.download_failed, Toast.LENGTH_SHORT).show();

                    }
                });

    }

    private static void onDownloadProgress(long downloadedCount, long totalCount) {
    }

    private void moveOffSoundToTop() {
        if (list.size() > 0) {
            // Moves each entry named off_sound with an empty mp3file to the front. Example: [a, b,
            // c, off] becomes [off, a, b, c] when index 3 is reached; the loop then checks index
            // 4, which does not exist, so the shifted items are not visited again.
            for (int position = 0; position < list.size(); position++) {
                OnlineSoundListItem listItem = list.get(position);
                if (listItem.getName().equals("off_sound") && TextUtils.isEmpty(listItem.getMp3file())) {
                    list.remove(listItem);
                    list.add(0, listItem);
                }
            }
        }
    }

    private void loadSoundList() {
        if (Utils.isNetworkAvailable(this)) {

            // The spinner shows while the request runs and is hidden in every callback path.
            progressBar.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            // The adapter is created only after a non-empty list arrives, in the same step that
            // fills the list. An unsuccessful or empty response hides the progress bar and shows a message.
            ApiClient.getService().fetchSounds(RequestParams2.getParams(this))
                    .enqueue(new Callback<OnlineSoundModel>() {
                        @Override
                        public void onResponse(Call<OnlineSoundModel> call, Response<OnlineSoundModel> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                List<OnlineSoundListItem> soundList = response.body().getSoundList();
                                if (soundList != null && soundList.size() > 0) {
                                    // Items are appended to whatever the list already holds, then
                                    // reordered and saved before the adapter is created.
                                    list.addAll(soundList);
                                    moveOffSoundToTop();

                                    String json = new Gson().toJson(list);
                                    PrefsHelper.putString(SoundsListActivity.this, "SoundData", json);


                                    progressBar.setVisibility(View.GONE);
                                    setupRecyclerView();
                                    return;
                                }
                            }
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(SoundsListActivity.this, getString(R.string.failed_to_load), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFailure(Call<OnlineSoundModel> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(SoundsListActivity.this, getString(R.string.failed_to_load), Toast.LENGTH_SHORT).show();
                        }
                    });

            // Banner ads are requested right after the call is queued, without waiting for the
            // response.
            loadbannerAdswithType();

        } else {
            // Offline, the no-network layout replaces the main content and nothing is fetched.
            noNetworkLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
    }

    private void setStore(int pos, String mp3Path) {
        // Positions outside the list are ignored, so nothing is saved, refreshed or opened.
        if (list.size() > 0 && list.size() > pos) {
            // Replaces the item's remote path with the local file path, which is what gets saved
            // below and passed to SoundPool.
            list.get(pos).setMp3file(mp3Path);


            // Position 0 is selected without a preview sound.
            if (pos >= 1) {

                // Load the downloaded sound and play it once it is ready
                Runnable r = () -> {
                    OnlineSoundListItem listItem = list.get(pos);
                    if (soundPool != null) {
                        // Loads the local file into the pool. The completion listener set next is
                        // replaced on every call, so only the latest selection plays.
                        streamID = soundPool.load(listItem.getMp3file(), 1);
                        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                            // Maps the stored volume to SoundPool's 0 to 1 range: 15 gives 1.0, 6
                            // gives 0.4.
                            float volFloatValue = Utils.soundVolume / 15f;
                            // Playback waits 350 ms after loading finishes and runs on the main
                            // thread.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                playSoundIfPossible(volFloatValue);
                            }, 350);
                        });
                    }
                };
                r.run();
            }
            // The chosen position goes to the shared Utils field and to both preference keys, and
            // the list with its new local path is saved again as "SoundData".
            Utils.selectedSoundPosition = pos;
            String json = new Gson().toJson(list);
            PrefsHelper.putString(this, "SoundData", json);
            PrefsHelper.putInt(this, PrefKeys.SOUND_POSITION, pos);
            PrefsHelper.putInt(this, PrefKeys.SOUND_POSITION_DIY, pos);
            // The adapter exists by now because positions come from items it displays.
            soundAdapter.notifyDataSetChanged();
            diyPreviewActivity();
        }
    }

    private void playSoundIfPossible(float vol) {
        if (soundPool != null) {
            if (streamID != 0) {
                try {
                    // Plays once with no loop, at normal rate and priority 1; any exception is
                    // printed and ignored.
                    soundPool.play(streamID, vol, vol, 1, 0, 1f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void diyPreviewActivity() {
        // Sets the SOUND_CHANGED flag before opening the DIY preview.
        PrefsHelper.putBoolean(this, PrefKeys.SOUND_CHANGED, true);
        startActivity(new Intent(this, Diy_Preview_Activity.class));
    }

    private void hideProgressDialog() {
        // Does nothing once the activity is finishing, since download callbacks can arrive after
        // the user has left.
        if (!isFinishing()) {

            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Clears any pending download so the replay in onWindowFocusChanged cannot carry over to a
        // later screen.
        FlagStore.instance.setFlag(this, "download", false);

        try {
            if (soundPool != null) {

                if (streamID != 0) {
                    soundPool.stop(streamID);
                }
                // Releases the pool and nulls the field so later preview loads and
                // playSoundIfPossible skip it.
                soundPool.release();

            }
            soundPool = null;
        } catch (Exception ignored) {
        }

        if (adManager != null) {
            // Pairs with addListener in initAdManager so AdManager stops calling this activity.
            adManager.removeListener(this);
        }

        if (!PrefsHelper.getBoolean(this, AppConstants.PREMIUM_KEY)) {
            BannerAdHelper.destroy();
        }
        super.onDestroy();

        System.gc();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Frees the sound pool under memory pressure; onResume creates a new one.
        try {
            if (soundPool != null) {

                if (streamID != 0) {
                    soundPool.stop(streamID);
                }
                soundPool.release();

            }
            soundPool = null;
        } catch (Exception ignored) {
        }

    }


}
