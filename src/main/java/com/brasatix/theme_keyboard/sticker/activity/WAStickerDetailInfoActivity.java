/*
 * Shows one sticker pack from a store and takes it through download, unzip and hand-off to
 * WhatsApp. The pack comes either from a JSON extra or from a fetch by name, and setupStickerGrid
 * then builds the grid and sets the buttons from whether the pack folder exists on disk. A tap on
 * the add button runs requestDownloadPermission, optional ad steps and then showDownloadDialog,
 * which picks its branch from the current text of statusText. From there downloadPack fetches the
 * zip, extractPack unpacks it, addToWhatsapp collects the files, and a background PackSaveTask
 * registers the pack and sends the enable intent, whose answer returns in onActivityResult. The
 * dialog views, stickersDir and the shared lastClickTime debounce are fields read across these
 * steps, so showDownloadDialog must run before any method that touches downloadDialog.
 */
package com.brasatix.theme_keyboard.sticker.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.network.DownloadRequester;
import com.brasatix.theme_keyboard.bh.PackDetailsRequester;
import com.brasatix.theme_keyboard.customprogress.ProgressView;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.network.ApiClient;
import com.brasatix.theme_keyboard.network.ApiService;
import com.brasatix.theme_keyboard.config.AdConfig;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.jg.SafeClickListener;
import com.brasatix.theme_keyboard.jh.StickerGridAdapter;
import com.brasatix.theme_keyboard.kh.AppFlags;
import com.brasatix.theme_keyboard.state.AppState;
import com.brasatix.theme_keyboard.lh.DeletePackEvent;
import com.brasatix.theme_keyboard.lh.PackUpdatedEvent;
import com.brasatix.theme_keyboard.lh.WhitelistChecker;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.stickerpacks.StickerPacksHolder;
import com.brasatix.theme_keyboard.helper.FileLister;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permission.StoragePermissionHelper;
import com.brasatix.theme_keyboard.generator.PackIdGenerator;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.sticker.model.StickerJsonModel;
import com.brasatix.theme_keyboard.sticker.model.StickerMainModel;
import com.brasatix.theme_keyboard.sticker.model.StickerPacksItem;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiList;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiModel;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.v1.AdDialogHelper;
import com.brasatix.theme_keyboard.ads.AdHelper2;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.view.CustomTextViewSubTitle;
import com.brasatix.theme_keyboard.whatsapp_api.StickerContentProvider;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPack;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPacksContainer;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.zip.ZipExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WAStickerDetailInfoActivity extends AppCompatActivity {

    /**
     * No-op dismiss handler that showDownloadDialog installs on downloadDialog; dismissing the
     * dialog changes no state.
     */
    public static void onDialogDismiss(DialogInterface dialog) {
    }

    public ViewGroup rootView;
    public NestedScrollView scrollView;
    public RelativeLayout errorLayout;
    public SimpleDraweeView previewImage;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public int spanCount;
    public View addButton, shareButton;
    /**
     * Model of the shown pack. It is set from the JSON extra or from the last item of a fetched
     * list, and reportView reads its id.
     */
    public WAEmojiModel stickerModel;
    public MaterialRippleLayout buttonRipple, retryRipple, backRipple;
    public String bigPreviewUrl;
    /**
     * Points to this activity. onCreate assigns it before loadStickerFromIntent, which reads
     * preferences through it.
     */
    public WAStickerDetailInfoActivity appContext;
    /**
     * Set when PermissionDialog reports a grant. onWindowFocusChanged then clears it and repeats
     * requestDownloadPermission once both permissions are held.
     */
    public boolean waitingForPermission = false;
    public final String logTag = "TAGDigs";

    public ConstraintLayout downloadedLayout;

    public FrameLayout adContainerTop;
    public FrameLayout adContainerBottom;
    public View adLayoutFirst;
    public View adLayoutSecond;
    public StickerGridAdapter stickerAdapter;
    public String stickerName, stickerZipUrl;
    /**
     * The text of statusText doubles as the download state. showDownloadDialog compares it to the
     * add_to_whatsapp and downloaded strings and treats any other text, such as download or
     * retry_download, as not yet downloaded.
     */
    public TextView titleText, statusText;
    public LottieAnimationView lottieView;
    public ArrayList fileList;
    /**
     * packName keeps the raw sticker name and names the zip and the extracted folder in
     * downloadPack and extractPack. packFolderName is the same name with spaces removed and is
     * used for the on-disk checks in setupStickerGrid, addToWhatsapp and the result handlers. For
     * "Cute Cats" they are "Cute Cats" and "CuteCats".
     */
    public String packName, packTitle;
    public String packFolderName;
    /**
     * Index sent back in the POSITION extra when the activity finishes with RESULT_OK.
     */
    public int position;
    public SimpleDraweeView thumbnailView;
    /**
     * Number of stickers in the pack; the grid lists the files 0.webp through stickerCount - 1.
     */
    public int stickerCount;
    public CustomTextViewSubTitle subtitleView;
    public ProgressBar progressBarA, progressBarB;
    public ProgressView progressView;
    public RelativeLayout bannerContainer;
    /**
     * showDownloadDialog creates downloadDialog and showConfirmDialog creates confirmDialog; both
     * stay null until then.
     */
    public AlertDialog downloadDialog, confirmDialog;
    /**
     * Picks which remote ad-type key the permission flow reads.
     */
    public boolean isPremium = false;
    public RelativeLayout headerLayout;
    /**
     * Request code of the enable intent; onActivityResult acts only on this code.
     */
    private static final int ADD_PACK = 200;
    public ConstraintLayout addLayout, unlockLayout;
    public ImageView doneIcon;
    public View actionView, addToWhatsappView;
    public TextView dialogTitle, dialogSubtitle;
    public ImageView checkIcon;
    public ProgressBar loadingBar;
    /**
     * Path of the app-specific stickerPacks folder. It ends in a slash, so createStickerPack can
     * append the pack id directly.
     */
    public String stickersPath;
    public ProgressDialog loadingDialog;
    /**
     * stickersDir is reassigned in setupStickerGrid and in downloadPack and ends as PACKS_DIR.
     * Every pack path here is built from it, so it must be set before any download or add step.
     */
    public File stickerPacksDir, stickersDir;
    /**
     * When true, back finishes with RESULT_OK instead of showing the back interstitial. It is set
     * after an add result, after a delete, and after a finished download when no WhatsApp package
     * is installed.
     */
    public boolean packAdded;
    /**
     * Set in extractPack when the pack is already on disk; back then skips the interstitial.
     */
    public boolean interstitialShown;
    /**
     * Time of the last accepted tap, shared by the back, retry, delete, share and add handlers. A
     * tap within 700 ms of any accepted tap (800 ms for add) is dropped; for example, a back tap
     * at 1000 ms blocks a retry tap at 1500 ms.
     */
    public long lastClickTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sticker_detail_info_layout);
        // Views must be bound before the network check below, since showContent and showErrorState
        // toggle them.
        bindViews();
        appContext = this;
        AdConfig.init(WAStickerDetailInfoActivity.this);

        // Loads the saved sticker packs once per process so that createStickerPack can add to the
        // shared container.
        if (StickerPacksHolder.container == null) {
            //load the container if it's empty
            StickerPacksHolder.container = new StickerPacksContainer("", "", StickerPacksHolder.loadPacks(WAStickerDetailInfoActivity.this));
        }

        // Without a connection only the error layout shows. Its retry button runs onDownloadClick,
        // which repeats this check.
        if (Utils.isNetworkAvailable(WAStickerDetailInfoActivity.this)) {

            showContent();
            loadStickerFromIntent();

        } else {

            showErrorState();
        }

        unlockLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                AnalyticsLogger.logEvent("stickers_store", "click", "stickers_unlock_all_premium");


                MainApp.billingManager.startPurchase(false, () -> null);

            }
        });
        initAds();
    }


    /**
     * Looks up every view of the layout and wires the back and retry buttons. Both ad frames share
     * the id ad_frame, so each one is looked up inside its own wrapper layout; the banner
     * container is read from the first wrapper.
     */
    private void bindViews() {
        subtitleView = findViewById(R.id.subtitle_text);
        headerLayout = findViewById(R.id.headerLayout);
        rootView = findViewById(R.id.root_layout);
        titleText = findViewById(R.id.title_text);
        previewImage = findViewById(R.id.previewImage);
        thumbnailView = findViewById(R.id.thumbnail_image);
        recyclerView = findViewById(R.id.stickerRecyclerView);
        statusText = findViewById(R.id.status_text);
        addToWhatsappView = findViewById(R.id.add_to_whatsapp_button);
        backRipple = findViewById(R.id.back_button);
        addLayout = findViewById(R.id.add_layout);
        adLayoutFirst = findViewById(R.id.ad_layout_first);
        adLayoutSecond = findViewById(R.id.ad_layout_second);
        adContainerTop = adLayoutFirst.findViewById(R.id.ad_frame);
        adContainerBottom = adLayoutSecond.findViewById(R.id.ad_frame);
        unlockLayout = findViewById(R.id.unlock_layout);
        bannerContainer = adLayoutFirst.findViewById(R.id.banner_container);
        downloadedLayout = findViewById(R.id.downloaded_layout);
        bannerContainer.setVisibility(View.VISIBLE);
        backRipple.setOnClickListener(view -> onBackClick(view));
        scrollView = findViewById(R.id.scrollView);
        shareButton = findViewById(R.id.share_button);
        // The view with id delete_button is stored as addButton; setupStickerGrid gives it the
        // delete-confirmation listener.
        addButton = findViewById(R.id.delete_button);
        buttonRipple = findViewById(R.id.button_ripple);
        loadingBar = findViewById(R.id.loading_bar);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle(getString(R.string.loading));
        loadingDialog.setMessage(getString(R.string.please_wait));
        retryRipple = findViewById(R.id.retry_button);
        errorLayout = findViewById(R.id.error_layout);
        retryRipple.setOnClickListener(view -> onDownloadClick(view));
    }

    /**
     * Hands both ad frames and the banner container to the shared helper; it is called at the end
     * of every loadStickerFromIntent.
     */
    private void setupAds() {
        Utils.setupAdViews(WAStickerDetailInfoActivity.this, adContainerTop, adContainerBottom, bannerContainer, "TAGDigs");
    }

    /**
     * Builds the sticker grid for stickerName, creates the storage folders and sets the add,
     * unlock and downloaded layouts from what is on disk. Everything runs in one try block that
     * swallows errors. The click listeners are attached last, so they are set only when every
     * earlier step succeeded.
     */
    private void setupStickerGrid() {
        try {

            fileList = new ArrayList<>();
            packName = stickerName;
            packTitle = stickerName;
            packFolderName = stickerName.replace(" ", "");
            if (!stickerName.equals("")) {
                titleText.setText(stickerName);
            }
            try {
                // Starts from the download state; the folder check below may override the label.
                showUnlockState();
            } catch (Exception e) {

            }
            ArrayList<WAEmojiList> emojiList = new ArrayList<>();


            // Entries hold file names only. With stickerCount 3 the grid gets 0.webp, 1.webp and
            // 2.webp, and the adapter also receives the preview and zip URLs.
            for (int i = 0; i < stickerCount; i++) {
                emojiList.add(new WAEmojiList(stickerName, i + ".webp"));
            }

            stickerAdapter = new StickerGridAdapter(getLayoutInflater(), WAStickerDetailInfoActivity.this, emojiList, stickerName, stickerZipUrl, bigPreviewUrl, stickerCount, thumbnailView, getResources().getDimensionPixelSize(R.dimen.sticker_item_size), getResources().getDimensionPixelSize(R.dimen.sticker_item_spacing));

            // Starts with one column; globalLayoutListener widens it once the grid has a width.
            layoutManager = new GridLayoutManager(WAStickerDetailInfoActivity.this, 1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.setAdapter(stickerAdapter);


            // File.mkdir creates only the last part of a path, so BASE_DIR is made before
            // PACKS_DIR. stickersDir keeps the PACKS_DIR value afterwards.
            stickersDir = new File(PathConstants.BASE_DIR + "/");

            Log.w(logTag, "dirpath1 :" + stickersDir);
            if (!stickersDir.exists()) {
                stickersDir.mkdir();
            }
            stickersDir = new File(PathConstants.PACKS_DIR);

            if (!stickersDir.exists()) {
                stickersDir.mkdir();
            }


            // App-specific external DCIM folder for registered packs; it is the same folder that
            // getStickerPacksFolder returns.
            stickersPath = appContext.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Emoji Key Keyboard StaticData/stickerPacks/";
            stickerPacksDir = new File(stickersPath);
            if (!stickerPacksDir.exists()) {
                stickerPacksDir.mkdir();
            }




        Log.w(logTag, "File exists -- " + new File(stickersDir.getAbsolutePath() +File.separator+packName).exists());
            Log.w(logTag, "File exists -- " + stickersDir.getAbsolutePath() + File.separator + packFolderName);
            Log.w(logTag, "File exists -- " + stickersDir.getAbsolutePath() + File.separator + packFolderName);

            // A missing folder means the pack is not downloaded: the downloaded layout hides and
            // the label stays download. A present folder shows the downloaded layout. The add and
            // unlock views then hide when neither WhatsApp package can be launched or when the
            // pack is already whitelisted; otherwise the label switches to add_to_whatsapp.
            if (!new File(stickersDir.getAbsolutePath() +
                    File.separator +
                    packFolderName).exists()
            ) {
                downloadedLayout.setVisibility(View.GONE);

            } else {
                downloadedLayout.setVisibility(View.VISIBLE);

               if(getPackageManager().getLaunchIntentForPackage("com.whatsapp")==null && getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b")==null){
                    addLayout.setVisibility(View.GONE);
                    unlockLayout.setVisibility(View.GONE);
                }else {
                   Log.w(logTag, "Sticker isWhitelisted : " + WhitelistChecker.isWhitelisted(appContext, packFolderName));
                   if (WhitelistChecker.isWhitelisted(appContext, packFolderName)) {
                       addLayout.setVisibility(View.GONE);
                       unlockLayout.setVisibility(View.GONE);
                   } else {
                       // This text sends the next showDownloadDialog straight to addToWhatsapp.
                       statusText.setText(getString(R.string.add_to_whatsapp));
                       unlockLayout.setVisibility(View.GONE);
                       addToWhatsappView.setBackgroundResource(R.drawable.bg_add_to_whatsapp);
                       statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whatsapp, 0, 0, 0);

                   }

               }






            }


            addToWhatsappView.setOnClickListener(view -> {
                onAddClick(view);
            });
            // shareButton opens the keyboard through openShareSheet, and addButton opens the
            // delete confirmation.
            shareButton.setOnClickListener(new WAStickerDetailInfoActivity.ShareClickListener());
            addButton.setOnClickListener(new WAStickerDetailInfoActivity.DownloadClickListener());
        } catch (Exception e) {

        }


    }

    /**
     * Deletes a file or folder tree depth first, because File.delete fails on a non-empty folder.
     * Exceptions are logged and a false result from File.delete is ignored, so part of the tree
     * can remain.
     */
    public void deletePack(File packdir) {
        Log.w(logTag, "DeletePack : " + packdir);
        try {

            if (packdir.isDirectory()) {
                File[] files = packdir.listFiles();
                for (File file : files) {
                    deletePack(file);
                }
            }

            packdir.delete();
        } catch (Exception e) {
            Log.w(logTag, "DeletePack e : " + e.getMessage());
        }
    }

    /**
     * Gets the pack onto disk. If the pack folder or its zip already exists it goes straight to
     * extractPack; otherwise it downloads stickerZipUrl, writes the file as packName.zip under
     * PACKS_DIR and then extracts it. The failure callbacks only update the label and show a
     * toast, and the label they leave decides the next showDownloadDialog branch.
     */
    public void downloadPack() {

       AppState.refreshNeeded = true;


        if (StickerPacksHolder.container == null) {
            //load the container if it's empty
            StickerPacksHolder.container = new StickerPacksContainer("", "", StickerPacksHolder.loadPacks(appContext));
        }


        // Initialized here, ahead of createStickerPack, which takes the tray file name from
        // PackIdGenerator.nextId.
        PackIdGenerator.init(appContext);


        stickersDir = new File(PathConstants.PACKS_DIR);
        if (!stickersDir.exists()) {
            stickersDir.mkdir();
        }


        try {
            String downloadLocation = stickersDir.getAbsolutePath() + File.separator + packName;
            Log.d(logTag, "Digs Download_Emoji:  " + downloadLocation);
            // Either form counts as present; extractPack then decides whether it must unzip or can
            // go straight to adding.
            if (new File(downloadLocation).exists() || new File(downloadLocation + ".zip").exists()) {

                extractPack();


                PrefsHelper.putBoolean(appContext, "isRefreshNeededDownloadedSticker", true);

            } else {


                AnalyticsLogger.logEvent("stickers_store", "apply", "stickers_" + packName);


            // On success the whole body is read into memory with bytes() and written in one call.
            // try-with-resources closes the stream before extraction starts.
            DownloadRequester.download(appContext, stickerZipUrl, new DownloadRequester.DownloadCallback() {
                @Override
                public void onSuccess(Response response) {

                    try {
                           if (response.isSuccessful()) {
                            String downloadLocation = stickersDir.getAbsolutePath() + File.separator + packName + ".zip";
                            File file = new File(downloadLocation);

                            try (FileOutputStream fout = new FileOutputStream(file)) {
                                fout.write(((ResponseBody) response.body()).bytes());
                            }
                            extractPack();

                        } else {

                               Toast.makeText(appContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {


                            AnalyticsLogger.logError("stickers_store", "Error ", "download_fail_" + e.getMessage());

                    }
                }
                @Override
                public void onNetworkError() {

                    // After a network error, a missing folder leaves the label at retry_download.
                    // That text matches neither label checked in showDownloadDialog, so the next
                    // tap downloads again. An existing folder sets the label to downloaded
                    // instead.
                    if (!new File(stickersDir.getAbsolutePath() + File.separator + packName).exists()) {

                        statusText.setText(getString(R.string.retry_download));

                        Toast.makeText(appContext, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

                    } else {
                        statusText.setText(getString(R.string.downloaded));

                    }
                }

                @Override
                public void onServerError() {

                    AnalyticsLogger.logError("stickers_store", "Error ", "derver_" + stickerName);

                    // A server error with nothing extracted resets to the download state through
                    // showUnlockState.
                    if (!new File(stickersDir.getAbsolutePath() + File.separator + packName).exists()) {
                        showUnlockState();

                        Toast.makeText(appContext, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

                    } else {
                        statusText.setText(getString(R.string.downloaded));
                    }
                }
            });
            }




        } catch (Exception e) {
            // Catches exceptions thrown synchronously, including those from extractPack.
            // downloadDialog is already set here, because showDownloadDialog is this method's only
            // caller.
            downloadDialog.setCancelable(true);
            Log.w(logTag, "onException onFailure dddd== " + e.getMessage());


        }


    }

    /**
     * Collects the extracted sticker files from the packFolderName folder. When at least 3 files
     * are found and WhatsApp or WhatsApp Business can be launched, it turns them into file URIs
     * and hands them to saveStickerPack. The dialog is made non-cancelable first; the add result
     * or an error path makes it cancelable again.
     */
    public final void addToWhatsapp() {

        AnalyticsLogger.logEvent(AdConstants2.SCREEN_STICKERS, "click", "add_to_whatsapp");
        PrefsHelper.putBoolean(WAStickerDetailInfoActivity.this, PrefKeys.KEY_ACTION_IN_PROGRESS, true);
        downloadDialog.setCancelable(false);
        if (!stickerPacksDir.exists()) {
            stickerPacksDir.mkdir();
        }
        if (!new File(PathConstants.BASE_DIR).exists()) {
            new File(PathConstants.BASE_DIR).mkdir();
        }

        // stickerPacksDir is rebuilt from stickersPath before the last check, so it matches the
        // folder createStickerPack writes to.
        stickerPacksDir = new File(stickersPath);
        if (!stickerPacksDir.exists()) {
            stickerPacksDir.mkdir();
        }


        ArrayList<String> loadFiles = FileLister.listFiles((stickersDir.getAbsolutePath() + File.separator + packFolderName) + File.separator);
        Log.w(logTag, "whastapp loadFiles 1 ---- " + stickersDir.getAbsolutePath() + File.separator + packFolderName + File.separator);

        Log.w(logTag, "whastapp loadFiles size ---- " + loadFiles.size());

        // Fewer than 3 files stops here with a toast. createStickerPack relies on a non-empty list
        // for the tray icon.
        if (loadFiles.size() < 3) {
            Toast.makeText(WAStickerDetailInfoActivity.this, getString(R.string.not_enough_stickers), Toast.LENGTH_SHORT).show();
        } else {

            // The consumer package is checked first and the business package second; both branches
            // build the same URI list.
            if(getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null){

                if(getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") == null){
                    Toast.makeText(WAStickerDetailInfoActivity.this, getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();

                }else {
                    List<Object> images = new ArrayList<>();
                    for (int k = 0; k < loadFiles.size(); k++) {

                        Log.w(logTag, "whastapp add 1 ---- " + loadFiles.get(k));
                        Log.w(logTag, "whastapp add size ---- " + loadFiles.size());
                        Uri imgPath;
                        try {
                            // A path that cannot become a URI adds null, which keeps list
                            // positions aligned with loadFiles.
                            imgPath = Uri.fromFile(new File(loadFiles.get(k).toString()));
                        } catch (Exception e) {
                            imgPath = null;

                        }
                        Log.w(logTag, "whastapp add ---- " + imgPath);
                        images.add(imgPath);
                        Log.i("TAGGGG", "onActivityResult: " + imgPath);
                    }
                    // The pack id is the folder segment just before the file name in the zip URL
                    // (see getParentFolderName). The display name is that id plus the current time
                    // in milliseconds, so repeated adds get distinct names.
                    String folderName = getParentFolderName(stickerZipUrl);
                    saveStickerPack(images, folderName, folderName + "_" + System.currentTimeMillis());
                }

            }else {
                List<Object> images = new ArrayList<>();
                for (int k = 0; k < loadFiles.size(); k++) {

                    Log.w(logTag, "whastapp add 1 ---- " + loadFiles.get(k));
                    Log.w(logTag, "whastapp add size ---- " + loadFiles.size());
                    Uri imgPath;
                    try {
                        imgPath = Uri.fromFile(new File(loadFiles.get(k).toString()));
                    } catch (Exception e) {
                        imgPath = null;

                    }
                    Log.w(logTag, "whastapp add ---- " + imgPath);
                    images.add(imgPath);
                    Log.i("TAGGGG", "onActivityResult: " + imgPath);
                }
                String folderName = getParentFolderName(stickerZipUrl);
                saveStickerPack(images, folderName, folderName + "_" + System.currentTimeMillis());
            }


        }
    }

    /**
     * Asks WhatsApp to enable the pack through its ENABLE_STICKER_PACK action, naming this app's
     * content-provider authority; the answer arrives in onActivityResult under ADD_PACK. If no app
     * handles the intent, the dialog becomes cancelable, a toast explains, and
     * KEY_ACTION_IN_PROGRESS stays set.
     */
    public void enableStickerPack(String packId, String packDisplayName) {

        PrefsHelper.putBoolean(appContext, PrefKeys.KEY_ACTION_IN_PROGRESS, true);

        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", packId);
        intent.putExtra("sticker_pack_authority", "emoji.keyboard.fonts.stickers.gif.keyboard.moji.stickercontentprovider");
        intent.putExtra("sticker_pack_name", packDisplayName);
        try {

            PrefsHelper.putBoolean(appContext, PrefKeys.KEY_ACTION_IN_PROGRESS, true);
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            downloadDialog.setCancelable(true);
            Toast.makeText(WAStickerDetailInfoActivity.this, "Could not add this sticker pack. Please install the latest version of WhatsApp before adding sticker pack", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Restores the screen after WhatsApp cancels with data. It dismisses the dialog, marks
     * packAdded so back returns RESULT_OK, and sets the label back to add_to_whatsapp so the next
     * tap retries the add. The folder check then shows the downloaded layout when the pack folder
     * exists and the add layout when it does not.
     */
    public final void resetAddState() {
        downloadDialog.setCancelable(true);
        downloadDialog.setCanceledOnTouchOutside(true);
        packAdded = true;
        downloadDialog.dismiss();
        statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whatsapp, 0, 0, 0);
        addToWhatsappView.setBackgroundResource(R.drawable.bg_add_to_whatsapp);
        unlockLayout.setVisibility(View.GONE);
        statusText.setText(getString(R.string.add_to_whatsapp));

        if (!new File(stickersDir.getAbsolutePath() + File.separator + packFolderName).exists()) {
            downloadedLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        } else {
            downloadedLayout.setVisibility(View.VISIBLE);
            unlockLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unpacks packName.zip into PACKS_DIR when the packName folder is not there yet, then calls
     * onDownloadFinished one second later. When the folder already exists it goes straight to
     * addToWhatsapp, sets the label to downloaded, and sets interstitialShown so back skips the
     * ad.
     */
    public final void extractPack() {
        if (!new File(stickersDir.getAbsolutePath() + File.separator + packName).exists()) {
            statusText.setVisibility(View.VISIBLE);
            String password = "";
            // The remote-config password is passed to the extractor only when that value is
            // non-empty.
            if(!Utils.remoteConfig.getString(AppConstants.ZIP_PASSWORD_KEY).equals("")){
                password = Utils.remoteConfig.getString(AppConstants.ZIP_PASSWORD_KEY);
            }
            try {
            ZipExtractor.extract(stickersDir.getAbsolutePath()+ File.separator+packName + ".zip", stickersDir.getAbsolutePath() ,password);
                new Handler().postDelayed(WAStickerDetailInfoActivity.this::onDownloadFinished, 1000);
            } catch (Exception e) {
                // An extraction error still counts as success if the folder appeared anyway.
                // Either way the zip is deleted, and only a missing folder resets to download and
                // shows a toast.
                downloadDialog.setCancelable(true);
                if (!new File(stickersDir.getAbsolutePath() + File.separator + packName).exists()) {
                    new File(stickersDir.getAbsolutePath() + File.separator + packName + ".zip").delete();
                    showUnlockState();
                    AnalyticsLogger.logError("stickers_store", "Error ", "download_fail_" + e.getMessage());
                    Toast.makeText(appContext, getString(R.string.download_failed), Toast.LENGTH_SHORT).show();

                } else {
                    statusText.setText(getString(R.string.done));
                    new File(stickersDir.getAbsolutePath() + File.separator + packName + ".zip").delete();
                }


            }

        } else {

            addToWhatsapp();
            if (!new File(stickersDir.getAbsolutePath() + File.separator + packName).exists()) {
                statusText.setText(getString(R.string.downloaded));

            } else {
                statusText.setText(getString(R.string.downloaded));

            }

            interstitialShown = true;

        }


    }

    /**
     * Sends the pack id to the sticker details endpoint and ignores the reply. showDownloadDialog
     * calls it every time it opens, and it needs stickerModel to be set.
     */
    public final void reportView() {
        ApiService apiService = ApiClient.getService();
        Map params = RequestParams2.buildParams(appContext);
        params.put("id", stickerModel.getId());

        apiService.getStickerDetails(params).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Runs on the PackSaveTask thread. It builds a StickerPack with identifier packId and name
     * packDisplayName, and copies the first sticker as the tray icon into stickersPath/packId
     * under a generated png name. It then adds the pack to the shared container and writes the
     * container to disk only when isPackInContents finds no pack matching stickerName. Last, it
     * inserts the pack JSON into the content provider and sends the enable intent. Any exception
     * makes the dialog cancelable and is logged, and no intent is sent.
     */
    public void createStickerPack(String packId, String packDisplayName, List newStickerList) {
        try {
            Log.w(logTag, "a str : " + packId);

            String identifier = packId;
            String name = packDisplayName;

            // The first list entry is the tray source; addToWhatsapp guarantees at least 3
            // entries.
            Object imgPath = newStickerList.toArray()[0];
            String str = "" + packId;
            StickerPack stickerPack = new StickerPack(str, identifier, name, imgPath.toString(), "", "", "", "");
            stickerPack.setStickers(StickerPacksHolder.buildStickers(stickerPack.identifier, newStickerList, this));
            StringBuilder sb = new StringBuilder();
            sb.append(stickersPath);
            sb.append(str);
            Log.w(logTag, " whatsapp web file aa--------" + sb.toString());
            String sb2 = sb.toString();
            String sb6 = PackIdGenerator.nextId() + ".png";

            StickerPacksHolder.copyTrayIcon((Uri) newStickerList.get(0), Uri.parse(sb2 + "/" + sb6), this);
            stickerPack.trayImageFile = sb6;

            Log.w(logTag, "stickerPack :: " + stickerPack);
            Log.w(logTag, "sb6 :: " + sb6);

            StickerPacksHolder.container.addStickerPack(stickerPack);

            if (!isPackInContents()) {
                //send contents to provider if this sticker is not included in the contents.json file
                StickerPacksHolder.persist(StickerPacksHolder.container);
            }


            insertPackIntoProvider(stickerPack);

            // The intent carries packName as its display name, not the timestamped name stored in
            // the pack.
            enableStickerPack(str, packName);


        } catch (Exception e) {
            downloadDialog.setCancelable(true);

            Log.w(logTag, "aaa == " + e.toString());
            Log.w(logTag, "onException onFailure extra== " + e.getMessage());
        }
    }

    /**
     * Builds and shows the delete confirmation: the no button dismisses it and the yes button runs
     * deleteDownloadedPack. The dialog is shown only while the activity is not finishing, but
     * confirmDialog is assigned either way, so deleteDownloadedPack can dismiss it.
     */
    public void showConfirmDialog() {
        AlertDialog.Builder al = new AlertDialog.Builder(appContext);
        View vi = getLayoutInflater().inflate(R.layout.layout_confirmation_dialog, null);
        MaterialRippleLayout retryRipple = vi.findViewById(R.id.confirm_yes_button);
        RelativeLayout errorAll = vi.findViewById(R.id.confirm_dialog_layout);
        // These padding values are raw pixels, not dp.
        errorAll.setPadding(30, 50, 30, 50);

        al.setView(vi);
        MaterialRippleLayout retryButtonRipple = (MaterialRippleLayout) vi.findViewById(R.id.confirm_no_button);
        retryButtonRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog != null) {
                    if (confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                }
            }
        });

        retryRipple.setOnClickListener(view -> {
            onDeleteClick(view);
        });


        confirmDialog = al.create();
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!WAStickerDetailInfoActivity.this.isFinishing()) {
            confirmDialog.show();
        }


        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * Deletes the packFolderName folder, resets the downloaded list state, posts a DeletePackEvent
     * with the folder path, and passes PACKS_DIR to RequestParams2.clearFolder. packAdded is set
     * first, so the onBackPressed at the end finishes with RESULT_OK and the POSITION extra
     * instead of showing the back interstitial.
     */
    public final void deleteDownloadedPack() {
        AppState.refreshNeeded = true;

        packAdded = true;
        try {
            deletePack(new File(stickersDir.getAbsolutePath() + File.separator + packFolderName + File.separator));
            WAStickerDownloadedDetailActivity.resetDownloadedState(appContext, AppFlags.stickerListKey);

            AnalyticsLogger.logEvent(AdConstants2.SCREEN_STICKERS, "delete", "stickers_" + stickerName);


            Log.w(logTag, "delete pack from detail : " + stickersDir.getAbsolutePath() + File.separator + packFolderName + File.separator);
            org.greenrobot.eventbus.EventBus.getDefault().post(new DeletePackEvent(stickersDir.getAbsolutePath() + File.separator + packFolderName + File.separator));
            RequestParams2.clearFolder(appContext, PathConstants.PACKS_DIR);


        } catch (Exception e) {
            Log.w(logTag, "delete pack e : " + e.getMessage());
        }
        onBackPressed();
        confirmDialog.dismiss();

    }

    public final void onDeleteClick(View view) {
        deleteDownloadedPack();
    }

    /**
     * Debounced by the shared lastClickTime; hides the soft keyboard before leaving.
     */
    public final void onBackClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        hideKeyboard(this);

        onBackPressed();
    }

    /**
     * Forwards share taps to openShareSheet, which applies the debounce itself.
     */
    public class ShareClickListener implements View.OnClickListener {
        public ShareClickListener() {
        }

        @Override
        public void onClick(View v) {
            openShareSheet();
        }
    }

    /**
     * Attached to the view with id delete_button. After the 700 ms debounce it opens the delete
     * confirmation.
     */
    public class DownloadClickListener implements View.OnClickListener {
        public DownloadClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            showConfirmDialog();


        }
    }

    /**
     * Handler of the error layout's retry button. It reruns the network check from onCreate and,
     * when online, shows the content again and reloads the pack.
     */
    public final void onDownloadClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (Utils.isNetworkAvailable(appContext)) {
            bannerContainer.setVisibility(View.VISIBLE);

            showContent();
            loadStickerFromIntent();
        } else {
            showErrorState();
        }


    }

    /**
     * Entry point of the whole download-and-add flow from the add button.
     */
    public final void onAddClick(View view) {
        requestDownloadPermission();


    }

    public final void shareAfterDelay() {

        openShareSheet();
    }

    /**
     * Dismisses downloadDialog first, then runs the share step 500 ms later through
     * shareAfterDelay.
     */
    public final void onShareDialogClick(View v) {
        downloadDialog.dismiss();
        new Handler().postDelayed(WAStickerDetailInfoActivity.this::shareAfterDelay, 500);

    }

    /**
     * Logs the share, saves KEY_ACTION_IN_PROGRESS and open_sticker, then forces the soft keyboard
     * open with toggleSoftInput. The analytics event and the first flag are written before the 700
     * ms debounce, so a dropped tap still records them; open_sticker is written only for an
     * accepted tap.
     */
    public final void openShareSheet() {

        AnalyticsLogger.logEvent("stickers_store", "share", "stickers_" + packName);

        PrefsHelper.putBoolean(appContext, PrefKeys.KEY_ACTION_IN_PROGRESS, true);
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        PrefsHelper.putBoolean(appContext, "open_sticker", true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * Posts the refresh to this thread's looper so it runs after onNewIntent returns, and only
     * while the enable flag is on.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.AnalyticsTracker.isEnabled(appContext, "enable")) {
            new Handler().post(WAStickerDetailInfoActivity.this::refreshAfterNewIntent);
        }
    }

    public final void refreshAfterNewIntent() {
        AppConstants.refreshState(appContext);
    }



    /**
     * Permission gate of the add flow, with its own 800 ms debounce. With read and write
     * permission it calls PermissionHelper, whose grant leads to showDownloadDialog: directly when
     * the KEY_STORAGE_PERMISSION preference is true, otherwise after an ad dialog. With read
     * permission only, it shows PermissionDialog, whose grant marks waitingForPermission; with
     * neither permission it asks StoragePermissionHelper.
     */
    public final void requestDownloadPermission() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (AppConstants.hasReadPermission(appContext) && AppConstants.hasWritePermission(appContext)) {


            PermissionHelper.requestPermissions(appContext, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {

                    if (!PrefsHelper.getBoolean(appContext, AppConstants.KEY_STORAGE_PERMISSION)) {
                        String showAd = "";

                        // isPremium picks which remote key names the ad type shown in the dialog.
                        if (isPremium) {
                            showAd = Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE);
                        } else {
                            showAd = Utils.remoteConfig.getString(AppConstants.FREE_AD_TYPE);
                        }

                        Utils.showDialog(appContext, false, showAd, new AdDialogHelper.AdListener() {
                            @Override
                            public void onPositive() {


                                // Accepting shows the back-press ad, and showDownloadDialog
                                // follows when the ad is dismissed. resultLauncher is passed
                                // along; its callback also opens the download dialog.
                                BackPressAdHelper.show(appContext,new BackPressAdHelper.BackPressAdCallback() {
                                    @Override
                                    public void onAdDismissed() {
                                        showDownloadDialog();
                                    }
                                },resultLauncher);

                            }

                            @Override
                            public void onNegative() {
                                // Declining checks the premium ad-type key whatever isPremium is.
                                // The value admob_interstitial continues to the download dialog;
                                // any other value opens the Play Store and stops the flow.
                                if (Utils.remoteConfig.getString(AppConstants.PREMIUM_AD_TYPE).equals("admob_interstitial")) {
                                    showDownloadDialog();
                                } else {
                                    Utils.openPlayStore(appContext);
                                }
                            }

                            @Override
                            public void onDismiss(boolean manual) {
                                showDownloadDialog();
                            }
                        }, "TAGDigs");

                    } else {

                        showDownloadDialog();
                    }

                }

                @Override
                public void onDenied(boolean permanent) {

                }
            }, Utils.wrapFlag(Boolean.TRUE));
        } else {
            if (AppConstants.hasReadPermission(appContext)) {
                PermissionDialog.show(appContext, new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        waitingForPermission = true;
                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });

            } else {
                StoragePermissionHelper.requestPermission(appContext);
            }

        }
    }

    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires. Any returned result, whatever its code, opens the download dialog.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    showDownloadDialog();
                }
            });






    /**
     * Creates downloadDialog and stores its views in fields that onDownloadFinished,
     * showDownloadDone and onActivityResult later update. It then routes by the label:
     * add_to_whatsapp marks the download done and calls addToWhatsapp, downloaded shows the
     * finished state and posts PackUpdatedEvent, and any other text starts downloadPack. The
     * action button starts disabled and is enabled by whichever step finishes; its click dismisses
     * the dialog and opens the share step.
     */
    public void showDownloadDialog() {

        Log.e("msg", "stickerDownload_Dialog");
        AlertDialog.Builder al = new AlertDialog.Builder(appContext);
        View vi = getLayoutInflater().inflate(R.layout.layout_download_dialog, null);
        lottieView =  vi.findViewById(R.id.lottie_done);
        dialogTitle =  vi.findViewById(R.id.dialogTitle);
        progressView =  vi.findViewById(R.id.download_progress);
        dialogSubtitle =  vi.findViewById(R.id.dialog_subtitle);
        progressBarB =  vi.findViewById(R.id.whatsapp_progress);
        checkIcon =  vi.findViewById(R.id.whatsapp_done_icon);
        progressBarA =  vi.findViewById(R.id.share_progress);
        doneIcon =  vi.findViewById(R.id.share_done_icon);
        actionView =  vi.findViewById(R.id.dialog_action_button);
        actionView.setBackgroundResource(R.drawable.bg_action_disabled);
        actionView.setClickable(false);
        actionView.setEnabled(false);
        dialogTitle.setText(getString(R.string.downloading));
        progressView.start();
        progressView.setVisibility(View.VISIBLE);
        al.setView(vi);

        try {
            downloadDialog = al.create();
            try {
                Window window = downloadDialog.getWindow();
                if (window != null) {
                    window.getAttributes().windowAnimations = R.style.dialog_animation;
                }
            } catch (Exception e) {

            }


            // A finishing activity cannot show a dialog, so the flow leaves through onBackPressed;
            // any exception while creating or showing the dialog does the same.
            if (!appContext.isFinishing()) {
                downloadDialog.show();
                downloadDialog.setCanceledOnTouchOutside(true);
                downloadDialog.setOnDismissListener(dialog -> onDialogDismiss(dialog));
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                onBackPressed();

            }
        } catch (Exception e) {
            onBackPressed();

        }

        // Without either WhatsApp package the add-progress row is hidden, leaving only the
        // download progress.
        if(getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null && getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") == null){
            dialogSubtitle.setVisibility(View.GONE);
            progressBarB.setVisibility(View.GONE);
            checkIcon.setVisibility(View.GONE);
        }else {

            dialogSubtitle.setVisibility(View.VISIBLE);
            progressBarB.setVisibility(View.VISIBLE);
        }
        if (!new File(PathConstants.BASE_DIR).exists()) {
            new File(PathConstants.BASE_DIR).mkdir();
        }
        Log.w(logTag, "Digs get Emoji else: " + PathConstants.BASE_DIR);
        Log.e(logTag, "Digs stickerDownload_Dialog: " + statusText.getText());

        // The comparison uses the same localized getString value that the setters write, so the
        // label and these checks must use the same resources.
        if (statusText.getText().equals(getString(R.string.add_to_whatsapp))) {
            Log.w(logTag, "Digs add to whatsapp : ");
            try {
                progressView.setVisibility(View.VISIBLE);
                lottieView.setVisibility(View.GONE);
                progressBarB.setVisibility(View.VISIBLE);
                checkIcon.setVisibility(View.GONE);
                progressBarA.setVisibility(View.GONE);
                doneIcon.setVisibility(View.VISIBLE);
                actionView.setBackgroundResource(R.drawable.bg_action_enabled);
                actionView.setClickable(true);
                actionView.setEnabled(true);
                dialogTitle.setText(getString(R.string.download_complete));
                statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whatsapp, 0, 0, 0);
                addToWhatsapp();
            } catch (Exception e) {
                // A failure while adding resets to the download state, so the next tap downloads
                // again.
                downloadDialog.setCancelable(true);
                showUnlockState();
                Toast.makeText(appContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();

            }
        } else if (statusText.getText().equals(getString(R.string.downloaded))) {
            Log.w(logTag, "get Emoji done: ");

            progressView.setVisibility(View.GONE);
            lottieView.setVisibility(View.VISIBLE);
            progressBarB.setVisibility(View.GONE);
            checkIcon.setVisibility(View.VISIBLE);
            progressBarA.setVisibility(View.GONE);
            doneIcon.setVisibility(View.VISIBLE);
            actionView.setBackgroundResource(R.drawable.bg_action_enabled);
            actionView.setClickable(true);
            actionView.setEnabled(true);
            dialogTitle.setText(getString(R.string.download_complete));
            // Like the other finishing paths, this posts PackUpdatedEvent for the PACKS_DIR path
            // of stickerName, then passes PACKS_DIR to RequestParams2.clearFolder.
            org.greenrobot.eventbus.EventBus.getDefault().post(new PackUpdatedEvent(new File(PathConstants.PACKS_DIR + stickerName + File.separator).getAbsolutePath()));
            RequestParams2.clearFolder(appContext, PathConstants.PACKS_DIR);
        } else {

            Log.w(logTag, "get Emoji for free: ");



            downloadPack();

        }


        actionView.setOnClickListener(view -> {
            onShareDialogClick(view);
        });
        // Runs on every path through this method, after the branch has started its work.
        reportView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad lifecycle calls here and in onPause and onDestroy run only when the
        // KEY_STORAGE_PERMISSION preference is false. That is the same test that decides whether
        // requestDownloadPermission shows the ad dialog.
        if (!PrefsHelper.getBoolean(WAStickerDetailInfoActivity.this, AppConstants.KEY_STORAGE_PERMISSION)) {
            AdManager.resume();
        }
    }

    @Override
    public void onDestroy() {
        if(!PrefsHelper.getBoolean(WAStickerDetailInfoActivity.this, AppConstants.KEY_STORAGE_PERMISSION)){
            AdManager.destroy();

        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!PrefsHelper.getBoolean(WAStickerDetailInfoActivity.this, AppConstants.KEY_STORAGE_PERMISSION)){
            AdManager.pause();
        }
    }

    /**
     * Three exits. After an add, a delete or a finished download it returns RESULT_OK with
     * POSITION and finishes. After extractPack found the pack on disk it goes back normally.
     * Otherwise it shows the back interstitial and goes back only once the ad closes.
     */
    @Override
    public void onBackPressed() {
        if (packAdded) {
            Intent intent = new Intent();
            intent.putExtra("POSITION", position);
            setResult(RESULT_OK, intent);
            finish();
        } else if (interstitialShown) {
            super.onBackPressed();
        } else {
            AdHelper2.showInterstitial(this, AdConfig.BACK_INTERSTITIAL_ID, true, "admob_interstitial", new AdHelper2.AdCallback() {
                @Override
                public void onAdClosed() {
                    WAStickerDetailInfoActivity.super.onBackPressed();
                }
            }, "TAGDigs", AdConstants2.SCREEN_STICKER_DETAIL + "_onback", MainApp.getOrCreateInstance().firebaseAnalytics);
        }
    }

    /**
     * Focus returns after the system permission screen closes. If PermissionDialog reported a
     * grant and both permissions are now held, the add flow is retried once. The retry passes the
     * 800 ms debounce only if that long has passed since the first tap.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean readPermission = AppConstants.hasReadPermission(appContext);
            boolean writePermission = AppConstants.hasWritePermission(appContext);
            Log.w(logTag, "onWindowFocusChanged Step== " + readPermission + writePermission);
            if (readPermission && writePermission) {
                if (waitingForPermission) {
                    waitingForPermission = false;
                    requestDownloadPermission();

                }
            }
        }
    }

    /**
     * Handles the WhatsApp enable result. A cancel with data goes through resetAddState, with an
     * extra toast when validation_error is set. A cancel without data resets the dialog and label
     * by hand and shows an error toast. RESULT_OK marks the add step done and calls
     * showDownloadDone one second later. packAdded is then set unless the method returned or
     * threw, and any exception only makes the dialog cancelable.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        try {
            Log.w(logTag, "fffff onActivityResult intent -- " + intent);
            Log.w(logTag, "fffff onActivityResult i, -- " + i);
            Log.w(logTag, "fffff onActivityResult i2k," + i);
            if (i == ADD_PACK) {
                Log.w(logTag, "i == ADD_PACK ");
                Log.w("msg", "onActivityResult: " + i+logTag);
                if (i2 == RESULT_CANCELED) {
                    Log.w(logTag, "i2 == RESULT_CANCELED ");
                    if (intent != null) {
                        Log.w(logTag, "whastapp onActiv ---- " + i);
                        resetAddState();

                        String str = intent.getStringExtra("validation_error");
                        if (str != null) {
                            Toast.makeText(WAStickerDetailInfoActivity.this, getString(R.string.sticker_validation_failed), Toast.LENGTH_SHORT).show();
                            Log.w(logTag, "Validation failed:" + str);
                        }

                        org.greenrobot.eventbus.EventBus.getDefault().post(new PackUpdatedEvent(new File(PathConstants.PACKS_DIR + stickerName + File.separator).getAbsolutePath()));
                        RequestParams2.clearFolder(appContext, PathConstants.PACKS_DIR);
                        // Returning skips the packAdded line below; resetAddState has already set
                        // it.
                        return;
                    } else {
                        downloadDialog.setCanceledOnTouchOutside(true);
                        downloadDialog.setCancelable(true);
                        downloadDialog.dismiss();
                        statusText.setText(R.string.add_to_whatsapp);
                        addToWhatsappView.setBackgroundResource(R.drawable.bg_add_to_whatsapp);
                        unlockLayout.setVisibility(View.GONE);
                        downloadedLayout.setVisibility(View.VISIBLE);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PackUpdatedEvent(new File(PathConstants.PACKS_DIR + stickerName + File.separator).getAbsolutePath()));
                        RequestParams2.clearFolder(appContext, PathConstants.PACKS_DIR);
                        Toast.makeText(WAStickerDetailInfoActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                    }
                } else if (i2 == RESULT_OK) {

                    try {
                        progressBarB.setVisibility(View.GONE);
                        checkIcon.setVisibility(View.VISIBLE);
                        progressBarA.setVisibility(View.VISIBLE);
                        doneIcon.setVisibility(View.GONE);

                        new Handler().postDelayed(this::showDownloadDone, 1000);


                    } catch (Exception e) {
                        downloadDialog.setCancelable(true);
                    }
                }
                packAdded = true;
            }
        } catch (Resources.NotFoundException e) {
            downloadDialog.setCancelable(true);
            Log.w(logTag, "onException onFailure Resources== " + e.getMessage());


        } catch (Exception e) {
            downloadDialog.setCancelable(true);
            Log.w(logTag, "onException fef == " + e.getMessage());


        }
    }

    /**
     * Final state after WhatsApp accepted the pack. It stops the progress view, enables the action
     * button, sets the label to downloaded, picks the layouts from the packFolderName folder, and
     * posts PackUpdatedEvent for the PACKS_DIR path of stickerName.
     */
    public final void showDownloadDone() {
        downloadDialog.setCancelable(true);
        downloadDialog.setCanceledOnTouchOutside(true);
        progressView.setVisibility(View.GONE);
        progressView.stop();
        lottieView.setVisibility(View.VISIBLE);
        progressBarA.setVisibility(View.GONE);
        doneIcon.setVisibility(View.VISIBLE);
        actionView.setBackgroundResource(R.drawable.bg_action_enabled);
        actionView.setClickable(true);
        actionView.setEnabled(true);
        dialogTitle.setText(getString(R.string.download_complete));
        statusText.setText(getString(R.string.downloaded));


        if (!new File(stickersDir.getAbsolutePath() + File.separator + packFolderName).exists()) {
            downloadedLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        } else {
            downloadedLayout.setVisibility(View.VISIBLE);
            unlockLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
        }


        org.greenrobot.eventbus.EventBus.getDefault().post(new PackUpdatedEvent(new File(PathConstants.PACKS_DIR + stickerName + File.separator).getAbsolutePath()));
        RequestParams2.clearFolder(appContext, PathConstants.PACKS_DIR);
    }

    /**
     * Runs one second after a successful unzip and deletes the zip. When either WhatsApp package
     * can be launched it continues to addToWhatsapp. When neither can, it ends the flow on this
     * screen, setting packAdded and the finished dialog state.
     */
    public final void onDownloadFinished() {

        try {
            new File(stickersDir.getAbsolutePath() + File.separator + packName + ".zip").delete();

            if(getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null){
                if(getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") == null){
                    packAdded = true;
                    progressView.setVisibility(View.GONE);
                    lottieView.setVisibility(View.VISIBLE);
                    progressBarA.setVisibility(View.GONE);
                    doneIcon.setVisibility(View.VISIBLE);
                    actionView.setBackgroundResource(R.drawable.bg_action_enabled);
                    actionView.setClickable(true);
                    actionView.setEnabled(true);
                    dialogTitle.setText(getString(R.string.download_complete));
                    statusText.setText(getString(R.string.downloaded));
                    downloadDialog.setCancelable(true);
                    downloadDialog.setCanceledOnTouchOutside(true);


                    if (!new File(stickersDir.getAbsolutePath() + File.separator + packFolderName).exists()) {
                        downloadedLayout.setVisibility(View.GONE);
                        addLayout.setVisibility(View.VISIBLE);
                    } else {
                        downloadedLayout.setVisibility(View.VISIBLE);
                        unlockLayout.setVisibility(View.GONE);
                        addLayout.setVisibility(View.GONE);
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PackUpdatedEvent(new File(PathConstants.PACKS_DIR + stickerName + File.separator).getAbsolutePath()));
                    RequestParams2.clearFolder(appContext, PathConstants.PACKS_DIR);
                }else {
                    addToWhatsapp();
                }
            }else {
                addToWhatsapp();
            }

        } catch (Exception e) {
            downloadDialog.setCancelable(true);
            showUnlockState();
            Toast.makeText(appContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        }



    }

    /**
     * Download state: the download label and background, with the unlock offer hidden for premium
     * users.
     */
    public final void showUnlockState() {
        if (AppConstants.isPremiumUser(this)) {
            unlockLayout.setVisibility(View.GONE);
        } else {
            unlockLayout.setVisibility(View.VISIBLE);
        }
        statusText.setText(R.string.download);
        addToWhatsappView.setBackgroundResource(R.drawable.bg_download_button);
    }

    /**
     * KEY_FROM_INTENT chooses the source. When it is false, the full model is parsed from the
     * "stickerModel" JSON extra. When it is true, the flag is cleared and the details are fetched
     * by the "name" extra. A name already read (a retry after a failed fetch) fetches by name again.
     */
    public final void loadStickerFromIntent() {
        if (!PrefsHelper.getBoolean(appContext, PrefKeys.KEY_FROM_INTENT) && stickerName == null) {
            Gson gson = new Gson();
            String contentsHolder = getIntent().getStringExtra("stickerModel");
            try {
                stickerModel = gson.fromJson(contentsHolder, WAEmojiModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // A missing or malformed extra leaves stickerModel null, so of the setup only setupAds
            // runs.
            if (stickerModel != null) {
                stickerName = stickerModel.getName();
                bigPreviewUrl = stickerModel.getBigPreview();
                stickerZipUrl = stickerModel.getStickerZip();
                stickerCount = Integer.parseInt(RequestParams2.valueOrDefault(stickerModel.getCount(), "0"));
                isPremium = stickerModel.getIsPremium();
                // onBackPressed sends POSITION back in its result.
                position = getIntent() != null ? getIntent().getIntExtra("POSITION", 0) : 0;


                // The preview loads 0.webp appended directly to bigPreviewUrl, so that URL works
                // as a prefix for sticker file names.
                com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(bigPreviewUrl + "0.webp"));

                com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                controllerBuilder.setImageRequest(requestBuilder.build());
                controllerBuilder.setAutoPlayAnimations(true);
                controllerBuilder.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener() {
                    @Override
                    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    }
                });

                previewImage.setController(controllerBuilder.build());
                previewImage.getHierarchy().setPlaceholderImage(R.drawable.sticker_placeholder);
                previewImage.getHierarchy().setFailureImage(R.drawable.sticker_placeholder);

                setupStickerGrid();
            }
        } else {

            PrefsHelper.putBoolean(WAStickerDetailInfoActivity.this, PrefKeys.KEY_FROM_INTENT, false);

            stickerName = getIntent().getStringExtra("name");
            fetchStickerDetails();


        }

        setupAds();
    }

    /**
     * Fetches the pack by stickerName. Each returned item overwrites the model, URLs and count and
     * rebuilds the preview and grid, so the last item wins; stickerName itself is not replaced. A
     * null response or body does nothing, and network or server errors show the error layout. Any
     * exception while parsing, including a count that is not an integer, drops the rest of the
     * response.
     */
    public final void fetchStickerDetails() {
        showContent();
        PackDetailsRequester.fetch(appContext, stickerName, new PackDetailsRequester.PackDetailsCallback() {
            @Override
            public void onSuccess(Response response) {
                try {

                    if (response == null || response.body() == null) {
                        return;
                    }
                    ArrayList<WAEmojiModel> stickersModel = ((StickerMainModel) response.body()).getData();

                    if (stickersModel.size() > 0) {
                        for (int i = 0; i < stickersModel.size(); i++) {
                            stickerModel = stickersModel.get(i);
                            bigPreviewUrl = stickersModel.get(i).getBigPreview();
                            stickerZipUrl = stickersModel.get(i).getStickerZip();
                            stickerCount = Integer.parseInt(RequestParams2.valueOrDefault(stickersModel.get(i).getCount(), "0"));

                            com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(bigPreviewUrl + "0.webp"));

                            com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                            controllerBuilder.setImageRequest(requestBuilder.build());
                            controllerBuilder.setAutoPlayAnimations(true);
                            controllerBuilder.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener() {
                                @Override
                                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                                }
                            });

                            previewImage.setController(controllerBuilder.build());
                            previewImage.getHierarchy().setPlaceholderImage(R.drawable.sticker_placeholder);
                            previewImage.getHierarchy().setFailureImage(R.drawable.sticker_placeholder);

                            setupStickerGrid();


                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetworkError() {
                showErrorState();
            }

            @Override
            public void onServerError() {
                showErrorState();
            }
        });
    }


    /**
     * Requires an AppCompatActivity context and does nothing when no view has focus.
     */
    public void hideKeyboard(Context c) {
        try {

            View view = ((AppCompatActivity) c).getWindow().getCurrentFocus();
            if (view != null && view.getWindowToken() != null) {
                IBinder token = view.getWindowToken();
                ((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, 0);
            }


        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Also hides the banner; onDownloadClick makes it visible again.
     */
    public void showErrorState() {
        scrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Preloads the general interstitial and the back interstitial that onBackPressed shows, then
     * logs the screen view.
     */
    public final void initAds() {



        AdLoader.loadInterstitial(this, "admob_interstitial", AdConfig.INTERSTITIAL_ID, AdConfig.INTERSTITIAL_FALLBACK_ID, "TAGDigs", AdConstants2.SCREEN_STICKER_DETAIL

        , MainApp.getOrCreateInstance().firebaseAnalytics,false);
        AdHelper2.loadInterstitial(this, AdConfig.BACK_INTERSTITIAL_ID, "TAGDigs", AdConstants2.SCREEN_STICKER_DETAIL+"_onback",
                MainApp.getOrCreateInstance().firebaseAnalytics,false);
        Utils.logScreen(WAStickerDetailInfoActivity.this, "WAStickerDetailInfoActivity");
    }



    /**
     * Reads contents.json from the stickerPacks folder and reports whether any pack identifier
     * equals stickerName, ignoring case. A missing file or a null parse result gives false, which
     * makes createStickerPack persist the container.
     */
    public final boolean isPackInContents() {
        boolean bPackContents = false;

        File contents = new File(getStickerPacksFolder(appContext) + "contents.json");
        if (contents.exists()) {
            Gson gson = new Gson();
            Type type = new TypeToken<StickerJsonModel>() {
            }.getType();
            StickerJsonModel stickerModels = gson.fromJson(StickerPacksHolder.readFile(contents), type);
            if (stickerModels != null) {

                if (!stickerModels.getStickerPacks().isEmpty()) {
                    for (int i = 0; i < stickerModels.getStickerPacks().size(); i++) {
                        if (stickerModels.getStickerPacks().get(i).getIdentifier().equalsIgnoreCase(stickerName)) {
                            bPackContents = true;
                            break;
                        }
                    }
                }
            }
        }
        return bPackContents;
    }

    /**
     * Same folder as stickersPath, with a trailing slash so that contents.json can be appended.
     */
    public String getStickerPacksFolder(Context mContext) {
        return mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Emoji Key Keyboard StaticData/stickerPacks/";
    }

    /**
     * Stores the whole pack as one JSON string in the stickerPack column and inserts it at the
     * provider's CONTENT_URI.
     */
    public final void insertPackIntoProvider(StickerPack sPack) {
        ContentValues values = new ContentValues();
        Gson gson = new Gson();
        values.put("stickerPack", gson.toJson(sPack));
        getContentResolver().insert(StickerContentProvider.CONTENT_URI, values);
    }



    /**
     * Returns the second-to-last slash-separated segment, or NoFolder for a null or empty path or
     * one with fewer than 3 segments. For x/packs/cats/pack.zip the split gives 4 parts and the
     * result is cats. String.split drops trailing empty strings, so x/packs/cats/ splits into 3
     * parts and gives packs.
     */
    public final String getParentFolderName(String parentPath) {
        if (!TextUtils.isEmpty(parentPath)) {
            String[] split = parentPath.split("/");
            if (split.length > 2) {
                return split[split.length - 2];
            }
        }
        return "NoFolder";
    }

    /**
     * Starts a new thread for each call to run PackSaveTask. createStickerPack, with its file
     * copy, provider insert and enable intent, therefore runs off the main thread.
     */
    public final void saveStickerPack(List contents, String packId, String packDisplayName) {
        
        Log.w(logTag, "whastapp saveStickerPack ---- " + contents);
        PackSaveTask task = new PackSaveTask(this, packId, packDisplayName, contents);
        new Thread(task).start();
    }


    /**
     * Changes the column count only when it differs, then redraws the whole grid. While spanCount
     * is still 0, a computed 0 (a grid narrower than one item) equals it and is skipped.
     */
    public final void updateSpanCount(int newCount) {


        if (this.spanCount != newCount) {
            this.layoutManager.setSpanCount(newCount);
            this.spanCount = newCount;
            RecyclerView.Adapter adapter = this.stickerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Fires on every layout pass. Columns are the grid width divided by the item size, so
            // a 1080 px grid with 270 px items gets 4 columns.
            updateSpanCount(recyclerView.getWidth() / recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_item_size));
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            handleScroll(recyclerView);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            handleScroll(recyclerView);
        }

        private void handleScroll(RecyclerView recyclerView) {
        }
    };

    /**
     * Holds the arguments for one createStickerPack call and runs it on the thread that
     * saveStickerPack starts.
     */
    public final class PackSaveTask implements Runnable {
        public final WAStickerDetailInfoActivity activity;
        public final String packId;
        public final String packDisplayName;
        public final List stickers;

        public PackSaveTask(WAStickerDetailInfoActivity activity, String packId, String packDisplayName, List stickers) {
            this.activity = activity;
            this.packId = packId;
            this.packDisplayName = packDisplayName;
            this.stickers = stickers;
        }

        @Override
        public final void run() {
            this.activity.createStickerPack(packId, packDisplayName, stickers);
        }
    }
}
