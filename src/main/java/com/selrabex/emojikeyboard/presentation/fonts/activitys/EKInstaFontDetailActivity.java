package com.selrabex.emojikeyboard.presentation.fonts.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.alertoffer.EkShareStickerBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.progress2.DownloadDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import com.selrabex.fotoaikeyboard.fontdetail.FontDetailHandler;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/** One insta font: its letters, unlock and apply to the keyboard; opened with key_font_id. */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class EKInstaFontDetailActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int FONT_KEY = 0;
    public static int stable;
    public static final int initMarker = 0;
    public static int staticMarker;
    public String fontId = "";
    public ItemInstaFont font;
    public String fontName;
    public ArrayList fontList;
    public ActivityResultLauncher<Intent> paywallLauncher;
    public boolean pendingEnable;
    public boolean awaitingKeyboardSetup;
    public long applyStartedAt;
    public long startTime;
    public long minDelayMillis = 1000;
    public int requiredAdCount;
    public Dialog firstFeatureDialog;
    public Dialog secondFeatureDialog;
    /** The download dialog ShowDialogTask shows with the font and its preview letters. */
    public DownloadDialog downloadDialog;
    public ItemInstaFont downloadFontName;
    public ArrayList downloadFontPreview;
    /** The screen's views; the download button's updaters read it as actionBinding. */
    public EkShareStickerBinding binding;
    public EkShareStickerBinding actionBinding;
    public InstaFontManager fontManager;
    public boolean isLoadError;

    public ItemInstaFont getCurrentFont() { return font; }
    public void setCurrentFont(ItemInstaFont item) { font = item; }
    public long getStartTimeMillis() { return startTime; }
    public long getMinDisplayMillis() { return minDelayMillis; }
    public int getRequiredFontCount() { return requiredAdCount; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EkShareStickerBinding.inflateFontDetail(getLayoutInflater());
        actionBinding = binding;
        setContentView(binding.getRoot());
        EventLogger.logScreenOpen(R.string.activity_detail_cool_font, this);
        String id = getIntent().getStringExtra("key_font_id");
        fontId = id != null ? id : "";
        startTime = System.currentTimeMillis();
        // Back (0) and the close image (4) log and show the auto interstitial; the action rows: unlock free (7), watch a video (8), download (9).
        com.selrabex.fotoaikeyboard.backpress.AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new FontDetailHandler(this, 0), 3);
        ViewUtils.setClickListener(binding.closeImage, new FontDetailHandler(this, 4));
        ViewUtils.setClickListener(binding.unlockedLayout, new FontDetailHandler(this, 7));
        ViewUtils.setClickListener(binding.lockedLayout, new FontDetailHandler(this, 8));
        ViewUtils.setClickListener(binding.downloadLayout, new FontDetailHandler(this, 9));
        // The font is looked up (downloaded when it has no letters): its letters show (1), a failure shows the error state.
        getViewModel().fontLoadLiveData.observe(this, font -> new FontDetailHandler(this, 1).invoke(font));
        getViewModel().errorLiveData.observe(this, error -> new FontDetailHandler(this, -1).invoke(error));
        getViewModel().lookupFont(this, fontId);
    }

    /** The insta font download/apply view model (Koin's InstaFontManager). */
    public final InstaFontManager getViewModel() {
        if (fontManager == null) {
            fontManager = (InstaFontManager) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(InstaFontManager.class), null, null);
        }
        return fontManager;
    }

    public final InstaFontManager getFontManager() { return getViewModel(); }

    public final InstaFontManager fontViewModel() { return getViewModel(); }

    /** What a refresh (BackgroundTask 28) loads again: this screen's font. */
    public final String getCategoryId() { return fontId; }

    /** The loaded font and its preview letters are what the download dialog shows. */
    public final void refreshUi() {
        downloadFontName = font;
        downloadFontPreview = fontList;
        if (font != null) {
            fontName = font.getFontName();
        }
    }

    public final void refreshFontUi() { refreshUi(); }

    /** A refresh drops the loaded fonts and the previewed font before loading again. */
    public final void clearFontList() {
        if (fontList != null) {
            fontList.clear();
        }
    }

    public final void clearPreview() {
        font = null;
        fontName = null;
        refreshUi();
    }

    public final void showFontList() {
        findViewById(R.id.nsvContent).setVisibility(android.view.View.VISIBLE);
    }

    public final void setLoadState(boolean isError, Throwable error) {
        isLoadError = isError;
    }

    /** Runs action once the screen has shown for minDelayMillis since it opened. */
    public final void runWhenReady(Function0 action) {
        long wait = startTime + minDelayMillis - System.currentTimeMillis();
        if (wait > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(action::invoke, wait);
        } else {
            action.invoke();
        }
    }

    public final void handleAction(Function0 action) { runWhenReady(action); }

    /** After the paywall: the font downloads and applies (DetailActionHandler 7). */
    public final void applyFont() {
        runWhenReady(new com.selrabex.fotoaikeyboard.fontdetail.DetailActionHandler(this, 7));
    }

    /** The font is downloaded and applied: the dialog shows it done. */
    public final void onFontReady() {
        if (downloadDialog != null) {
            downloadDialog.completed = true;
        }
        pendingEnable = false;
    }

    /** The test keyboard opens with this font as the stored fancy font. */
    public final void prepareTestKeyboard() {
        if (font != null && font.get_id() != null) {
            com.selrabex.fotoaikeyboard.instafont.FontDataStore.saveFancyFontId(this, font.get_id());
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }
}
