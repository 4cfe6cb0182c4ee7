package com.selrabex.emojikeyboard.presentation.theme_reel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.instafont.InstaFontManager;
import com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailAdapter;
import com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailCallback;
import com.selrabex.fotoaikeyboard.themereel2.DownloadState;
import com.selrabex.fotoaikeyboard.themereel2.ThemeItemType;
import com.selrabex.fotoaikeyboard.themereel2.ThemeResourceItem;
import com.selrabex.fotoaikeyboard.themereel2.ThemeTabsInitializer;
import com.selrabex.fotoaikeyboard.themereel2.ThemeDetailCallback;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * A pro theme's detail, opened from the pro theme reel with the theme's id in key_theme_id. Back logs the
 * screen's back event and closes it.
 */
// Moves onto BaseActivity, with its view model, adapter and download, when the cycle compiles.
public final class ProThemeDetailActivity extends AppCompatActivity implements com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailCallback {
    public static final int KEY_ID = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INIT_MARKER = 0;
    public static final int THEME_DETAIL_KEY = 0;
    public static final int requestCode = 0;
    public static final int stableFlag = 0;
    public static final int $r8$clinit = 0;

    public String themeId;
    public ProThemeDetailsDataResponse themeDetail;
    // The tasks read the loaded details as themeDetails; ThemeDetailCallback sets themeDetail, bindDetails copies it.
    public ProThemeDetailsDataResponse themeDetails;
    /** The theme's resources (keyboard, wallpapers, cool fonts), one page each. */
    public ProThemeDetailAdapter adapter;
    public ArrayList<ThemeResourceItem> items = new ArrayList<>();
    /** The page list and its header; the scroll tasks read it as componentsBinding too. */
    public ItemDiyComponentsBinding binding;
    public ItemDiyComponentsBinding componentsBinding;
    public RoomAppSingleton appDatabase;
    /** The tabs (name, unselected and selected icon): ThemeTabsInitializer 4 builds them. */
    public final Lazy tabsLazy = LazyKt.lazy(new ThemeTabsInitializer(this, 4));
    public final Lazy tabIcons = tabsLazy;
    public final Lazy viewModelLazy = LazyKt.lazy(new com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailViewModelFactory(this, 0));
    public final Lazy instaFontManagerDelegate = LazyKt.lazy(new com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailViewModelFactory(this, 1));
    /** A tab's scroll of the pages runs (TabSelectionDispatcher 4 to ScrollToTopTask 1): the page's snap selects no tab. */
    public boolean isAutoScrolling;
    /** The pages' snap selects a tab (ThemeTabScrollListener): the tab scrolls no page. */
    public boolean isTabSelecting;
    public ProThemeDetailActivity context = this;
    public Context premiumState = this;
    public PagerSnapHelper snapHelper;
    // Each resource item's id to its download state, kept for the adapter across rebinds.
    public HashMap<String, Object> downloadStates = new HashMap<>();
    public DownloadedThemeDaoImpl themeDao;
    public DownloadedThemeEntity downloadedTheme;

    public final String getThemeId() {
        return this.themeId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ItemDiyComponentsBinding.inflateProThemeDetail(getLayoutInflater());
        componentsBinding = binding;
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            this.themeId = intent.getStringExtra(ResourceUtils.getString(R.string.key_theme_id, this));
        }
        // The header's back icon (0) and system back (1) log the back event; the loaded details (2) are bound.
        ViewUtils.setClickListener(((InstaFontItemBinding) binding.imBack).statusIcon, new ThemeDetailCallback(this, 0));
        com.selrabex.fotoaikeyboard.backpress.AdStateFlags.addCallback(getOnBackPressedDispatcher(), null, new ThemeDetailCallback(this, 1), 3);
        ((StickerDetailViewModel) viewModelLazy.getValue()).stateFlow.observe(this, new IndexedObserver(25, new ThemeDetailCallback(this, 2)));
        // The details are asked for by id with the device info (ProThemeDetailFetch posts them to stateFlow).
        java.util.HashMap params = com.selrabex.fotoaikeyboard.appUtils.AppUtils.getDeviceInfo(this);
        params.put(ResourceUtils.getString(R.string.api_key_id, this), themeId);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new com.selrabex.fotoaikeyboard.themedetail.ProThemeDetailFetch((StickerDetailViewModel) viewModelLazy.getValue(), params, this).run(continuation));
        // Pages, snapping, adapter and tabs.
        new ThemeTabsInitializer(this, 0).invoke();
        // The theme's downloaded row, if any (ThemeTabsInitializer 5 on IO), decides the keyboard page's Download or Apply.
        com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher.launchSync(new ThemeTabsInitializer(this, 5), () -> {
            bindDetails();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The loaded details go to the pages. */
    public final void bindDetails() {
        themeDetails = themeDetail;
        if (themeDetail == null) {
            return;
        }
        // The keyboard page: downloaded once the theme's row exists, applied while it is the keyboard's theme.
        boolean downloaded = downloadedTheme != null;
        boolean applied = downloaded && String.valueOf(themeId).equalsIgnoreCase(com.facebook.appevents.OyIbF7L6XB.OooO0oo(this));
        items.clear();
        items.add(new ThemeResourceItem(ThemeItemType.KEYBOARD, themeDetail, null, null, downloaded, applied, DownloadState.IDLE, 0, themeId + "_keyboard"));
        // One page a tab, in the tabs' order: the theme's wallpaper (lock and home) and its cool font, from the same details.
        com.selrabex.common.utilities.base.di.apiModels.Wallpaper wallpaper = new com.selrabex.common.utilities.base.di.apiModels.Wallpaper(themeDetail.getId(), themeDetail.getName(),
                themeDetail.getLockPreview(), themeDetail.getHomePreview(), themeDetail.getHomeThumb(), themeDetail.getLockThumb(), themeDetail.isActive());
        items.add(new ThemeResourceItem(ThemeItemType.WALLPAPER, themeDetail, wallpaper, null, false, false, DownloadState.IDLE, 0, themeId + "_wallpaper"));
        com.selrabex.emojikeyboard.presentation.theme_reel.ThemeResourceItem.CoolFont coolFont = new com.selrabex.emojikeyboard.presentation.theme_reel.ThemeResourceItem.CoolFont(themeDetail.getId(), themeDetail.getFontName(), themeDetail.getInstafontPreview(), themeDetail.getFontFile());
        items.add(new ThemeResourceItem(ThemeItemType.COOL_FONT, themeDetail, null, coolFont, false, false, DownloadState.IDLE, 0, themeId + "_cool_font"));
        if (adapter != null) {
            adapter.updateItems(new ArrayList<>(items));
        }
    }

    /** After the adapter and tabs exist: the first tab is shown. */
    public final void setupViews() {
        if (binding != null && binding.tvHeaderTitle instanceof com.google.android.material.tabs.TabLayout) {
            com.google.android.material.tabs.TabLayout.Tab tab = ((com.google.android.material.tabs.TabLayout) binding.tvHeaderTitle).getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /** A saved download (ThemeSelectSuspendBlock: position, downloaded, not applied) marks its item. */
    public final void switchTab(int position, boolean isDownloaded, boolean isApplied) {
        setItemStatus(position, isDownloaded, isApplied);
    }

    /** The item at position is marked downloaded and/or applied; the pages redraw it. */
    public final void setItemStatus(int position, boolean isDownloaded, boolean isApplied) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        ThemeResourceItem item = items.get(position);
        items.set(position, new ThemeResourceItem(item.type, item.themeDetails, item.wallpaper, item.coolFont, isDownloaded, isApplied, item.downloadState, item.downloadProgress, item.itemId));
        if (adapter != null) {
            adapter.updateItems(new ArrayList<>(items));
        }
    }

    public final void updateAppliedState(int position, boolean isDownloaded, boolean isApplied) { setItemStatus(position, isDownloaded, isApplied); }

    public final void applyTheme(int position, boolean isDownloaded, boolean isApplied) { setItemStatus(position, isDownloaded, isApplied); }

    // The reward ad's done action (CatalogAction 9) calls the download under this name.
    public final void onResourceItemClick(ThemeResourceItem item, int position) {
        downloadResource(item, position);
    }

    /** The page's download starts: the adapter shows its progress until ThemeDownloadCompletion. */
    public final void downloadResource(ThemeResourceItem item, int position) {
        if (adapter != null) {
            adapter.startDownload(item.itemId);
        }
        // The keyboard's zip downloads as the free themes' does; DownloadResultLambda's theme branch (ThemeDownloadCompletion) ends it.
        if (item.type == ThemeItemType.KEYBOARD && item.themeDetails != null) {
            com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils.downloadTheme(this, com.selrabex.fotoaikeyboard.filecleanup.ThemeType.THEMES, String.valueOf(item.themeDetails.getThemeZip()), true,
                    new com.selrabex.fotoaikeyboard.callbacks.DownloadResultLambda(this, item, position, 6));
        } else if (item.type == ThemeItemType.WALLPAPER && item.wallpaper != null) {
            // The wallpaper's home and lock images become the device's wallpaper; setThemeWallpaper ends the download and marks the page.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> com.selrabex.fotoaikeyboard.themereel2.SetThemeWallpaperCoroutineKt.setThemeWallpaper(this, scope, item, position, item.wallpaper.getHomePreview(), item.wallpaper.getLockPreview(), continuation));
        } else if (item.type == ThemeItemType.COOL_FONT && item.coolFont != null) {
            // The font manager downloads and stores the font (the page's apply finds it stored); ProThemeDetailSuspendBlock ends the download.
            ((InstaFontManager) instaFontManagerDelegate.getValue()).startDownload(this, coolFontItem(item), false, result -> {
                com.selrabex.fotoaikeyboard.core.ResultUtils outcome = (com.selrabex.fotoaikeyboard.core.ResultUtils) result;
                com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher.launch(com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher.mainScope, null, null, new com.selrabex.fotoaikeyboard.themereel2.ProThemeDetailSuspendBlock(this, item, outcome, null), 3);
                Throwable error = com.selrabex.fotoaikeyboard.core.ResultUtils.exceptionOrNull(outcome.value);
                if (error == null) {
                    new com.selrabex.fotoaikeyboard.clipboard.SwitchAction(this, position, 4).invoke();
                } else {
                    com.selrabex.fotoaikeyboard.download2.ConfigRepository.post(new com.selrabex.fotoaikeyboard.themereel2.ThemeErrorToast(this, error, 0));
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The cool font page's font as the font manager stores and applies it (the page's apply builds the same). */
    public final com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont coolFontItem(ThemeResourceItem item) {
        String name = item.coolFont.getName() != null ? item.coolFont.getName() : themeDetail.getName();
        return new com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont(item.coolFont.getId() != null ? item.coolFont.getId() : item.itemId, java.util.Collections.emptyList(), item.coolFont.getFontFile(), name, true, "theme", name,
                java.util.Collections.emptyList(), "", "", new String[0], 0, ResourceUtils.getString(R.string.insta_font_pro_theme, this), false, true);
    }
}
