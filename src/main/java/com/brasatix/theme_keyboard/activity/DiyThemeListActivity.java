/*
 * Lists the user-built keyboard themes stored as subfolders of THEMES_FOLDER in a two-column grid,
 * and offers apply, edit, share and delete for each one through an options dialog. onCreate sets
 * up the views and the grid, then ThemeLoadTask lists the folders on the UI thread. readThemes
 * builds one model per folder in the background from file names and the folder's config.json, and
 * onPostExecute binds the result to a ThemeAdapter. Applying a theme writes background paths,
 * key-bitmap paths and theme flags to preferences and stores the parsed config in
 * Utils.currentTheme. After a 200 ms delay it dismisses the options dialog and shows an
 * interstitial, whose callbacks lead to openPreviewScreen either directly or through
 * BackPressAdHelper and resultLauncher. When storage permission is held but media permission is
 * not, a "download" flag is stored and onWindowFocusChanged retries the apply once both
 * permissions are present.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.adapter.ThemeAdapter;
import com.brasatix.theme_keyboard.adflow.BackPressAdHelper;
import com.brasatix.theme_keyboard.ads.AdLoader;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.config.AppConfig;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.constants.PathConstants;
import com.brasatix.theme_keyboard.dialog.ThemeOptionsDialog;
import com.brasatix.theme_keyboard.flags.FlagStore;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.model.StaticThemeModel;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.permissions.PermissionCallback;
import com.brasatix.theme_keyboard.permissions.PermissionDialog;
import com.brasatix.theme_keyboard.permission.StoragePermissionHelper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.themes.ThemeAdapterHolder;
import com.brasatix.theme_keyboard.utility.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiyThemeListActivity extends AppCompatActivity {
    /**
     * Each subfolder here is read as one theme by readThemes, except a folder named "Default",
     * which is skipped.
     */
    public static final String THEMES_FOLDER = PathConstants.basePath + "DiyDefaultTheme/";
    /**
     * Static and replaced on every load; doInBackground writes it on a worker thread and
     * onPostExecute reads it on the UI thread, so it is only consistent once the task has
     * finished.
     */
    public static ArrayList<StaticThemeModel> diyThemes = new ArrayList<>();
    public final String TAG = "DiyThemeListActivity";
    public AlertDialog deleteDialog = null;
    public MaterialRippleLayout backLayout;
    public RecyclerView recyclerView;
    public ThemeAdapter adapter;
    public RelativeLayout emptyLayout;
    public ProgressBar loadingBar;
    /**
     * Backing list handed to the adapter; deleteTheme removes entries from it by adapter position.
     */
    public ArrayList<StaticThemeModel> themeItems = new ArrayList<>();
    public FrameLayout topBannerLayout, bottomBannerLayout;
    /**
     * Overwritten for every non-Default folder in readThemes, so it ends holding the result for
     * the last such folder visited; for folders "A" (with files) then "B" (empty) it ends false.
     */
    public static boolean hasDiyThemes = false;
    /**
     * Cleared when an apply starts and set again by openPreviewScreen, so taps that arrive while
     * one apply is running are ignored.
     */
    public boolean canApply = true;
    /**
     * One timestamp shared by the delete and cancel buttons of the delete dialog; a tap less than
     * clickInterval (1000 ms) after the last accepted tap does nothing.
     */
    public long lastClickTime = 0;
    public final int clickInterval = 1000;
    /**
     * This field and selectedTheme, progressDialog and optionsDialog keep the arguments of the
     * last apply request so onWindowFocusChanged can repeat it after permission is granted.
     */
    public int position;
    public Dialog optionsDialog;
    public ProgressDialog progressDialog;
    /**
     * Registered as a field initializer so registration happens before the activity starts; any
     * result, whatever its code, opens the preview screen.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> openPreviewScreen());
    /**
     * Set in showThemeOptions; a null value makes onWindowFocusChanged skip the retry.
     */
    public StaticThemeModel selectedTheme;

    private void initViews() {
        recyclerView = findViewById(R.id.diy_list);
        backLayout = findViewById(R.id.back_btn);
        loadingBar = findViewById(R.id.diy_loading_indicator);
        emptyLayout = findViewById(R.id.empty_layout);

        // Banner containers
        View views = findViewById(R.id.top_banner);
        // Both banner slots contain a child with the same id banner_layout, so each lookup below
        // is scoped to its own container rather than to the activity.
        View view = findViewById(R.id.bottom_banner);
        topBannerLayout = views.findViewById(R.id.banner_layout);
        bottomBannerLayout = view.findViewById(R.id.banner_layout);
    }

    private void setupListeners() {
        // Same effect as the system back key: mark the return flag and finish.
        backLayout.setOnClickListener(view -> exitOnBack(view));
    }

    private void exitOnBack(View view) {
        // Flag in AppConstants telling other screens the user left this list by going back;
        // applyTheme clears it again.
        AppConstants.returnedFromDiy = true;
        finish();
    }

    /**
     * Three steps: onPreExecute lists the folders and resets the views on the UI thread,
     * doInBackground parses them off it, and onPostExecute binds the result on the UI thread.
     */
    public class ThemeLoadTask extends AsyncTask<Void, Void, Void> {
        public File themeRoot;
        public File[] themeFolders;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            diyThemes = new ArrayList();
            themeRoot = new File(THEMES_FOLDER);
            // listFiles returns null when the directory is missing or unreadable; doInBackground
            // then skips parsing and the empty state is shown.
            themeFolders = themeRoot.listFiles();
            loadingBar.setVisibility(View.VISIBLE);
            // The list is made visible and the empty view hidden before loading, so a reload after
            // an empty result starts from the list view again.
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            diyThemes.clear();
            if (themeFolders != null) {
                // readThemes returns a new list, so the clear above only matters when themeFolders
                // is null.
                diyThemes = readThemes(themeFolders);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            loadingBar.setVisibility(View.GONE);
            // A fresh copy, so deletions from themeItems do not touch the static diyThemes list.
            themeItems = new ArrayList();
            themeItems.addAll(diyThemes);
            // With no themes no adapter is created and the empty view is shown; otherwise
            // showEmptyState is reached through the adapter's show() callback.
            if (themeItems.size() != 0) {
                // The second callback hands the position, the model and a ProgressDialog supplied
                // by the adapter to showThemeOptions.
                adapter = new ThemeAdapter(DiyThemeListActivity.this, themeItems,
                        new ThemeAdapter.ThemeAdapterListener() {
                            @Override
                            public void show() {
                                showEmptyState();
                            }
                        }, (position, selectedItem, progressDialog) ->
                        showThemeOptions(position, selectedItem, progressDialog));
                recyclerView.setAdapter(adapter);
            } else {
                showEmptyState();
            }
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Builds one StaticThemeModel per theme folder. The Profile page lists the same themes through
     * this method.
     */
    public static ArrayList<StaticThemeModel> readThemes(File[] themeFolders) {
        // A null array throws here; an empty array gives an empty list.
        ArrayList<StaticThemeModel> themes = new ArrayList<>();
        if (themeFolders.length > 0) {
            for (File file : themeFolders) {
                StaticThemeModel staticThemeModel = new StaticThemeModel();
                File[] listFiles = file.listFiles();
                if (listFiles != null && listFiles.length > 1) {
                    // Files are visited in name order, and since later matches overwrite earlier
                    // ones, the last matching file in that order wins for each path field;
                    // bgPreviewPath always ends as the last file listed.
                    Arrays.sort(listFiles, Comparator.comparing(File::getName));
                }
                // The "Default" folder is never turned into a model, whatever it contains.
                if (!file.getName().equals("Default")) {
                    // An empty or unreadable folder adds no model to the result.
                    if (listFiles == null || listFiles.length == 0) {
                        hasDiyThemes = false;
                    } else {
                        hasDiyThemes = true;
                        for (File file2 : listFiles) {
                            staticThemeModel.folderName = file.getAbsolutePath();
                            if (file2.getName().equals("Key")) {
                                staticThemeModel.keyPath = file2.getAbsolutePath();
                            }
                            // Only names with a dot are tested as preview images, so the "Key"
                            // entry never sets itemPath.
                            if (file2.getName().lastIndexOf(".") != -1) {
                                // The extension is taken from the last dot: for "Blue.png" in
                                // folder "Blue" it is ".png", and removing it leaves "Blue", which
                                // equals the folder name, so that file becomes itemPath.
                                String substring = file2.getName().substring(file2.getName().lastIndexOf("."));
                                if (file2.getName().replace(substring, "").equals(file.getName())) {
                                    staticThemeModel.itemPath = file2.getAbsolutePath();
                                } else if (file2.getName().replace(substring, "").contains("DiyPreview")) {
                                    // Any file whose name without its extension contains
                                    // "DiyPreview" also becomes itemPath, so whichever matching
                                    // file sorts last is kept.
                                    staticThemeModel.itemPath = file2.getAbsolutePath();
                                }
                            }
                            // Substring match, so any file name containing "DiyBg" is taken, the
                            // last in name order winning.
                            if (file2.getName().contains("DiyBg")) {
                                staticThemeModel.bgPath = file2.getAbsolutePath();
                            }
                            if (file2.getName().contains("DiyResize")) {
                                staticThemeModel.resizebgPath = file2.getAbsolutePath();
                            }
                            // These fields get the same values on every pass; they are set inside
                            // the loop, so a folder with at least one file always has them.
                            staticThemeModel.fromAsset = false;
                            staticThemeModel.from = "Diy";
                            staticThemeModel.name = file.getName();
                            staticThemeModel.bgPreviewPath = file2.getAbsolutePath();
                            try {
                                // config.json is read and parsed again for each file in the
                                // folder, with identical results. A missing file makes
                                // readConfigFile return null, parseThemeConfig then throws on
                                // length(), and this catch leaves the config fields at their
                                // previous values.
                                parseThemeConfig(staticThemeModel, readConfigFile(file.getAbsolutePath()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // One model per non-empty, non-Default folder, added after all its files
                        // were scanned.
                        themes.add(staticThemeModel);
                    }
                }
            }
        }
        return themes;
    }

    public final void showThemeOptions(int position, StaticThemeModel selectedItem, ProgressDialog progressDialog) {
        // These values are kept in fields for the permission retry in onWindowFocusChanged.
        this.position = position;
        this.selectedTheme = selectedItem;
        this.progressDialog = progressDialog;
        // A theme counts as applied when its name equals the saved current theme's name; two
        // folders with equal names would both show as applied.
        boolean isCurrentTheme = Utils.currentTheme != null && Utils.currentTheme.getThemeName().equals(selectedItem.getName());
        String gifUrl = "";
        boolean isGif = false;

        // A GIF is detected only from the itemPath extension, and its preview then comes from the
        // URL parsed from config.json instead of the file.
        if (selectedItem.itemPath != null && selectedItem.itemPath.endsWith(".gif")) {
            isGif = true;
            gifUrl = selectedItem.keyboard_gif_bigPreview;
        }

        // Each listener below dismisses the options dialog itself before acting.
        new ThemeOptionsDialog(DiyThemeListActivity.this, MainApp.getOrCreateInstance().firebaseAnalytics)
                .setApplyVisible(true)
                .setApplied(isCurrentTheme)
                .setEditVisible(true)
                .setLocked(false)
                .setDeleteVisible(true)
                .setGifPreview(isGif, gifUrl)
                .setThemeName(selectedItem.name.replace("Keyboard", ""))
                .setPreviewImage(selectedItem.bgPath, R.drawable.diy_themes_bkgrnd)
                .setOnApplyListener(dialog -> {
                    onApplyThemeClicked(progressDialog, selectedItem, position, dialog);
                })
                .setOnEditListener(dialog -> {
                    openEditor(position, selectedItem, dialog);
                })
                .setOnShareListener(dialog -> {
                    shareTheme(selectedItem, position, dialog);
                })
                .setOnDeleteListener(dialog -> {
                    onDeleteSelected(selectedItem, position, dialog);
                }).
                show();

    }

    public final void onApplyThemeClicked(ProgressDialog progressDialog,
                                          StaticThemeModel selectedItem,
                                          int position,
                                          ThemeOptionsDialog dialog) {
        dialog.dismiss();
        // The dismissed dialog is kept so a permission retry can pass it to applyTheme, and
        // dismissAndShowAd later calls dismiss on it again.
        optionsDialog = dialog;
        applyTheme(progressDialog, selectedItem, position, dialog);
    }

    public final void openEditor(int position,
                                 StaticThemeModel selectedItem,
                                 ThemeOptionsDialog dialog) {
        dialog.dismiss();
        // The extras carry the theme's parsed config so the editor opens with the current values;
        // CustomDiyActivity looks them up by these exact key strings.
        Intent intent = new Intent(DiyThemeListActivity.this, CustomDiyActivity.class);
        intent.putExtra("thmeEdit", true);
        // The adapter position of the theme being edited.
        intent.putExtra("position", position);
        intent.putExtra("fromTheme", "diy");
        intent.putExtra("keyPath", selectedItem.keyPath);
        intent.putExtra(PrefKeys.BG_FOLDER_PATH, selectedItem.folderName);
        intent.putExtra(PrefKeys.packNameKey, selectedItem.packName);
        intent.putExtra("fontPath", selectedItem.fontPath);
        intent.putExtra("textColor", selectedItem.textColor);
        intent.putExtra("hintColor", selectedItem.hintColor);
        intent.putExtra("menu_color_check_save", selectedItem.menu_color_check_save);
        intent.putExtra("menu_color_final", selectedItem.menu_color_final);
        intent.putExtra("text_shadow", selectedItem.text_shadow);
        intent.putExtra("text_shadow_value", selectedItem.text_shadow_value);
        intent.putExtra("fromDiyList", true);
        intent.putExtra("isAvaiableDiffKey", "0");
        intent.putExtra("fromWhichScreen", AppConstants.diyListScreen);
        startActivity(intent);

        // The analytics label is the event prefix followed by the theme name.
        AnalyticsLogger.logEvent("profile", "edit",
                AdConstants2.themeEventPrefix + selectedItem.getName());
    }

    public final void shareTheme(StaticThemeModel selectedItem,
                                 int position,
                                 ThemeOptionsDialog dialog) {
        dialog.dismiss();
        AnalyticsLogger.logEvent("profile", "share",
                AdConstants2.themeEventPrefix + selectedItem.getName());

        // With no themes loaded there is no adapter, and sharing silently does nothing.
        if (adapter != null) {
            adapter.shareTheme(DiyThemeListActivity.this, selectedItem.name,
                    getPackageName(), position, "");
        }
    }

    public final void onDeleteSelected(StaticThemeModel selectedItem,
                                       int position,
                                       ThemeOptionsDialog dialog) {
        dialog.dismiss();
        // Deletion needs a second confirmation in a separate dialog.
        showDeleteDialog(selectedItem, position);
    }

    public final void applyTheme(ProgressDialog progressDialog, StaticThemeModel selectedItem, int position, Dialog dialog) {
        // With both permissions the theme is applied; with storage only, a flag is stored and a
        // permission dialog shown; with neither, storage permission is requested.
        if (AppConstants.hasStoragePermission(this) && AppConstants.hasMediaPermission(this)) {
            if (this.canApply) {
                // Cleared before any work so a second tap is ignored until openPreviewScreen sets
                // it again.
                this.canApply = false;
                progressDialog.setTitle(getString(R.string.please_wait));
                progressDialog.setMessage(getString(R.string.setting_theme));
                progressDialog.setCancelable(false);
                progressDialog.show();
                AppConstants.returnedFromDiy = false;
                // Stores the preview image as the keyboard background, plus the GIF background
                // when the preview is a GIF or empty.
                saveBackgroundPaths(selectedItem.itemPath, selectedItem.name, selectedItem.gif_bg_image);
                saveKeyBitmapPaths(selectedItem.keyPath);
                // Marks a DIY theme as the active custom theme and clears the downloaded-theme
                // name and path.
                PrefsHelper.putString(this, PrefKeys.defaultThemeFlag, "false");
                PrefsHelper.putBoolean(this, PrefKeys.diyThemeApplied, true);
                PrefsHelper.putBoolean(this, PrefKeys.customThemeApplied, true);
                PrefsHelper.putBoolean(this, PrefKeys.themeChanged, true);
                PrefsHelper.putString(this, PrefKeys.downloadedThemeName, "");
                PrefsHelper.putString(this, PrefKeys.downloadedThemePath, "");
                // All fourteen override keys are cleared so the newly applied theme starts with
                // none; deleteTheme removes the same fourteen keys.
                PrefsHelper.putString(this, PrefKeys.diyOverride1, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride2, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride3, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride4, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride5, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride6, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride7, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride8, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride9, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride10, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride11, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride12, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride13, "");
                PrefsHelper.putString(this, PrefKeys.diyOverride14, "");
                this.adapter.notifyDataSetChanged();
                // The adapter held in ThemeAdapterHolder is refreshed as well, so another theme
                // list redraws its applied marker.
                ThemeAdapterHolder.themeAdapter.notifyDataSetChanged();
                try {
                    // Concatenating "" turns a null folderName into the string "null", so the read
                    // fails and returns null, saveThemeSettings throws on it, and this catch
                    // prints the error without changing Utils.currentTheme.
                    saveThemeSettings(selectedItem, readConfigFile(selectedItem.folderName + ""), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Handler() uses the calling thread's looper, so the dialog dismissal and the
                // interstitial run on the UI thread 200 ms after the progress dialog closes.
                new Handler().postDelayed(() -> dismissAndShowAd(dialog), 200);
                progressDialog.dismiss();
            }
        } else if (AppConstants.hasStoragePermission(this)) {
            // The flag makes onWindowFocusChanged call applyTheme again once both permissions are
            // present; onDestroy resets it.
            FlagStore.INSTANCE.putBoolean(DiyThemeListActivity.this, "download", Boolean.TRUE);
            // Both callbacks are empty; the retry depends only on the flag and on the window
            // regaining focus.
            PermissionDialog.show(this, new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                }

                @Override
                public void onPermissionDenied() {
                }
            });
        } else {
            // Nothing is stored for a retry in this branch.
            StoragePermissionHelper.requestPermission(this);
        }
    }

    /**
     * str must not be null: length() is called outside the try, so null throws to the caller,
     * while an empty string is silently skipped.
     */
    public static void parseThemeConfig(StaticThemeModel staticThemeModel, String str) {

        if (str.length() != 0) {
            try {
                // Every key is read before any field is assigned, so a missing or mistyped key
                // before keyboardHeight throws and leaves the model untouched.
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("pkg_name");
                int i2 = jSONObject.getInt("text_color");
                int i3 = jSONObject.getInt("hint_color");
                int i4 = jSONObject.getInt(PrefKeys.livePreviewColor);
                String string2 = jSONObject.getString(PrefKeys.fontPath);
                boolean z = jSONObject.getBoolean("isPreviewColorChange");
                boolean z2 = jSONObject.getBoolean("menu_color_check_save");
                boolean z3 = jSONObject.getBoolean("text_shadow");
                int i5 = jSONObject.getInt("menu_color_final");
                int i6 = jSONObject.getInt("text_shadow_value");
                String string3 = jSONObject.getString(PrefKeys.gifBigPreview);
                String string4 = jSONObject.getString(PrefKeys.gifSmallPreview);
                String string5 = jSONObject.getString(PrefKeys.gifBgImage);
                int i9 = jSONObject.getInt("KeyTrans");
                int i10 = jSONObject.getInt("selectedSountID");
                String string6 = jSONObject.getString("effect_path");
                boolean z5 = jSONObject.getBoolean(PrefKeys.effectOn);
                int i11 = jSONObject.getInt("effect_pos");
                int i12 = jSONObject.getInt("suggestiontextsize");
                int i13 = jSONObject.getInt("textsize");
                staticThemeModel.textColor = i2;
                staticThemeModel.hintColor = i3;
                staticThemeModel.fontPath = string2;
                staticThemeModel.packName = string;
                int i14 = i4;
                staticThemeModel.isPreviewColorChange = z;
                staticThemeModel.live_preview_color = i14;
                staticThemeModel.menu_color_check_save = z2;
                staticThemeModel.menu_color_final = i5;
                staticThemeModel.KeyTrans = i9;
                staticThemeModel.selectedSountID = i10;
                staticThemeModel.effect_pos = i11;
                staticThemeModel.text_shadow = z3;
                staticThemeModel.text_shadow_value = i6;
                staticThemeModel.keyboard_gif_bigPreview = string3;
                staticThemeModel.gif_bg_image = string5;
                staticThemeModel.keyboard_gif_smallPreview = string4;
                staticThemeModel.effect_on = z5;
                staticThemeModel.effect_path = string6;
                staticThemeModel.suggestiontextsize = i12;
                staticThemeModel.textsize = i13;
                // keyboardHeight and prevEnable are read after the other fields are already
                // assigned, so a missing key here keeps those earlier assignments and only these
                // two stay unchanged.
                staticThemeModel.keyboardHeight = jSONObject.getInt("keyboardHeight");
                staticThemeModel.prevEnable = jSONObject.getBoolean(PrefKeys.previewEnabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void saveThemeSettings(StaticThemeModel staticThemeModel, String str, int i2) {
        // An empty config is skipped, leaving preferences and Utils.currentTheme as they were; a
        // null str throws into the caller's catch.
        if (str.length() != 0) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                try {
                    // The same package name is written to both the theme and the applied package
                    // key.
                    PrefsHelper.putString(this, PrefKeys.themePackageKey, jSONObject.getString("pkg_name"));
                    PrefsHelper.putString(this, PrefKeys.appliedPackageKey, jSONObject.getString("pkg_name"));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Name, item path, package, colors and font come from the theme and the JSON,
                // while the remaining settings come from the model as parseThemeConfig filled it
                // when the list was loaded.
                Utils.currentTheme = new ThemeSaveModel(this, staticThemeModel.getName(), staticThemeModel.itemPath, true, "diy"
                        , jSONObject.getString("pkg_name"), jSONObject.getInt("text_color"),
                        jSONObject.getInt("hint_color"), jSONObject.getString(PrefKeys.fontPath),
                        staticThemeModel.isPreviewColorChange, staticThemeModel.menu_color_check_save,
                        staticThemeModel.text_shadow, staticThemeModel.effect_on, staticThemeModel.prevEnable,
                        staticThemeModel.live_preview_color, staticThemeModel.menu_color_final,
                        staticThemeModel.KeyTrans, staticThemeModel.selectedSountID,
                        staticThemeModel.effect_pos, staticThemeModel.suggestiontextsize,
                        staticThemeModel.textsize, staticThemeModel.text_shadow_value,
                        staticThemeModel.keyboard_gif_bigPreview,
                        staticThemeModel.keyboard_gif_smallPreview,
                        staticThemeModel.gif_bg_image, staticThemeModel.effect_path, staticThemeModel.keyboardHeight);
                // Saved only after the model was built, so a failed parse leaves the stored theme
                // unchanged.
                AppConfig.saveTheme(this, Utils.currentTheme);
            } catch (JSONException e) {
                // Reached when any key is missing: if "text_color" is absent, both package keys
                // have already been written and only themePackageKey is overwritten with this
                // app's package.
                PrefsHelper.putString(this, PrefKeys.themePackageKey, getPackageName());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void showDeleteDialog(StaticThemeModel staticThemeModel, int i2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the dialog's window decides the size; the width is set
        // below.
        View inflate = layoutInflater.inflate(R.layout.delete_theme_dialog, null);
        MaterialRippleLayout materialRippleLayout = inflate.findViewById(R.id.delete_layout);
        MaterialRippleLayout materialRippleLayout2 = inflate.findViewById(R.id.cancel_layout);
        materialRippleLayout.setOnClickListener(view -> deleteTheme(staticThemeModel, i2, view));
        // The cancel button dismisses deleteDialog, using the same debounce timestamp as the
        // delete button.
        materialRippleLayout2.setOnClickListener(view -> dismissOptionsDialog(view));
        builder.setView(inflate);
        deleteDialog = builder.create();
        // The window attributes are changed after show(), then merged into a copy of the current
        // attributes so that only the width differs.
        deleteDialog.show();
        // A transparent window background lets the inflated layout's own shape show.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(deleteDialog.getWindow().getAttributes());
        // The dialog takes 80% of the screen width: on a 1080 px wide display that is (int) (1080
        // * 0.8) = 864 px.
        layoutParams.width = (int) (i * 0.8f);
        deleteDialog.getWindow().setAttributes(layoutParams);
        // Only the two buttons close the dialog; taps outside it are ignored.
        deleteDialog.setCanceledOnTouchOutside(false);
    }

    public void deleteRecursively(File file) {
        // Children are deleted first because a directory can only be removed once it is empty.
        if (file.isDirectory()) {
            // listFiles returns null for an unreadable directory, and the loop then throws a
            // NullPointerException into deleteTheme's catch, skipping the preference removals and
            // the toast.
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        // The boolean result of delete is not checked, so a file that cannot be removed stays on
        // disk without an error.
        file.delete();
    }

    public final void loadThemes() {
        // Each call starts a new task, which replaces the static list and the adapter when it
        // finishes.
        new ThemeLoadTask().execute();
    }

    public static String readConfigFile(String str) {
        // The config is expected directly inside the theme folder under the name config.json.
        String str2 = str + "/config.json";
        File file = new File(str2);
        String content = null;
        // try-with-resources closes the stream, and its channel with it, even when mapping fails.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            FileChannel channel = fileInputStream.getChannel();
            // The whole file is mapped read-only from offset 0 to its size.
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            // Decoded with the platform default charset; a zero-length file gives an empty string,
            // which the parsers skip.
            content = Charset.defaultCharset().decode(map).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the file is missing or cannot be read, since the exception is only printed.
        return content;
    }

    public final void loadBanner(FrameLayout banner) {
        boolean isPurchased = PrefsHelper.getBoolean(this, AppConstants.purchasedKey);
        // Users who purchased never get a banner request.
        if (!isPurchased) {
            AdManager.loadBanner(this, banner,
                    AdConstants.bannerAdId,
                    AdConstants.bannerAdIdBackup, AppConstants.bannerAdKey,
                    TAG, MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", Boolean.FALSE);
        }
    }

    public void setupRecycler() {
        // Both lists are reset before the loader fills them.
        diyThemes = new ArrayList();
        themeItems = new ArrayList();
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setHasFixedSize(true);
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Posted so the scroll happens after the first layout pass, once the layout manager is
        // attached.
        recyclerView.post(this::scrollToTop);
    }


    public final void saveBackgroundPaths(String str, String str2, String str3) {

        try {
            // An empty or GIF preview also stores the theme's GIF background image; with a null
            // path equals() throws and the catch below stores the default background instead.
            if (str.equals("") || str.endsWith(".gif")) {
                PrefsHelper.putString(this, "keyboardGif_bg_image", str3);
            }
            // The preview path becomes the keyboard background even when it is empty or a GIF.
            PrefsHelper.putString(this, PrefKeys.keyboardBackground, str);
        } catch (Exception e) {
            e.printStackTrace();
            PrefsHelper.putString(this, PrefKeys.keyboardBackground, PathConstants.defaultBackgroundPath);
        }
    }

    /* Saves paths for various key bitmaps and UI elements. */
    public final void saveKeyBitmapPaths(String keyPath) {
        // Each preference key gets a fixed file name inside the key folder, for example
        // "<theme>/Key/key_presed.png"; no file is checked for existence, and a null keyPath gives
        // "null/key_presed.png".
        PrefsHelper.putString(this, "key_presed_bitmap", keyPath + "/key_presed.png");
        PrefsHelper.putString(this, "key_unpresed_bitmap", keyPath + "/key_unpresed.png");
        PrefsHelper.putString(this, "del_unpresed_bitmap", keyPath + "/delkey_unpresed.png");
        PrefsHelper.putString(this, "delkey_presed_bitmap", keyPath + "/delkey_presed.png");
        PrefsHelper.putString(this, "dot_unpresed_bitmap", keyPath + "/dotkey_unpresed.png");
        PrefsHelper.putString(this, "dotkey_presed_bitmap", keyPath + "/dotkey_presed.png");
        PrefsHelper.putString(this, "spacekey_unpresed", keyPath + "/spacekey_unpresed.png");
        PrefsHelper.putString(this, "spacekey_presed", keyPath + "/spacekey_presed.png");
        PrefsHelper.putString(this, "ic_menu", keyPath + "/ic_menu.png");
        PrefsHelper.putString(this, "ic_zoom", keyPath + "/ic_zoom.png");
        PrefsHelper.putString(this, "ic_user", keyPath + "/ic_user.png");
        PrefsHelper.putString(this, "ic_glf", keyPath + "/ic_glf.png");
        PrefsHelper.putString(this, "ic_theme", keyPath + "/ic_theme.png");
        PrefsHelper.putString(this, "ic_fancy", keyPath + "/ic_fancy.png");
        PrefsHelper.putString(this, "ic_setting", keyPath + "/ic_setting.png");
        PrefsHelper.putString(this, "ic_emoji", keyPath + "/ic_emoji.png");
        PrefsHelper.putString(this, "ic_art", keyPath + "/ic_art.png");
        PrefsHelper.putString(this, "ic_volume", keyPath + "/ic_volume.png");
        PrefsHelper.putString(this, "ic_voice", keyPath + "/ic_voice.png");
        PrefsHelper.putString(this, "ic_keyboard", keyPath + "/ic_keyboard.png");
        PrefsHelper.putString(this, "popup_bg", keyPath + "/popup_bg.png");
    }

    public final void openPreviewScreen() {
        // Re-enables applying, which applyTheme disabled when it started.
        this.canApply = true;
        Intent intent = new Intent(this, Diy_Preview_Activity.class);
        // The value 3 is passed under "from_applied" for the preview screen to read.
        intent.putExtra("from_applied", 3);
        startActivity(intent);
    }

    public final void loadInterstitial() {
        try {
            // Preloaded in onCreate so the ad may be ready when a theme is applied; any exception
            // is only printed.
            AdLoader.loadInterstitial(this, "admob_interstitial", AdConstants.interstitialAdId,
                    AdConstants.interstitialAdIdBackup, TAG, AdConstants2.interstitialScreenKey,
                    MainApp.getOrCreateInstance().firebaseAnalytics, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showInterstitialAd() {
        // Shown after an apply; each callback below leads to the preview screen.
        AdLoader.showInterstitial(this, false, true,
                "admob_interstitial", AdConstants.interstitialAdId,
                AdConstants.interstitialAdIdBackup, false,
                new AdLoader.AlertListener() {
                    @Override
                    public void onAdClosed() {
                        // After a closed ad, BackPressAdHelper takes over; its dismiss callback
                        // and resultLauncher both open the preview.
                        BackPressAdHelper.show(DiyThemeListActivity.this, new BackPressAdHelper.BackPressAdCallback() {
                            @Override
                            public void onAdDismissed() {
                                openPreviewScreen();
                            }
                        }, resultLauncher);
                    }

                    @Override
                    public void onAdFailed() {
                        openPreviewScreen();
                    }

                    @Override
                    public void onAdCompleted(boolean z) {
                        // Also set by openPreviewScreen, so setting it here has no further effect.
                        canApply = true;
                        openPreviewScreen();
                    }

                    @Override
                    public void onAdSkipped() {
                        openPreviewScreen();
                    }
                },
                "DiyThemeListActivityapply", AdConstants2.interstitialScreenKey,
                MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    public final void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        AppConstants.returnedFromDiy = true;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_list_layout);

        // Views are found first because the recycler setup, listeners and loader all use these
        // fields.
        initViews();
        setupRecycler();
        setupListeners();
        loadThemes();
        Utils.applyWindowSettings(this);
        // The banner goes to the bottom slot only when the remote config value is exactly
        // "bottom"; any other value uses the top slot.
        FrameLayout banner = Utils.config.getString(AppConstants.bannerPositionKey).equals("bottom") ? bottomBannerLayout : topBannerLayout;
        loadBanner(banner);

        //load interstitial
        loadInterstitial();


    }

    @Override
    public void onDestroy() {
        // Clears the pending-apply flag so a retry does not carry over to a later screen.
        FlagStore.INSTANCE.putBoolean(this, "download", Boolean.FALSE);
        // Banner lifecycle calls are made only for users who have not purchased, matching
        // loadBanner.
        if (!PrefsHelper.getBoolean(this, AppConstants.purchasedKey)) {
            AdManager.destroyBanner();
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // The keyboard refresh runs on the next loop pass, after onNewIntent returns, and only
        // when the "enable" flag is set.
        if (FlagStore.INSTANCE.getBoolean(this, "enable")) {
            new Handler().post(this::refreshAfterIntent);
        }
    }

    public final void refreshAfterIntent() {
        AppConstants.refreshKeyboard(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefsHelper.getBoolean(this, AppConstants.purchasedKey)) {
            AdManager.pauseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getBoolean(this, AppConstants.purchasedKey)) {
            AdManager.resumeBanner();
        }

    }

    public final void dismissAndShowAd(Dialog dialog) {
        dialog.dismiss();
        // The options dialog is closed before the interstitial appears.
        showInterstitialAd();
    }

    public final void deleteTheme(StaticThemeModel selectedItem, int position, View view) {
        // Taps less than 1000 ms after the last accepted tap on either delete-dialog button are
        // ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime >= (long) clickInterval) {
            lastClickTime = SystemClock.elapsedRealtime();
            AnalyticsLogger.sendEvent("profile", "delete",
                    AdConstants2.themeEventPrefix + selectedItem.getName());
            try {
                // If the deletion throws, the rest of this block is skipped, including the
                // override removals and the toast, but the block below still runs.
                deleteRecursively(new File(selectedItem.folderName));
                // The same fourteen override keys that applyTheme clears are removed here.
                PrefsHelper.remove(this, PrefKeys.diyOverride1);
                PrefsHelper.remove(this, PrefKeys.diyOverride2);
                PrefsHelper.remove(this, PrefKeys.diyOverride3);
                PrefsHelper.remove(this, PrefKeys.diyOverride4);
                PrefsHelper.remove(this, PrefKeys.diyOverride5);
                PrefsHelper.remove(this, PrefKeys.diyOverride6);
                PrefsHelper.remove(this, PrefKeys.diyOverride7);
                PrefsHelper.remove(this, PrefKeys.diyOverride8);
                PrefsHelper.remove(this, PrefKeys.diyOverride9);
                PrefsHelper.remove(this, PrefKeys.diyOverride10);
                PrefsHelper.remove(this, PrefKeys.diyOverride11);
                PrefsHelper.remove(this, PrefKeys.diyOverride12);
                PrefsHelper.remove(this, PrefKeys.diyOverride13);
                PrefsHelper.remove(this, PrefKeys.diyOverride14);
                Toast.makeText(this, getString(R.string.themedeletemsg), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // check if the deleted theme is the applied one
                if (Utils.currentTheme != null && Utils.currentTheme.getThemeName().equals(selectedItem.getName())) {
                    // Deleting the applied theme resets the selection to index 0 and clears the
                    // three theme flags that applyTheme set.
                    Utils.setSelectedTheme(this, 0);
                    AppConfig.resetTheme(this);
                    PrefsHelper.putBoolean(this, PrefKeys.diyThemeApplied, false);
                    PrefsHelper.putBoolean(this, PrefKeys.themeChanged, false);
                    PrefsHelper.putBoolean(this, PrefKeys.customThemeApplied, false);
                }
                // Removes by the position captured when the options dialog opened; a position
                // outside the list throws into the catch below.
                themeItems.remove(position);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (adapter != null) {
                // A full refresh, since the list may have shifted after the removal.
                adapter.notifyDataSetChanged();
            }
            // The dialog closes only when the tap passed the debounce check.
            deleteDialog.dismiss();
        }
    }

    public final void dismissOptionsDialog(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime >= (long) clickInterval) {
            lastClickTime = SystemClock.elapsedRealtime();
            // Dismisses the delete confirmation dialog, not the options dialog, which was already
            // dismissed.
            AlertDialog alertDialog = deleteDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The wrapped context is installed before any resources load, so strings and layouts use
        // the app's chosen locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Copy of the stored "download" flag, refreshed each time the window regains focus.
     */
    public boolean downloadPending = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns after a permission dialog or system prompt closes, which is when a pending
        // apply can proceed.
        if (hasFocus) {
            boolean hasStoragePermission = AppConstants.hasStoragePermission(this);
            boolean hasMediaPermission = AppConstants.hasMediaPermission(this);

            downloadPending = FlagStore.INSTANCE.getBoolean(this, "download");
            if (hasStoragePermission && hasMediaPermission && downloadPending) {
                // The flag is cleared before retrying so the apply runs only once per request.
                FlagStore.INSTANCE.putBoolean(this, "download", Boolean.FALSE);

                if (selectedTheme != null) {
                    // Repeats the last apply with the stored arguments; canApply must still be
                    // true for it to do anything.
                    applyTheme(progressDialog, selectedTheme, position, optionsDialog);

                }
            }
        }
    }
}
