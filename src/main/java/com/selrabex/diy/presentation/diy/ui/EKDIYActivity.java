package com.selrabex.diy.presentation.diy.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.ResourceUtils;
import com.google.gson.Gson;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.diy.presentation.key.model.KeyModel;
import com.selrabex.diy.utils.helper.MyView;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import com.selrabex.fotoaikeyboard.player.wrapper.PremiumItemTracker;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The DIY theme editor: a keyboard preview over the chosen background and the editor's tabs. The background comes
 * from the mFilePath extra (with isCollectionBg and isPremiumBg) or from launchWithPath after a crop or a download.
 */
// Takes the tab fragments and EditorLayoutBinding when the cycle compiles.
public final class EKDIYActivity extends com.selrabex.common.utilities.base.base.BaseActivity implements LoadingHost {
    public static final int DEFAULT_ID = 0;
    public static final int DEFAULT_PAGE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int classInit = 0;
    public static final int initMarker = 0;
    public static final int stableFlag = 0;
    public static final int stateFlag = 0;
    public static final int selectedIndex = 0;
    public static final int requestCode = 0;

    public DIYThemeIDs diyThemeIds = new DIYThemeIDs();
    // The fragments and tasks read the one DIYThemeIDs under these names too.
    public DIYThemeIDs themeIds = diyThemeIds;
    public DIYThemeIDs diyThemeIDs = diyThemeIds;
    public SaveDIYThemeModel saveDIYThemeModel;
    public String themeDir;
    public String keyFolderPath;
    public String lensFolderPath;
    public String effectFolderPath;
    public String soundFolderPath;
    public String fontFolderPath;
    public String backgroundFilePath;
    public String keyFilePath;
    public String effectFilePath;
    public String premiumBackground = "";
    public boolean isCollectionBackground;
    public boolean skipAutoClick;
    public Bitmap backgroundSource;
    public String backgroundHex;
    public boolean isDarkBackground;
    public boolean isLoading;
    public boolean isSaving;
    public boolean isDownloading;
    public int keyBrightness = 255;
    public int gridSpan = 2;
    public int keyTabIndex = 1;
    public int lensTabIndex = -1;
    public int soundTabIndex = -1;
    public int effectTabIndex = -1;
    public int themeCount;
    public ArrayList<String> tabTitles;
    public FragmentPagerHolder fragmentPagerHolder;
    public ActivityResultLauncher paywallLauncher;
    public ImageView backgroundView;
    public TextView titleView;
    public View progressView;
    public boolean isPreviewReady;
    public boolean keyChanged;
    public boolean styleChanged;
    public boolean themeChanged;
    public boolean isDefaultTheme;
    public boolean isPremiumAvailable;
    public boolean premiumEnabled;
    public int overlayAlpha = 255;
    public String fontPath;
    public String fontFile;
    public String keyFontPath;
    // first: the premium items picked so far, folder type to preview image; the save's premium dialog lists them.
    public Pair<HashMap<String, String>, Object> playerWrapper = new Pair<>(new HashMap<>(), null);
    /** The editor's views (EditorLayoutBinding kind 0); the tab fragments and tasks read it as editorBinding too. */
    public EditorLayoutBinding binding;
    public EditorLayoutBinding editorBinding;
    public DiyFontsFragment fontsFragment;
    public RoomAppSingleton roomDatabase;
    /** The saved DIY themes' DAO (the database's sixth); the Kotlin tab setup sets it as sixthDao. */
    public AnalyticsHolder analyticsHolder;
    /** Opened to edit a saved theme: pref_diy_edit_theme, with its folder under pref_diy_edit_theme_path (the save clears both). */
    public boolean loadSavedTheme;
    /** The saved theme counts as premium when a premium item was picked. */
    public boolean themeFlag;
    public PremiumItemTracker premiumItemTracker = new PremiumItemTracker();
    /** The key folder, font file and background the preview shows; LayoutResetTask applies them again after an ad. */
    public String keyPreview;
    public KeyModel keyModel;
    public String currentStyle;
    public String currentTheme;

    public AnalyticsHolder getSixthDao() { return analyticsHolder; }
    public void setSixthDao(AnalyticsHolder dao) { analyticsHolder = dao; }
    public final com.selrabex.fotoaikeyboard.ads.AdContext adContext = new com.selrabex.fotoaikeyboard.ads.AdContext(this);

    public SaveDIYThemeModel getSavedTheme() { return saveDIYThemeModel; }
    public void setSavedTheme(SaveDIYThemeModel model) { saveDIYThemeModel = model; }
    public DIYThemeIDs getThemeIds() { return diyThemeIds; }
    public void setThemeIds(DIYThemeIDs ids) { diyThemeIds = ids; themeIds = ids; diyThemeIDs = ids; }
    public FragmentPagerHolder getPagerAdapter() { return fragmentPagerHolder; }
    public void setPagerAdapter(FragmentPagerHolder holder) { fragmentPagerHolder = holder; }

    public static void launchWithPath$default(EKDIYActivity activity, String path, boolean isCollectionBg, String premiumBg, boolean skipAutoClick, int mask) {
        if ((mask & 8) != 0) {
            skipAutoClick = false;
        }
        activity.launchWithPath(path, isCollectionBg, premiumBg, skipAutoClick);
    }

    /** BaseActivity's hooks: no ad view model of its own, nothing to clean up. */
    @Override
    public final com.selrabex.fotoaikeyboard.dialog.AdViewModel getConfig() {
        return null;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = EditorLayoutBinding.inflate(getLayoutInflater());
        editorBinding = binding;
        setContentView(binding.getRoot());
        // The paywall's result: saved with premium, or the offer again (ActivityResultHandler 1).
        paywallLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new com.selrabex.fotoaikeyboard.callbacks4.ActivityResultHandler(this, 1));
        backgroundView = (ImageView) binding.overlayView;
        titleView = binding.titleText;
        progressView = findViewById(R.id.diyProgress);
        binding.backButton.setOnClickListener(v -> finish());
        fontsFragment = new DiyFontsFragment();
        ((androidx.viewpager2.widget.ViewPager2) binding.pager).registerOnPageChangeCallback(new com.selrabex.fotoaikeyboard.callbacks4.PageSelectedHandler(0, binding, this));
        loadSavedTheme = Boolean.TRUE.equals(PreferenceStore.get(Boolean.FALSE, getString(R.string.pref_diy_edit_theme)));
        themeDir = (String) PreferenceStore.get("", getString(R.string.pref_diy_edit_theme_path));
        Intent intent = getIntent();
        String path = intent != null ? intent.getStringExtra(getString(R.string.mFilePath)) : null;
        if (path != null && !path.isEmpty()) {
            String premium = intent.getStringExtra(getString(R.string.isPremiumBg));
            launchWithPath(path, intent.getBooleanExtra(getString(R.string.isCollectionBg), false), premium != null ? premium : "", false);
        }
        // The tabs (event names, icons, fragments; lens, sounds and effects on the feature flag) from the background, then
        // the pager and the tab strip with tabTitles over them (DiyTabSetupTask 0 and 1).
        ArrayList<Object> titles = new ArrayList<>(), icons = new ArrayList<>(), fragments = new ArrayList<>();
        new com.selrabex.fotoaikeyboard.callbacks4.DiyTabSetupTask(this, titles, icons, fragments, 0).invoke();
        new com.selrabex.fotoaikeyboard.callbacks4.DiyTabSetupTask(this, fragments, (ArrayList) tabTitles, icons, 1).invoke();
        // It sets the theme's ids under themeIds (a saved theme's, or new ones): the other names take the same object.
        setThemeIds(themeIds);
        // Next saves the theme (saveTheme).
        binding.nextButton.setOnClickListener(v -> saveTheme());
    }

    /**
     * Next: a premium pick while unpaid opens the paywall (DiyActivityAction 2). Else the theme gets its folder in the
     * theme directory: the background and the key pack's images under folder_key/drawable (the theme_path the keyboard
     * reads), then AdCallbackRunnable 7 writes data.json, the keyboard's theme preference and the saved-themes row, and
     * opens the test keyboard.
     */
    public final void saveTheme() {
        if (themeFlag && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(this)) {
            new com.selrabex.fotoaikeyboard.callbacks4.DiyActivityAction(this, 2).invoke();
            return;
        }
        isSaving = true;
        setButtonsEnabled(false);
        themeCount = ((Number) PreferenceStore.get(0, getString(R.string.pref_theme_count))).intValue() + 1;
        File dir = new File(com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(this), "DIY_" + System.currentTimeMillis());
        File drawable = new File(dir, getString(R.string.folder_key) + File.separator + "drawable");
        drawable.mkdirs();
        SaveDIYThemeModel model = saveDIYThemeModel != null ? saveDIYThemeModel : defaultThemeModel();
        if (backgroundHex != null) model.getKeyboard_color_data().setBackground_color(backgroundHex);
        model.setTheme_name(dir.getName());
        model.setTheme_type(getString(R.string.diy_theme_type));
        model.setDiy_themes_ids(diyThemeIds);
        model.setPremiumTheme(themeFlag);
        if (backgroundSource != null) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(drawable, "keyboard_bg.png"))) {
                if (!backgroundSource.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new java.io.IOException("keyboard_bg.png");
                model.getKeyboar_background_data().setMain_background("keyboard_bg.png");
            } catch (java.io.IOException e) {
                com.selrabex.fotoaikeyboard.toast.ToastHelper.show(this, getString(R.string.something_went_wrong_Please_Try_Again_Later));
                isSaving = false;
                setButtonsEnabled(true);
                return;
            }
        }
        // No key pack picked: the default theme's keys.
        File[] keyFiles = new File(keyFolderPath != null ? keyFolderPath : com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(this) + "/Default/key/drawable").listFiles();
        if (keyFiles != null) {
            for (File f : keyFiles) {
                if (f.isFile()) kotlin.io.FilesKt.copyTo(f, new File(drawable, f.getName()), true, 8192);
            }
        }
        if (keyModel != null) {
            model.setKeyboard_key_data(keyModel.getKeyboard_key_data());
            if (keyModel.getKeyboard_top_icon() != null) model.setKeyboard_top_icon(keyModel.getKeyboard_top_icon());
            if (keyModel.getKeyboard_suggestion_data() != null) model.setKeyboard_suggestion_data(keyModel.getKeyboard_suggestion_data());
            if (keyModel.getKeyboard_topbar_data() != null) model.setKeyboard_topbar_data(keyModel.getKeyboard_topbar_data());
        }
        // The picked lens, effect and sound go in the theme's folders of their kind (where the editor reads a saved theme), the font beside data.json.
        model.set_lens_exist(copyInto(lensFolderPath, new File(dir, getString(R.string.folder_lens))));
        if (model.is_lens_exist()) model.getKeyboard_lens_data().setLens_name(new File(lensFolderPath).getName());
        model.set_effect_exist(copyInto(effectFolderPath, new File(dir, getString(R.string.folder_effect))));
        if (model.is_effect_exist()) model.getKeyboard_effect_data().setEffect_name(new File(effectFolderPath).getName());
        model.set_sound_exist(copyInto(soundFolderPath, new File(dir, getString(R.string.folder_sound))));
        String[] sounds = model.is_sound_exist() ? new File(dir, getString(R.string.folder_sound)).list() : null;
        if (sounds != null && sounds.length > 0) model.getKeyboard_sound_data().setSound_name(sounds[0]);
        if (copyInto(fontFile, dir)) {
            if (model.getKeyboard_key_data() == null) model.setKeyboard_key_data(new KeyModel.KeyboardKeyData());
            model.getKeyboard_key_data().setKeyboard_font_name(new File(fontFile).getName());
        }
        binding.overlayView.post(new com.selrabex.fotoaikeyboard.dismissListeners.AdCallbackRunnable(this, dir, model, false, 7));
    }

    /**
     * A new theme starts from the default theme's data.json (its colours, keys, suggestion and top bar), unpacked into
     * the theme folder from DefaultTheme as the home screen does when it is not there yet.
     */
    private SaveDIYThemeModel defaultThemeModel() {
        String folder = com.selrabex.fotoaikeyboard.util7.AppUtils.getThemeFolder(this) + File.separator + "Default";
        if (!new File(folder, "data.json").exists()) {
            new File(folder).getParentFile().mkdirs();
            try {
                com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils.copyStreamTo(getAssets().open("DefaultTheme/Default.zip"), new java.io.FileOutputStream(folder + ".zip"), folder + ".zip", folder);
            } catch (java.io.IOException ignored) {
            }
        }
        SaveDIYThemeModel model = readJson(folder + File.separator + "data.json", SaveDIYThemeModel.class);
        return model != null ? model : new SaveDIYThemeModel();
    }

    /** Copies a picked item (its file, or its folder's files) into folder; false when nothing is picked. */
    private static boolean copyInto(String path, File folder) {
        File source = path != null ? new File(path) : null;
        File[] files = source == null || !source.exists() ? null : source.isFile() ? new File[] {source} : source.listFiles();
        if (files == null) return false;
        folder.mkdirs();
        for (File f : files) kotlin.io.FilesKt.copyRecursively(f, new File(folder, f.getName()), true, (file, e) -> kotlin.io.OnErrorAction.TERMINATE);
        return true;
    }

    /** Takes the image at path (a file path or a uri) as the keyboard's background and shows it in the preview. */
    public final void launchWithPath(String path, boolean isCollectionBg, String premiumBg, boolean skipAutoClick) {
        this.backgroundFilePath = path;
        this.isCollectionBackground = isCollectionBg;
        this.premiumBackground = premiumBg;
        this.skipAutoClick = skipAutoClick;
        loadBackgroundFile(path);
    }

    /** Decodes the image at path (a file path or a uri) and shows it as the preview's background. */
    public final void loadBackgroundFile(String path) {
        Bitmap bitmap = null;
        try {
            if (path.contains("://")) {
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(path))) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception ignored) {
        }
        if (bitmap != null) {
            this.backgroundSource = bitmap;
            backgroundView.setImageBitmap(bitmap);
        }
    }

    /** The title names the tab and the item picked in it; a premium item joins the ones the save asks premium for. */
    public final void onItemSelected(int titleRes, String name, boolean isPremium) {
        titleView.setText(getString(titleRes) + ": " + name);
        if (isPremium) {
            isPremiumAvailable = true;
            themeFlag = true;
        }
    }

    public final void setToolbarTitle(int titleRes, String name, boolean isPremium) { onItemSelected(titleRes, name, isPremium); }
    public final void showSelection(int titleRes, String name, boolean isPremium) { onItemSelected(titleRes, name, isPremium); }
    public final void setTitleName(int titleRes, String name, boolean isPremium) { onItemSelected(titleRes, name, isPremium); }

    /** A downloaded item of folder type folder: a premium one (with its preview image) is remembered, a free one forgotten. */
    public final void applyDownloadedItem(String folder, String previewImage) {
        if (previewImage != null) {
            playerWrapper.getFirst().put(folder, previewImage);
        } else {
            playerWrapper.getFirst().remove(folder);
        }
    }

    public final void onAssetDownloaded(String folder, String previewImage) { applyDownloadedItem(folder, previewImage); }

    /** An item's file (url) is fetched into the DIY folder of its kind; callback gets the status text and the file. */
    public final void downloadAsset(String url, String folder, kotlin.jvm.functions.Function2 callback) {
        downloadItem(url, folder, callback);
    }

    public final void downloadItem(String url, String folder, kotlin.jvm.functions.Function2 callback) {
        com.selrabex.fotoaikeyboard.download3.FileUtils.installDiyPack(this, folder, url, new com.selrabex.fotoaikeyboard.callbacks4.DiyFileStatusHandler(this, folder, callback));
    }

    /**
     * A tab's first item: the kind of folderRes goes back to the keyboard's own default, which needs
     * no folder (key is that default's name, "" for none), drops its premium mark, and then callback
     * updates the tab.
     */
    public final void openFolderItem(int folderRes, String key, Function0 callback) {
        applyDownloadedItem(getString(folderRes), null);
        if (folderRes == R.string.folder_key) {
            keyFolderPath = null;
            applyKeyModel(null, null);
        } else if (folderRes == R.string.folder_font) {
            fontFolderPath = null;
            fontFile = null;
            currentStyle = null;
            titleView.setTypeface(Typeface.DEFAULT);
        } else if (folderRes == R.string.folder_sound) {
            soundFolderPath = null;
            if (saveDIYThemeModel != null) saveDIYThemeModel.set_sound_exist(false);
        } else if (folderRes == R.string.folder_effect) {
            effectFolderPath = null;
            if (saveDIYThemeModel != null) saveDIYThemeModel.set_effect_exist(false);
        } else if (folderRes == R.string.folder_lens) {
            lensFolderPath = null;
            if (saveDIYThemeModel != null) saveDIYThemeModel.set_lens_exist(false);
            ((MyView) binding.titleLabel).setLensEffect((com.selrabex.diy.model.LensEffectModel) null);
        }
        callback.invoke();
    }

    public final void showOptionsDialog(int folderRes, String key, Function0 callback) { openFolderItem(folderRes, key, callback); }

    /** A key-bar icon of the downloaded key folder: normal image, and the pressed one while touched. */
    public final Drawable getIconDrawable(String basePath, String normal, String pressed) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable pressedImage = Drawable.createFromPath(basePath + File.separator + pressed);
        if (pressedImage != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedImage);
        }
        Drawable normalImage = Drawable.createFromPath(basePath + File.separator + normal);
        if (normalImage != null) {
            drawable.addState(new int[0], normalImage);
        }
        return drawable;
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void setBusy(boolean busy) { setLoading(busy); }

    public final void setButtonsEnabled(boolean enabled) {
        findViewById(R.id.diyBack).setEnabled(enabled);
        findViewById(R.id.diyNext).setEnabled(enabled);
    }

    /** A key pack's folder: its data.json is the KeyModel the preview's keys take. */
    public final void loadKeyFolder(String folder) {
        keyFolderPath = folder;
        KeyModel model = readJson(folder + File.separator + "data.json", KeyModel.class);
        if (model != null) {
            applyKeyModel(folder, model);
        }
    }

    public final void loadKeyFile(String path) {
        if (path != null) {
            loadKeyFolder(path);
        }
    }

    public final void applyKeyModel(String folder, KeyModel model) {
        keyPreview = folder;
        keyModel = model;
        KeyModel.KeyboardKeyData keyData = model != null ? model.getKeyboard_key_data() : null;
        if (keyData != null && keyData.getKey_brightness() != null) {
            keyBrightness = keyData.getKey_brightness();
        }
        keyChanged = false;
        // The pack's top-bar icons (KeyboardTopBarUpdater 0) and the top bar's background (1).
        if (model != null && model.getKeyboard_top_icon() != null) binding.getRoot().post(new com.selrabex.fotoaikeyboard.callbacks4.KeyboardTopBarUpdater(binding, this, folder, model));
        if (model != null) binding.getRoot().post(new com.selrabex.fotoaikeyboard.callbacks4.KeyboardTopBarUpdater(model, binding, this, folder + File.separator));
        // The preview's keys take the pack's images (KeyboardLayoutTask 1); a key the pack has no image for, or no pack, keeps the preview's own.
        MyView preview = (MyView) binding.titleLabel;
        KeyModel.KeyboardKeyData keys = keyData != null ? keyData : new KeyModel.KeyboardKeyData();
        java.util.function.Function<String, Bitmap> image = name -> BitmapFactory.decodeFile(folder + File.separator + name);
        preview.keyBitmapA = image.apply(keys.getNormal_key()); preview.keyBitmapB = image.apply(keys.getHover_key()); preview.keyBitmapI = image.apply(keys.getKey_popup());
        preview.shiftBitmapD = image.apply(keys.getShift_key_normal()); preview.shiftBitmapC = image.apply(keys.getShift_key_hover());
        preview.popupBitmap = image.apply(keys.getDelete_key_normal()); preview.keyboardBitmap = image.apply(keys.getDelete_key_hover());
        preview.defaultKeyBitmap = image.apply(keys.getSymbol_key_normal()); preview.pressedKeyBitmap = image.apply(keys.getSymbol_key_hover());
        preview.keyBitmapH = image.apply(keys.getEmoji_key_normal()); preview.keyBitmapG = image.apply(keys.getEmoji_key_hover());
        preview.keyBitmapF = image.apply(keys.getComa_key_normal()); preview.keyBitmapE = image.apply(keys.getComa_key_hover());
        preview.keyBitmapD = image.apply(keys.getDot_key_normal()); preview.keyBitmapC = image.apply(keys.getDot_key_hover());
        preview.spaceBitmap = image.apply(keys.getSpace_key_normal()); preview.enterBitmap = image.apply(keys.getSpace_key_hover());
        preview.shiftBitmapA = image.apply(keys.getEnter_key_normal()); preview.shiftBitmapB = image.apply(keys.getEnter_key_hover());
        preview.post(new com.selrabex.fotoaikeyboard.download3.KeyboardLayoutTask(preview, 1));
    }

    public final void updateKeyPreview(String folder, KeyModel model) { applyKeyModel(folder, model); }

    /** The font (a .ttf path) of the keys; the preview's title shows it. */
    public final void applyFontFile(String path) {
        currentStyle = path;
        styleChanged = false;
        if (path != null && new File(path).exists()) {
            try {
                titleView.setTypeface(Typeface.createFromFile(path));
            } catch (RuntimeException ignored) {
            }
        }
    }

    public final void loadKeyFont(String path) {
        keyFontPath = path;
        applyFontFile(path);
    }

    public final void applyFont(String path) { applyFontFile(path); }

    public final void applyStyle(String path) { applyFontFile(path); }

    /** A font pack's folder holds its font as default.ttf; a font downloaded alone is its own file. */
    public final void loadFontFolder(String folder) {
        fontFile = new File(folder).isFile() ? folder : folder + File.separator + "default.ttf";
        applyFontFile(fontFile);
    }

    /** The background image at path (see loadBackgroundFile). */
    public final void applyTheme(String path) {
        currentTheme = path;
        themeChanged = false;
        if (path != null) {
            loadBackgroundFile(path);
        }
    }

    public final void loadSoundFolder(String folder) {
        soundFolderPath = folder;
        if (saveDIYThemeModel != null) {
            saveDIYThemeModel.set_sound_exist(true);
        }
    }

    public final void loadEffectFolder(String folder) {
        effectFolderPath = folder;
        if (saveDIYThemeModel != null) {
            saveDIYThemeModel.set_effect_exist(true);
        }
    }

    public final void loadEffectFile(String path) {
        if (path != null) {
            loadEffectFolder(path);
        }
    }

    public final void loadLensFolder(String folder) {
        lensFolderPath = folder;
        if (saveDIYThemeModel != null) {
            saveDIYThemeModel.set_lens_exist(true);
        }
        // The lens pack's data.json, its images beside it, is the preview's lens, as the keyboard reads a theme's folder_lens.
        com.selrabex.diy.model.LensEffectModel lens = readJson(folder + File.separator + "data.json", com.selrabex.diy.model.LensEffectModel.class);
        if (lens != null) lens.setBasePath(folder);
        ((MyView) binding.titleLabel).setLensEffect(lens);
    }

    /** Runs a task of the tab fragments (a collection download, a case action) on the activity. */
    public final void performAction(Function0 task) {
        task.invoke();
    }

    public final void runAction(Function0 task) { performAction(task); }

    public final void dispatchAction(Function0 task) { performAction(task); }

    /** After a purchase no picked item is premium any more. */
    public final void setPremiumLockVisible(boolean visible) {
        isPremiumAvailable = visible;
        themeFlag = visible;
    }

    /** The try-again of a tab's no-data panel (DiyViewClickHandler): the current page loads again. */
    public final void onDismiss() {
        new com.selrabex.fotoaikeyboard.callbacks4.ActivityActionTask(this, 0).run();
    }

    /** The save's premium dialog is built: the loading ends. */
    public final void onPremiumReady() {
        setLoading(false);
    }

    public final void onSaveFinished() {
        isSaving = false;
    }

    public final void applyExitAnimation() {
        overridePendingTransition(0, 0);
    }

    private static <T> T readJson(String path, Class<T> type) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new FileReader(file)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            return null;
        }
    }
}
