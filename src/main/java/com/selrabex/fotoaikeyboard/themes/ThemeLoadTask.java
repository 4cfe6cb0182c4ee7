/*
 * Holds one step of the downloaded-themes screen's loading as a Function0, chosen by switchId and
 * run against its fragment's fields. Steps 0 and 2 query Room and refill downloadedThemes and
 * proThemes. Steps 1 and 3 settle the fragment's load state from isLoaded and start
 * DownloadedThemesUpdateJob on the main scope, and step 3 also creates or updates the grid
 * adapter. onLoad pairs 0 with 1 and 2 with 3 through PurchaseSyncLauncher.launchSync. Any other
 * id asks the user to enable the keyboard.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Context;
import android.database.Cursor;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.RoomAppSingleton_Impl;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class ThemeLoadTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 are the load steps, and any other value is the keyboard
     * prompt.
     */
    public final int switchId;
    public final DownloadedThemesFragment fragment;

    public ThemeLoadTask(DownloadedThemesFragment fragment, int i) {
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.switchId) {
            // Step 0 reads every theme from the primary DAO. Without a database or DAO the
            // collection stays null, and the list is still cleared, so downloadedThemes ends empty
            // rather than keeping stale rows.
            case 0:
                DownloadedThemesFragment downloadedThemesFragment = this.fragment;
                Collection collection = null;
                RoomAppSingleton roomAppSingleton = downloadedThemesFragment.appDatabase;
                FileStore primaryDao = roomAppSingleton != null ? roomAppSingleton.getPrimaryDao() : null;
                if (primaryDao != null) {
                    collection = primaryDao.getAllThemes();
                }
                ArrayList arrayList = downloadedThemesFragment.downloadedThemes;
                arrayList.clear();
                if (collection != null && !collection.isEmpty()) {
                    arrayList.addAll(collection);
                }
                return Unit.INSTANCE;
            case 1:
                DownloadedThemesFragment downloadedThemesFragment2 = this.fragment;
                // Once the fragment is hidden or no longer alive, all work is skipped and
                // loadState stays unchanged.
                if (downloadedThemesFragment2.isVisible() && AppUtils.isFragmentAlive(downloadedThemesFragment2)) {
                    // Rows in either list mean LOADED. With both lists empty, LOADING becomes
                    // ERROR and any other state is left alone; for example, empty lists with state
                    // LOADING give ERROR.
                    if (downloadedThemesFragment2.isLoaded()) {
                        downloadedThemesFragment2.loadState = LoadState.LOADED;
                    } else if (downloadedThemesFragment2.loadState == LoadState.LOADING) {
                        downloadedThemesFragment2.loadState = LoadState.ERROR;
                    }
                    // Starts the UI update on PurchaseSyncLauncher's main scope after the state
                    // above has been set.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new DownloadedThemesUpdateJob(downloadedThemesFragment2, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                DownloadedThemesFragment downloadedThemesFragment3 = this.fragment;
                Collection collection2 = null;
                // Lazy DAO fetch that is reused across loads until onDestroyView nulls it. With no
                // database it stays null, and the query below is skipped.
                if (downloadedThemesFragment3.themeDao == null) {
                    RoomAppSingleton roomAppSingleton2 = downloadedThemesFragment3.appDatabase;
                    downloadedThemesFragment3.themeDao = roomAppSingleton2 != null ? roomAppSingleton2.getFourthDao() : null;
                }
                DownloadedThemeDaoImpl downloadedThemeDaoImpl = downloadedThemesFragment3.themeDao;
                if (downloadedThemeDaoImpl != null) {
                    // Room query with no bind arguments (count 0) that keeps only rows whose
                    // isProTheme column equals 1.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_themes WHERE isProTheme = 1", 0);
                    RoomDatabase database = (RoomAppSingleton_Impl) downloadedThemeDaoImpl.database;
                    // Room's check that this blocking query is not run inside a suspending
                    // transaction.
                    database.assertNotSuspendingTransaction();
                    Cursor query = database.query(acquire, null);
                    try {
                        // Indexes are looked up by column name, so the mapping does not depend on
                        // the table's column order.
                        int columnIndex = CursorUtil.getColumnIndex(query, "themeId");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "themeName");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "themePath");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "themeFolder");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "isProTheme");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "downloadCount");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "isPremiumTheme");
                        ArrayList arrayList2 = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndex);
                            String string2 = query.getString(columnIndex2);
                            String string3 = query.getString(columnIndex3);
                            String string4 = query.getString(columnIndex4);
                            // Integer flags become booleans: any nonzero value is true.
                            boolean z = query.getInt(columnIndex5) != 0;
                            // downloadCount is read as text and passed as a String to the entity.
                            String string5 = query.getString(columnIndex6);
                            boolean z2 = query.getInt(columnIndex7) != 0;
                            arrayList2.add(new DownloadedThemeEntity(string, string2, string3, string4, z, string5, z2));
                        }
                        collection2 = arrayList2;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                }
                // Cleared even when the query was skipped, so proThemes holds the latest query
                // result or nothing.
                ArrayList arrayList3 = downloadedThemesFragment3.proThemes;
                arrayList3.clear();
                if (collection2 != null && !collection2.isEmpty()) {
                    arrayList3.addAll(collection2);
                }
                return Unit.INSTANCE;
            case 3:
                DownloadedThemesFragment downloadedThemesFragment4 = this.fragment;
                // Step 3 touches the UI only while the fragment is visible; otherwise the list is
                // filled but not bound.
                if (downloadedThemesFragment4.isVisible()) {
                    MultiItemAdapter multiItemAdapter = downloadedThemesFragment4.themeAdapter;
                    ArrayList arrayList4 = downloadedThemesFragment4.proThemes;
                    if (multiItemAdapter == null) {
                        Context ensureContext = RemoteConfigUtils.ensureContext(downloadedThemesFragment4.getContext());
                        ActionDispatcher actionDispatcher = new ActionDispatcher(downloadedThemesFragment4, 10);
                        // The adapter gets proThemes itself, so step 2's clear and addAll change
                        // its data directly; the grid below uses two columns.
                        downloadedThemesFragment4.themeAdapter = new MultiItemAdapter(ensureContext, arrayList4, actionDispatcher);
                        AlertOfferDialogBinding alertOfferDialogBinding = downloadedThemesFragment4.binding;
                        if (alertOfferDialogBinding != null) {
                            RecyclerView rvDownloadedTheme = (RecyclerView) alertOfferDialogBinding.secondsText;
                            Context viewContext = RemoteConfigUtils.ensureContext(rvDownloadedTheme.getContext());
                            rvDownloadedTheme.setLayoutManager(new GridLayoutManager(viewContext, 2));
                            rvDownloadedTheme.setAdapter(downloadedThemesFragment4.themeAdapter);
                        }
                    } else {
                        // With an adapter already in place, it receives the refreshed list instead
                        // of being rebuilt.
                        multiItemAdapter.updateList(arrayList4);
                    }
                    AlertOfferDialogBinding alertOfferDialogBinding2 = downloadedThemesFragment4.binding;
                    if (alertOfferDialogBinding2 != null) {
                        ViewUtils.hide((RecyclerView) alertOfferDialogBinding2.secondsText);
                    }
                    // Uses the same state rule as step 1.
                    if (downloadedThemesFragment4.isLoaded()) {
                        downloadedThemesFragment4.loadState = LoadState.LOADED;
                    } else if (downloadedThemesFragment4.loadState == LoadState.LOADING) {
                        downloadedThemesFragment4.loadState = LoadState.ERROR;
                    }
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new DownloadedThemesUpdateJob(downloadedThemesFragment4, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 3, such as 4, lands here and prompts to enable the keyboard,
                // but only when the fragment is attached to an activity.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    KeyboardHelper.promptEnableKeyboard(activity, true, true);
                }
                return Unit.INSTANCE;
        }
    }
}
