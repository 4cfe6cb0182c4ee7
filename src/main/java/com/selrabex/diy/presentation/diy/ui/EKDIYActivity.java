package com.selrabex.diy.presentation.diy.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.OooO0OO;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The DIY theme editor: a keyboard preview over the chosen background and the editor's tabs. The background comes
 * from the mFilePath extra (with isCollectionBg and isPremiumBg) or from launchWithPath after a crop or a download.
 */
// Moves onto BaseActivity, with the tab fragments and EditorLayoutBinding, when the cycle compiles.
public final class EKDIYActivity extends AppCompatActivity implements LoadingHost {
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

    public SaveDIYThemeModel getSavedTheme() { return saveDIYThemeModel; }
    public void setSavedTheme(SaveDIYThemeModel model) { saveDIYThemeModel = model; }
    public DIYThemeIDs getThemeIds() { return diyThemeIds; }
    public void setThemeIds(DIYThemeIDs ids) { diyThemeIds = ids; }

    public static void launchWithPath$default(EKDIYActivity activity, String path, boolean isCollectionBg, String premiumBg, boolean skipAutoClick, int mask) {
        if ((mask & 8) != 0) {
            skipAutoClick = false;
        }
        activity.launchWithPath(path, isCollectionBg, premiumBg, skipAutoClick);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ek_diy);
        backgroundView = findViewById(R.id.diyKeyboardBackground);
        findViewById(R.id.diyBack).setOnClickListener(v -> finish());
        // Background, keys and fonts are the tabs every device gets; lens, sounds and effects wait on the feature flag.
        tabTitles = new ArrayList<>();
        tabTitles.add(OooO0OO.Oooo000(R.string.diy_tab_background, this));
        tabTitles.add(OooO0OO.Oooo000(R.string.diy_tab_keys, this));
        tabTitles.add(OooO0OO.Oooo000(R.string.diy_tab_fonts, this));
        TabLayout tabs = findViewById(R.id.diyTabs);
        for (String title : tabTitles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        Intent intent = getIntent();
        String path = intent != null ? intent.getStringExtra(getString(R.string.mFilePath)) : null;
        if (path != null && !path.isEmpty()) {
            String premium = intent.getStringExtra(getString(R.string.isPremiumBg));
            launchWithPath(path, intent.getBooleanExtra(getString(R.string.isCollectionBg), false), premium != null ? premium : "", false);
        }
    }

    /** Takes the image at path (a file path or a uri) as the keyboard's background and shows it in the preview. */
    public final void launchWithPath(String path, boolean isCollectionBg, String premiumBg, boolean skipAutoClick) {
        this.backgroundFilePath = path;
        this.isCollectionBackground = isCollectionBg;
        this.premiumBackground = premiumBg;
        this.skipAutoClick = skipAutoClick;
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
}
