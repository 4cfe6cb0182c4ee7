/*
 * Shows one downloaded sticker pack, passed in through intent extras, as a preview grid and lets
 * the user delete it or hand it to WhatsApp. Deleting goes from the dialog through the
 * interstitial ad callbacks to deleteStickerPack. That method removes the pack folder, rewrites
 * the stored sort order, posts a StickerPackDeletedEvent and returns the pack's list position to
 * the caller through onBackPressed. Adding lists the files under deletePath and turns them into
 * file Uris. A worker thread then registers a StickerPack in the shared
 * StickerPacksHolder.container and the content provider before sending WhatsApp's enable intent
 * with request code 104, whose reply onActivityResult handles. A separate keyboard path stores
 * open_sticker and forces the soft keyboard open once the keyboard is both enabled and selected.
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
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.adapter.StickerPreviewAdapter;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.event.StickerPackDeletedEvent;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.generator.PackIdGenerator;
import com.brasatix.theme_keyboard.helper.FileLister;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.StoragePermissionHelper;
import com.brasatix.theme_keyboard.image.ImageLoader;
import org.greenrobot.eventbus.EventBus;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.state.AppState;
import com.brasatix.theme_keyboard.state.StickerStore;
import com.brasatix.theme_keyboard.stickerpacks.StickerPacksHolder;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiDownloadedDataModel;
import com.brasatix.theme_keyboard.sticker.model.WAEmojiListDowanload;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.whatsapp_api.StickerContentProvider;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPack;
import com.brasatix.theme_keyboard.whatsapp_api.identities.StickerPacksContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WAStickerDownloadedDetailActivity extends AppCompatActivity {
    private MaterialRippleLayout backLayout;
    /**
     * List position of this pack from the DOWNLOADEDPOSITION extra, 0 when absent; onBackPressed
     * returns it unchanged to the caller after a delete.
     */
    private int downloadedPosition;
    /**
     * Registered during field initialisation, which keeps it ahead of the STARTED state that
     * registerForActivityResult requires. InterstitialAdCallback.onAdClosed hands it to
     * BackPressAdHelper, and whatever result comes back, a cancel included, ends in
     * deleteStickerPack.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            deleteStickerPack();

        }
    });

    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ProgressBar progressBar;
    private LinearLayout resultLayout;
    private MaterialRippleLayout shareLayout;
    private TextView nameText;
    private RecyclerView recyclerView;
    private TextView deleteText;
    private MaterialRippleLayout deleteLayout;
    private MaterialRippleLayout addToWhatsAppLayout;
    private MaterialRippleLayout enableLayout;
    private RelativeLayout headerLayout;
    private SimpleDraweeView previewImage;
    private int spanCount;
    private StickerPreviewAdapter adapter;
    private GridLayoutManager layoutManager;
    private ProgressDialog progressDialog;
    /**
     * Set by deleteStickerPack; makes onBackPressed finish with RESULT_OK and the position instead
     * of using the default back handling.
     */
    private boolean pendingRefresh;
    private TextView titleText;

    public class EnablePermissionClickListener implements View.OnClickListener {
        public void onClick(View v) {
            checkPermissionsAndEnable();
        }
    }

    public class ShowDialogClickListener implements View.OnClickListener {
        public void onClick(View v) {
            showDeleteDialog();
        }
    }
    /**
     * Delete confirmation built by showDeleteDialog. deleteStickerPack dismisses it, and deletion
     * is only reached from this dialog's delete button.
     */
    AlertDialog dialog;
    private void bindViews() {
        titleText = (TextView) findViewById(R.id.title);
        this.headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
        this.image1 = (ImageView) findViewById(R.id.image1);
        this.image2 = (ImageView) findViewById(R.id.image2);
        this.image3 = (ImageView) findViewById(R.id.image3);
        this.nameText = (TextView) findViewById(R.id.name);
        // name is already set here because onCreate reads the extras before calling bindViews.
        nameText.setText(this.name);
        this.previewImage = (SimpleDraweeView) findViewById(R.id.previewImage);
        this.recyclerView = (RecyclerView) findViewById(R.id.emojiList);
        this.deleteText = (TextView) findViewById(R.id.deleteText);
        this.deleteLayout = (MaterialRippleLayout) findViewById(R.id.deleteLayout);
        this.addToWhatsAppLayout = (MaterialRippleLayout) findViewById(R.id.addToWhatsAppLayout);
        this.enableLayout = (MaterialRippleLayout) findViewById(R.id.enableLayout);
        resultLayout = findViewById(R.id.result_layout);
        backLayout = findViewById(R.id.backLayout);

        shareLayout =findViewById(R.id.shareLayout);
        progressBar = findViewById(R.id.progressBar);
    }

    /**
     * Reads the extras first: stickers (a serialized list of WAEmojiListDowanload), name,
     * deletePath and DOWNLOADEDPOSITION. getIntent is usable before super.onCreate. Then it
     * inflates the layout, binds views and listeners, computes stickerPackPath, makes sure the
     * shared container is loaded, requests an interstitial and fills the content.
     */
    public void onCreate(Bundle paramBundle) {

        stickers = ((ArrayList<WAEmojiListDowanload>)getIntent().getSerializableExtra("stickers"));
        name     = getIntent().getStringExtra("name");
        deletePath      = getIntent().getStringExtra("deletePath");
        downloadedPosition          = getIntent() != null ? getIntent().getIntExtra("DOWNLOADEDPOSITION", 0) : 0;


        super.onCreate(paramBundle);
        setContentView(R.layout.wasticker_downloaded_detail_layout);
        Utils.applyStyle(this);
        bindViews();
        setListeners();
        Log.w("msg","mView WAStickerDownloadedDetailInfoActivity  ");
        // Pack folder under the app's external DCIM files dir, named with a leading dot plus the
        // pack name. It matches the folder savePackInBackground writes the tray image into, since
        // packName equals name, and onActivityResult deletes it when WhatsApp cancels.
        stickerPackPath =
                getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Emoji Key Keyboard StaticData/stickerPacks"+"/."+name;

        Log.w("msg","whastaspp_sticker_path : " + stickerPackPath);
        // The container is shared through a static field; it is loaded here only when still null,
        // while addToWhatsApp always reloads it.
        if (StickerPacksHolder.container == null) {
            StickerPacksHolder.container = new StickerPacksContainer("","",StickerPacksHolder.loadContainer(this));
        }
        AdConstants.initAds(this);
        showInterstitialAd();
        setupContent();
    }

    /**
     * Rebuilds the shared container from storage, then asks for permission through
     * PermissionHelper. Only a grant leads to checking and saving the pack; a denial does nothing.
     */
    private void addToWhatsApp() {
        StickerPacksHolder.container = new StickerPacksContainer("","", StickerPacksHolder.loadContainer(this));
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // Every path under deletePath becomes a sticker. Fewer than three stops with a
                // toast, which also guarantees savePackInBackground a non-empty list.
                List<String> list = FileLister.listPaths(deletePath);
                Log.w("msg","whastapp loadFiles 1 ---- "+deletePath);
                if (list.size() < 3) {
                    Toast.makeText(WAStickerDownloadedDetailActivity.this, getString(R.string.sticker_pack_too_small), Toast.LENGTH_LONG).show();
                    return;
                }

                // Stops unless WhatsApp or WhatsApp Business has a launch intent, meaning at least
                // one of them is installed.
                if (WAStickerDownloadedDetailActivity.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") == null && WAStickerDownloadedDetailActivity.this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") == null) {
                    Toast.makeText(WAStickerDownloadedDetailActivity.this, getString(R.string.whatsapp_not_installed), Toast.LENGTH_LONG).show();
                    return;
                }

                ArrayList uriList = new ArrayList();


                for (int j = 0; j < list.size(); j++) {
                    Log.w("msg","whastapp add 1 ---- " + list.get(j));
                    Log.w("msg","whastapp add size ---- " + list.size());

                    // If Uri.fromFile throws, null is still added, so the Uri list keeps the same
                    // size and order as the path list.
                    Uri parse = null;
                    try {
                        parse = Uri.fromFile(new File(
                                list.get(j).toString()));
                    } catch (Exception ignored) {
                    }
                    Log.w("msg","whastapp add ---- " + parse);
                    uriList.add(parse);
                    Log.w("msg", "onActivityResult:" + parse);
                }
                // Second name is packName, an underscore and the current time in ms; a pack named
                // Cats at ms value 5000 gives Cats_5000.
                StringBuilder sb = new StringBuilder();
                sb.append(packName);
                sb.append("_");
                sb.append(System.currentTimeMillis());
                // Arguments are (Uris, packName, timestamped name); SavePackTask passes the two
                // names on as packId and packName.
                saveStickerPack(uriList, packName, sb.toString());

            }

            @Override
            public void onDenied(boolean done) {

            }

        },Utils.isRequired(Boolean.TRUE));

    }

    /**
     * Hands the pack to StickerContentProvider as one JSON string under the stickerPack key, via
     * ContentResolver.insert.
     */
    private void saveStickerPackToProvider(StickerPack stickerPack) {
        ContentValues values = new ContentValues();
        values.put("stickerPack", new Gson().toJson(stickerPack));
        getContentResolver().insert(StickerContentProvider.CONTENT_URI, values);
    }
    /**
     * Raw list of WAEmojiListDowanload. onCreate replaces it with the stickers extra, and the
     * adapter and preview image read that same instance.
     */
    public ArrayList stickers = new ArrayList();

    /**
     * Copies name into packName, which addToWhatsApp and enableStickerPackInWhatsApp use. Grid
     * setup errors are swallowed, but the preview load outside the try needs stickers to hold at
     * least one entry.
     */
    private void setupContent() {
        this.packName = this.name;

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle(getString(R.string.loading_dialog_title));
        this.progressDialog.setMessage(getString(R.string.loading_dialog_message));
        this.image1.setImageResource(R.drawable.ic_image1);
        this.image2.setImageResource(R.drawable.ic_image2);
        this.image3.setImageResource(R.drawable.ic_image3);
        try {

            this.adapter = new StickerPreviewAdapter(this.getLayoutInflater(), this, this.stickers, this.getResources().getDimensionPixelSize(R.dimen.sticker_column_width), this.getResources().getDimensionPixelSize(R.dimen.sticker_image_size));
            // Starts with one column; layoutListener sets the real count once the RecyclerView has
            // a width.
            this.layoutManager = new GridLayoutManager(this, 1);
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            this.recyclerView.addOnScrollListener(this.scrollListener);
            this.recyclerView.setAdapter(this.adapter);
        } catch (Exception ignored) {
        }
        // The header preview shows the first sticker's file, with a placeholder until it loads.
        ImageLoader.getController()
                .load(new File(((WAEmojiListDowanload) stickers.get(0)).getAbsolutePath()))
                .placeholder(R.drawable.sticker_placeholder)
                .into(this.previewImage);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        private void computeOffset(RecyclerView recyclerView) {
            recyclerView.computeVerticalScrollOffset();
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
            computeOffset(recyclerView);
        }

        public void onScrolled(RecyclerView recyclerView, int i, int i2) {
            super.onScrolled(recyclerView, i, i2);
            computeOffset(recyclerView);
        }
    };
    /**
     * Runs on every global layout of the list. Columns are list width / sticker_column_width by
     * integer division, so 1080 px / 250 px gives 4. The listener is never removed, so a later
     * width change recomputes the count.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            WAStickerDownloadedDetailActivity.this.updateSpanCount(recyclerView.getWidth() / WAStickerDownloadedDetailActivity.this
                    .recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_column_width));
        }
    };
    private String name;
    private String stickerPackPath;
    /**
     * Set when PermissionDialog reports a grant; onWindowFocusChanged consumes it to re-run
     * checkPermissionsAndEnable once the keyboard is enabled and selected.
     */
    private boolean pendingEnable = false;

    /**
     * Acts only when the count changes, so repeated layout passes at the same width do not re-bind
     * every item. A change updates the layout manager, the cached spanCount and the adapter.
     */
    private void updateSpanCount(int i) {
        if (this.spanCount != i) {
            this.layoutManager.setSpanCount(i);
            this.spanCount = i;
            StickerPreviewAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Three states. Enabled and selected stores open_sticker=true and forces the soft keyboard
     * open. Enabled but not selected shows PermissionDialog and sets pendingEnable on a grant. Not
     * enabled calls StoragePermissionHelper.requestPermission.
     */
    private void checkPermissionsAndEnable() {
        if (AppConstants.isKeyboardEnabled(this) && AppConstants.isKeyboardSelected(this)) {
            PrefsHelper.putBoolean(this, "open_sticker", true);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else if (AppConstants.isKeyboardEnabled(this)) {
            PermissionDialog.show(this, new PermissionCallback() {
                public void onPermissionGranted() {
                    pendingEnable = true;
                }

                public void onPermissionDenied() {
                }
            });
        } else {
            StoragePermissionHelper.requestPermission(this);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Add-to-WhatsApp goes through a one-second delay; the delete text and the delete layout share
     * the same dialog handler.
     */
    private void setListeners(){
        this.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WAStickerDownloadedDetailActivity.this.finish();
            }
        });
        this.deleteText.setOnClickListener(new ShowDialogClickListener());
        this.deleteLayout.setOnClickListener(new ShowDialogClickListener());
        this.addToWhatsAppLayout.setOnClickListener(new DelayedAddToWhatsAppListener());
        this.enableLayout.setOnClickListener(new EnablePermissionClickListener());
    }
    private String deletePath;
    private final String tag = WAStickerDownloadedDetailActivity.class.getSimpleName();

    /**
     * Builds a custom-view AlertDialog from delete_sticker_dialog: cancel only dismisses, and the
     * delete button runs onApplyClicked, which shows an ad before deleting. The transparent window
     * lets the layout's own background show. The dialog is not shown while the activity is
     * finishing, and any exception during setup is swallowed, leaving no dialog.
     */
    public void showDeleteDialog(){
        try {
            final AlertDialog.Builder Builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.delete_sticker_dialog, null);
            MaterialRippleLayout collectionImageDeleteLayout = dialogView.findViewById(R.id.dialogDeleteLayout);
            RelativeLayout titleLayout = dialogView.findViewById(R.id.titleLayout);
            titleLayout.setPadding(30,50,30,50);
            Builder.setView(dialogView);
            MaterialRippleLayout mRipCancel = dialogView.findViewById(R.id.cancel);
            mRipCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
            });


            collectionImageDeleteLayout.setOnClickListener(this::onApplyClicked);
            dialog = Builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (!isFinishing()) {
                dialog.show();
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
        } catch (Exception ignored) {
        }
    }
    /**
     * Only loads an interstitial with the admob_interstitial keys and this class's tag;
     * onApplyClicked later shows one with the same keys. Failures are printed and ignored.
     */
    private void showInterstitialAd() {
        try {
            AdLoader.loadInterstitial(this, "admob_interstitial", AdConstants.adUnitId, AdConstants.adPlacement, tag, AdConstants2.adConfig, MainApp.getOrCreateInstance().firebaseAnalytics, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every outcome reported to InterstitialAdCallback ends in deleteStickerPack, either directly
     * or after BackPressAdHelper.
     */
    private void onApplyClicked(View view) {
        AdLoader.showInterstitial(this, false, true, "admob_interstitial", AdConstants.adUnitId, AdConstants.adPlacement, false, new InterstitialAdCallback(WAStickerDownloadedDetailActivity.this), (tag + "apply"), AdConstants2.adConfig, MainApp.getOrCreateInstance().firebaseAnalytics);
    }
    /**
     * Sets the refresh flags first (AppState, pendingRefresh and the
     * isRefreshNeededDownloadedSticker preference), so they stay set even if a later step throws.
     * It then removes deletePath from disk, stores the sort order of
     * StickerStore.downloadedStickers, posts StickerPackDeletedEvent with the path, logs the
     * delete event and goes back. Errors are swallowed, and the dialog is dismissed either way.
     */
    private void deleteStickerPack() {
        AppState.refreshNeeded = true;
        pendingRefresh = true;
        PrefsHelper.putBoolean(this, "isRefreshNeededDownloadedSticker", true);
        try {
            Log.w(tag, "delete pack from downloaded detail : "+ deletePath);

            deleteFileRecursively(new File(deletePath));
            adapter.notifyDataSetChanged();


            saveAddonSortOrder(WAStickerDownloadedDetailActivity.this, StickerStore.downloadedStickers);
            EventBus.getDefault().post(new StickerPackDeletedEvent(deletePath));

            RequestParams2.logEvent(this, PathConstants.deleteEvent);
            // With pendingRefresh already true, this returns the position to the caller and
            // finishes.
            WAStickerDownloadedDetailActivity.this.onBackPressed();
        } catch (Exception error) {

        }
        dialog.dismiss();
    }
    /**
     * Depth-first: children are removed before their directory, because File.delete only removes
     * empty directories. Any exception is swallowed, which ends that call without any report.
     */
    public void deleteFileRecursively(File file) {
        try {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                for (File child : children) {
                    deleteFileRecursively(child);
                }
            }
            file.delete();
        }catch (Exception ignored){

        }

    }

    /**
     * Writes true under the given preference key.
     */
    public static void resetDownloadedState(Context context, String key) {
        PrefsHelper.putBoolean(context, key, true);
    }

    /**
     * Joins the pack names with commas and no trailing separator: names A, B, C give A,B,C, and an
     * empty list gives an empty string. The result replaces the sticker_addon_sort preference.
     */
    public static void saveAddonSortOrder(Context context, List<WAEmojiDownloadedDataModel> arrayList) {
        StringBuilder sb = new StringBuilder("");
        for (WAEmojiDownloadedDataModel ads_item : arrayList) {
            sb.append(ads_item.getPack_name());
            // The comma is skipped for the element that equals the last one.
            if (!ads_item.equals(arrayList.get(arrayList.size() - 1))) {
                sb.append(",");
            }
        }
        PrefsHelper.putString(context, "sticker_addon_sort", sb.toString());
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Carries the arguments of saveStickerPack onto a worker thread; run only forwards them to
     * savePackInBackground.
     */
    private final class SavePackTask implements Runnable {
        private final WAStickerDownloadedDetailActivity activity;
        private final String packId;
        private final String packName;

        private final List files;
        private final ProgressDialog dialog;

        public SavePackTask(WAStickerDownloadedDetailActivity activity, String packId, String packName, List files,  ProgressDialog dialog) {
            this.activity = activity;
            this.packId = packId;
            this.packName = packName;

            this.files = files;
            this.dialog = dialog;
        }

        @Override
        public final void run() {
            activity.savePackInBackground(packId, packName, files, dialog);
        }
    }

    /**
     * Shows a non-cancelable progress dialog in spinner style (style 0) and starts a new Thread
     * with SavePackTask. The dialog is passed along so the background work can close it.
     */
    private final void saveStickerPack(List list, String str, String str2) {
        Log.w("msg", "saveStickerPack list: "+list);
        Log.w("msg", "saveStickerPack str : "+str);
        Log.w("msg", "saveStickerPack str2: "+str2);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.saving_pack_message));
        progressDialog.setTitle(getString(R.string.saving_pack_title));
        progressDialog.setProgressStyle(0);
        progressDialog.show();
        progressDialog.setCancelable(false);
        SavePackTask saveTask = new SavePackTask(this, str, str2, list,  progressDialog);
        Thread thread = new Thread(saveTask);
        thread.start();
    }

    /**
     * Runs on the worker thread. Builds a StickerPack whose identifier is a dot plus str and fills
     * its stickers from the Uri list. It copies the first Uri into the pack folder under a
     * generated id plus .png and records that name as trayImageFile. It then adds the pack to the
     * shared container, saves the container, inserts the pack into the content provider and sends
     * WhatsApp's enable intent. Any exception is logged, and the progress dialog is dismissed in
     * both cases.
     */
    public void savePackInBackground(String str, String str2, List list, ProgressDialog progressDialog) {

        Log.w("msg","Delate wahatsapp str : "+str);

        try{

            // The pack identifier is the pack name prefixed with a dot
            StickerPack stickerPack = new StickerPack("."+str, str, str2, list.toArray()[0].toString(), "", "","","");


            List build = StickerPacksHolder.buildStickers(stickerPack.identifier, list, this);
            stickerPack.setStickers(build);
            // Same folder as stickerPackPath, because str is packName, which setupContent set to
            // name.
            String strNew = getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Emoji Key Keyboard StaticData/stickerPacks"+"/"+"."+str;
            Log.w("msg"," whatsapp web file aa--------"+strNew);
            String stickerRandomName = PackIdGenerator.generateId()+".png";
            // The first sticker is copied into the pack folder as its tray image
            StickerPacksHolder.copyTrayImage(((Uri) list.get(0)), Uri.parse(strNew+File.separator+stickerRandomName), this);
            stickerPack.trayImageFile = stickerRandomName;

            Log.w("msg", "stickerPack :: " + stickerPack);
            Log.w("msg", " StickerPacksManager.stickerPacksContainer :: " + StickerPacksHolder.container);
            Log.w("msg", " StickerPacksManager.stickerPacksContainer11 :: " + StickerPacksHolder.container);
            Log.w("msg","stickerRandomName :: "+stickerRandomName);
            StickerPacksHolder.container.addStickerPack(stickerPack);
            StickerPacksHolder.saveContainer(StickerPacksHolder.container);
            saveStickerPackToProvider(stickerPack);
            // Uses the activity's packName as the display name, not the timestamped str2.
            enableStickerPackInWhatsApp("."+str, this.packName);



        }catch (Exception e){
            Log.w("msg","aaa == "+e.toString());
            Log.w("msg","onException onFailure extra== " + e.getMessage());

        }

            progressDialog.dismiss();

    }

    /**
     * Asks WhatsApp to add the pack through its ENABLE_STICKER_PACK action, passing the pack id,
     * the content provider authority and the name. The reply arrives in onActivityResult with
     * request code 104. If no activity handles the intent, a toast is shown.
     */
    public void enableStickerPackInWhatsApp(String identifier, String stickerPackName) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", "emoji.keyboard.fonts.stickers.gif.keyboard.moji.stickercontentprovider");
        intent.putExtra("sticker_pack_name", stickerPackName);
        try {
            startActivityForResult(intent, 104);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, "Could not add this sticker pack. Please install the latest version of WhatsApp before adding sticker pack", Toast.LENGTH_LONG).show();
        }
    }

    private String packName;
    /**
     * Same depth-first delete as deleteFileRecursively, but it logs each entry and lets exceptions
     * propagate to the caller, here onActivityResult's catch blocks.
     */
    public void deleteRecursive(File file) {
        Log.w("msg","deleteRecursive fileOrDirectory : "+file);
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursive(child);

        file.delete();
    }
    /**
     * Handles only request code 104. Canceled with data: a validation_error extra gives a toast
     * and a log, and the method returns either way. Canceled without data: if the pack folder
     * exists, it and the shared contents.json are deleted, then a not-added toast shows. RESULT_OK
     * hides resultLayout, and other codes do nothing.
     */
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 104) {
            try {
                Log.w("msg","i == 104 ");

                if (i2 == RESULT_CANCELED) {
                    Log.w("msg","i2 == 0 ");

                    if (intent != null) {
                        Log.w("msg","whastapp onActiv ---- ");
                        String stringExtra = intent.getStringExtra("validation_error");
                        if (stringExtra != null) {
                            Toast.makeText(this, getString(R.string.sticker_validation_failed), Toast.LENGTH_SHORT).show();
                            Log.w("msg","Validation failed:" + stringExtra);
                        }
                        return;
                    }else if (new File(stickerPackPath).exists()) {
                        deleteRecursive(new File(stickerPackPath));
                        deleteRecursive(new File(getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Emoji Key Keyboard StaticData/stickerPacks"+"/contents.json"));
                    }
                    Toast.makeText(this, getString(R.string.sticker_pack_not_added), Toast.LENGTH_SHORT).show();

                } else if (i2 != RESULT_OK) {

                } else {
                    try {
                        resultLayout.setVisibility(View.GONE);
                    }catch (Exception ignored){}
                }
            } catch (Resources.NotFoundException e) {
                Log.w("msg","onException onFailure Resources== " + e.getMessage());
            } catch (Exception e){
                Log.w("msg","onException fef == " + e.getMessage());            }
        }
    }
    /**
     * Waits 1000 ms on the looper of the thread that handles the click before calling
     * addToWhatsApp.
     */
    private class DelayedAddToWhatsAppListener implements View.OnClickListener {
        public void onClick(View view) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    WAStickerDownloadedDetailActivity.this.addToWhatsApp();
                }
            }, 1000L);
        }
    }

    /**
     * Regaining window focus re-checks the keyboard state. pendingEnable is cleared before the
     * re-run, so each grant triggers it once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            boolean isEnabled = AppConstants.isKeyboardEnabled(this);
            boolean isSelected = AppConstants.isKeyboardSelected(this);
            Log.w(tag, "onWindowFocusChanged Step== "+isEnabled+isSelected);
            if (isEnabled && isSelected && pendingEnable) {
                pendingEnable = false;
                checkPermissionsAndEnable();
            }
        }
    }
    /**
     * After a delete, the caller gets RESULT_OK with DOWNLOADEDPOSITION; otherwise the default
     * back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (this.pendingRefresh) {
            Intent intent = new Intent();
            intent.putExtra("DOWNLOADEDPOSITION", this.downloadedPosition);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (FlagStore.AnalyticsTracker.isFlagSet(this, "enable")) {
            new Handler().post(new Runnable() {
                public void run() {
                    AppConstants.refreshStickerPacks(WAStickerDownloadedDetailActivity.this);
                }
            });
        }
    }
    /**
     * Static, so it reaches the activity only through the wrapped InterstitialAdCallback; an ad
     * dismissal deletes the pack.
     */
    private static class InterstitialRetryCallback implements BackPressAdHelper.BackPressAdCallback {
        private final InterstitialAdCallback callback;

        public InterstitialRetryCallback(InterstitialAdCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onAdDismissed() {
            callback.activity.deleteStickerPack();
        }
    }

    /**
     * Static callback that holds the activity explicitly. Closing the ad passes control to
     * BackPressAdHelper with the retry callback and activityResultLauncher. Failure, completion
     * and skip delete at once, whatever success says.
     */
    private static class InterstitialAdCallback implements AdLoader.AlertListener {
        private final WAStickerDownloadedDetailActivity activity;

        public InterstitialAdCallback(WAStickerDownloadedDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClosed() {
            BackPressAdHelper.show(activity, new InterstitialRetryCallback(this), activity.activityResultLauncher);
        }

        @Override
        public void onAdFailed() {
            activity.deleteStickerPack();
        }

        @Override
        public void onAdCompleted(boolean success) {
            activity.deleteStickerPack();
        }

        @Override
        public void onAdSkipped() {
            activity.deleteStickerPack();
        }
    }
}
