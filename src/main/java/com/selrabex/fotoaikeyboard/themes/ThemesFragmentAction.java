/*
 * Groups the custom-themes fragment's actions by actionId. 0 reads every saved DIY theme from the
 * Room database into the fragment's list. 1 binds that list to a two-column grid and reveals it. 2
 * logs a create event and shows an auto interstitial. 3 starts the theme-folder launcher, and any
 * other value reloads the themes. The actions chain: the adapter built in 1 receives an instance
 * with id 2, and 2 passes an instance with id 3 to showAutoInt. The fragment's downloadedThemes
 * list is the shared state that 0 refills and 1 hands to the adapter.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Context;
import android.database.Cursor;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.SavedThemeEntity;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.slides.PaywallAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.callbacks6.DeferredActionRunnable;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import androidx.room.util.CursorUtil;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;

public final class ThemesFragmentAction implements Function0 {
    public final int actionId;
    public final CustomThemesFragment fragment;

    public ThemesFragmentAction(CustomThemesFragment customThemesFragment, int i) {
        this.actionId = i;
        this.fragment = customThemesFragment;
    }

    @Override
    public final Object invoke() {
        Collection allCustomThemeList = null;
        Unit unit = Unit.INSTANCE;
        CustomThemesFragment customThemesFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // The DAO is fetched from the Room singleton once and then cached. With no
                // singleton it stays null, and the list ends up cleared.
                if (customThemesFragment.themeManager == null) {
                    RoomAppSingleton roomAppSingleton = customThemesFragment.appSingleton;
                    customThemesFragment.themeManager = roomAppSingleton != null ? roomAppSingleton.getSixthDao() : null;
                }
                AnalyticsHolder diyThemeDao = customThemesFragment.themeManager;
                if (diyThemeDao != null) {
                    // Returns the newest rows first, ordered by themeId descending. The query has
                    // no bind arguments, hence the 0.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM diy_themes ORDER BY themeId DESC", 0);
                    RoomDatabase database = (RoomAppSingleton_Impl) diyThemeDao.database;
                    // Room throws here if this runs inside a suspending transaction. The query
                    // itself blocks the calling thread.
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(statement, null);
                    ArrayList themes;
                    try {
                        // A missing column throws before any row is read, and the finally block
                        // still closes the cursor and releases the statement.
                        int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                        int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                        int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
                        int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
                        int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
                        int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
                        themes = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String themeId = cursor.getString(themeIdIndex);
                            String themeName = cursor.getString(themeNameIndex);
                            String themePath = cursor.getString(themePathIndex);
                            String themeFolder = cursor.getString(themeFolderIndex);
                            String downloadCount = cursor.getString(downloadCountIndex);
                            // A NULL isPremiumTheme stays null, and any nonzero int becomes true:
                            // 0 gives false, while 1 or 5 gives true.
                            Integer premiumFlag = cursor.isNull(isPremiumIndex) ? null : Integer.valueOf(cursor.getInt(isPremiumIndex));
                            Boolean isPremium = premiumFlag == null ? null : Boolean.valueOf(premiumFlag.intValue() != 0);
                            themes.add(new SavedThemeEntity(themeId, themeName, themePath, themeFolder, downloadCount, isPremium));
                        }
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                    allCustomThemeList = themes;
                }
                // The list is cleared even when no query ran, so a missing DAO leaves an empty
                // list rather than stale rows.
                customThemesFragment.downloadedThemes.clear();
                if (allCustomThemeList != null && !allCustomThemeList.isEmpty()) {
                    customThemesFragment.downloadedThemes.addAll(allCustomThemeList);
                }
                return unit;
            case 1:
                // Nothing is bound while the fragment is hidden, and loadState then stays as it
                // was.
                if (customThemesFragment.isVisible()) {
                    RecyclerFragmentBinding recyclerFragmentBinding = customThemesFragment.binding;
                    if (recyclerFragmentBinding != null) {
                        ViewUtils.show((ProgressBar) recyclerFragmentBinding.headerView);
                    }
                    // The first bind creates the adapter and the grid. Later binds post
                    // DeferredActionRunnable with mode 2 to the list's message queue instead of
                    // running it now.
                    if (customThemesFragment.adapter == null) {
                        Context ensureContext = RemoteConfigUtils.ensureContext(customThemesFragment.getContext());
                        customThemesFragment.adapter = new PaywallAdapter(ensureContext, customThemesFragment.downloadedThemes, new ActionDispatcher(customThemesFragment, 9), new ThemesFragmentAction(customThemesFragment, 2));
                        RecyclerFragmentBinding recyclerFragmentBinding2 = customThemesFragment.binding;
                        if (recyclerFragmentBinding2 != null) {
                            RecyclerView recyclerView = (RecyclerView) recyclerFragmentBinding2.contentView;
                            Context ensureContext2 = RemoteConfigUtils.ensureContext(recyclerView.getContext());
                            // Two columns per row.
                            recyclerView.setLayoutManager(new GridLayoutManager(ensureContext2, 2));
                            recyclerView.setAdapter(customThemesFragment.adapter);
                        }
                    } else {
                        RecyclerFragmentBinding recyclerFragmentBinding3 = customThemesFragment.binding;
                        if (recyclerFragmentBinding3 != null) {
                            ((RecyclerView) recyclerFragmentBinding3.contentView).post(new DeferredActionRunnable(customThemesFragment, 2));
                        }
                    }
                    RecyclerFragmentBinding recyclerFragmentBinding4 = customThemesFragment.binding;
                    if (recyclerFragmentBinding4 != null) {
                        ViewUtils.show((RecyclerView) recyclerFragmentBinding4.contentView);
                    }
                    // Only LOADING becomes LOADED, so a different state set in the meantime, such
                    // as ERROR, is not overwritten.
                    if (customThemesFragment.loadState == LoadState.LOADING) {
                        customThemesFragment.loadState = LoadState.LOADED;
                    }
                    // ShowCustomThemesAction then swaps the shimmer placeholder for the list on
                    // the main scope.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ShowCustomThemesAction(customThemesFragment, null), 3);
                }
                return unit;
            case 2:
                FragmentActivity activity = customThemesFragment.getActivity();
                // The event is logged only while an activity is attached.
                if (activity != null) {
                    EventLogger.logEvent(activity, R.string.profile_create_custom_theme, null);
                }
                // The ad is shown only for a live fragment, because requireActivity() throws when
                // the fragment is detached.
                if (AppUtils.isFragmentAlive(customThemesFragment)) {
                    AutoIntAdController.showAutoInt(customThemesFragment.requireActivity(), R.string.my_theme_frag, false, new ThemesFragmentAction(customThemesFragment, 3));
                }
                return unit;
            case 3:
                BooleanPrefs.startWithLauncher(customThemesFragment.getActivity(), false, customThemesFragment.themeFolderLauncher, 16);
                return unit;
            default:
                // Every actionId above 3 reloads the themes.
                customThemesFragment.loadThemes();
                return unit;
        }
    }
}
