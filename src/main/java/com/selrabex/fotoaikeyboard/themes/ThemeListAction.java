/*
 * Holds the load and refresh steps of a my-themes screen as one Kotlin Function0, with the mode
 * choosing the step; each step reads and writes fields of the MyThemesFragment it was built with.
 * Modes 2 and 4 refill the fragment's defaultThemes and downloadedThemes lists from the Room
 * database. Modes 3 and 5 show those same lists in two-column grids, creating the adapter on first
 * use and updating it afterwards. Modes 0 and 1 redraw the two rows involved in a selection
 * change, and any other mode checks whether the keyboard is enabled. The load steps refill the
 * lists in place, so a display step shows whatever the matching load step last left there.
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
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import androidx.room.util.CursorUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Unit;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class ThemeListAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 5 as below, and any other value runs the keyboard check.
     */
    public final int mode;
    public final MyThemesFragment fragment;

    public ThemeListAction(MyThemesFragment myThemesFragment, int i) {
        this.mode = i;
        this.fragment = myThemesFragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Redraw the previously and currently selected saved themes
                MyThemesFragment myThemesFragment = this.fragment;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = myThemesFragment.savedThemesAdapter;
                if (adapter != null) {
                    // previousPosition and selectedPosition must both be non-null here, because
                    // checkNotNull throws otherwise, even after the first row was already
                    // notified. Each position is also sent as the payload in a one-item list, so
                    // the adapter receives it in its payload-aware bind.
                    Integer position = myThemesFragment.previousPosition;
                    Intrinsics.checkNotNull(position);
                    int index = position;
                    Integer payloadPosition = myThemesFragment.previousPosition;
                    Intrinsics.checkNotNull(payloadPosition);
                    adapter.notifyItemChanged(index, List.of(payloadPosition));
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = myThemesFragment.savedThemesAdapter;
                if (adapter1 != null) {
                    Integer position = myThemesFragment.selectedPosition;
                    Intrinsics.checkNotNull(position);
                    int index = position;
                    Integer payloadPosition = myThemesFragment.selectedPosition;
                    Intrinsics.checkNotNull(payloadPosition);
                    adapter1.notifyItemChanged(index, List.of(payloadPosition));
                }
                // onSelectionChanged runs only after both rows are notified, and it runs even when
                // the adapter is null.
                myThemesFragment.onSelectionChanged();
                return Unit.INSTANCE;
            }
            case 1: {
                // Redraw the previously and currently selected downloaded themes
                MyThemesFragment myThemesFragment = this.fragment;
                // Same steps as mode 0 but on downloadedThemesAdapter; a null adapter skips both
                // redraws, so the positions are then never checked.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = myThemesFragment.downloadedThemesAdapter;
                if (adapter != null) {
                    Integer position = myThemesFragment.previousPosition;
                    Intrinsics.checkNotNull(position);
                    int index = position;
                    Integer payloadPosition = myThemesFragment.previousPosition;
                    Intrinsics.checkNotNull(payloadPosition);
                    adapter.notifyItemChanged(index, List.of(payloadPosition));
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = myThemesFragment.downloadedThemesAdapter;
                if (adapter1 != null) {
                    Integer position = myThemesFragment.selectedPosition;
                    Intrinsics.checkNotNull(position);
                    int index = position;
                    Integer payloadPosition = myThemesFragment.selectedPosition;
                    Intrinsics.checkNotNull(payloadPosition);
                    adapter1.notifyItemChanged(index, List.of(payloadPosition));
                }
                myThemesFragment.onSelectionChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                MyThemesFragment myThemesFragment = this.fragment;
                RoomAppSingleton database = myThemesFragment.appDatabase;
                FileStore fileStore;
                Collection collection;
                // A missing database or DAO yields null, which leaves defaultThemes empty after
                // the clear below.
                if (database != null && (fileStore = database.getPrimaryDao()) != null) {
                    collection = fileStore.getAll();
                } else {
                    collection = null;
                }
                ArrayList list = myThemesFragment.defaultThemes;
                // The list object is kept and only its contents are replaced, so anything holding
                // this same ArrayList, such as the source stored on the adapter in mode 3, sees
                // the new rows.
                list.clear();
                if (collection != null && !collection.isEmpty()) {
                    list.addAll(collection);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MyThemesFragment myThemesFragment = this.fragment;
                // Runs only when the fragment is both visible and active; otherwise no adapter is
                // built, no load state changes and no updater is launched.
                if (myThemesFragment.isVisible() && AppUtils.isFragmentActive(myThemesFragment)) {
                    MultiItemAdapter adapter = myThemesFragment.savedThemesAdapter;
                    ArrayList list = myThemesFragment.defaultThemes;
                    // On first use, builds the adapter over defaultThemes with a mode-0
                    // ThemeSavedCallback and attaches it to fifthView in a two-column grid. The
                    // adapter is stored even when binding is null, so a later call updates it
                    // instead of building another.
                    if (adapter == null) {
                        Context context = RemoteConfigUtils.ensureContext(myThemesFragment.getContext());
                        ThemeSavedCallback listener = new ThemeSavedCallback(myThemesFragment, 0);
                        myThemesFragment.savedThemesAdapter = new MultiItemAdapter(context, list, listener);
                        ListLayoutBinding binding = myThemesFragment.binding;
                        if (binding != null) {
                            RecyclerView recyclerView = (RecyclerView) binding.fifthView;
                            Context recyclerContext = RemoteConfigUtils.ensureContext(recyclerView.getContext());
                            recyclerView.setLayoutManager(new GridLayoutManager(recyclerContext, 2));
                            recyclerView.setAdapter(myThemesFragment.savedThemesAdapter);
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(list, "newList");
                        // Sizes are compared first. When they match, areEqual compares the lists
                        // element by element through equals, and a full notifyDataSetChanged
                        // happens only when they differ.
                        if (((ArrayList) adapter.tertiarySource).size() != list.size()
                                || !Intrinsics.areEqual((ArrayList) adapter.tertiarySource, list)) {
                            adapter.tertiarySource = list;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    ListLayoutBinding binding = myThemesFragment.binding;
                    if (binding != null) {
                        ViewUtils.makeVisible((RecyclerView) binding.fifthView);
                    }
                    // LOADED is set when isLoaded() is true; otherwise LOADING becomes ERROR and
                    // any other state is kept. Example: LOADING with isLoaded() false ends as
                    // ERROR.
                    if (myThemesFragment.isLoaded()) {
                        myThemesFragment.loadState = LoadState.LOADED;
                    } else if (myThemesFragment.loadState == LoadState.LOADING) {
                        myThemesFragment.loadState = LoadState.ERROR;
                    }
                    // After the grid is shown, a ThemeListUpdater for this fragment is launched in
                    // PurchaseSyncLauncher.scope.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.scope, null, null,
                            new ThemeListUpdater(myThemesFragment, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MyThemesFragment myThemesFragment = this.fragment;
                DownloadedThemeDaoImpl dao = myThemesFragment.downloadedThemeDao;
                Collection collection = null;
                // The DAO is fetched from the database once and cached on the fragment; with no
                // database it stays null and the query is skipped.
                if (dao == null) {
                    RoomAppSingleton database = myThemesFragment.appDatabase;
                    myThemesFragment.downloadedThemeDao = database != null ? database.getFourthDao() : null;
                }
                DownloadedThemeDaoImpl currentDao = myThemesFragment.downloadedThemeDao;
                if (currentDao != null) {
                    // Only rows whose isProTheme column is 0 are read; the query has no bound
                    // arguments, hence the count of 0.
                    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_themes WHERE isProTheme = 0", 0);
                    RoomDatabase db = (RoomAppSingleton_Impl) currentDao.database;
                    db.assertNotSuspendingTransaction();
                    Cursor cursor = db.query(statement, null);
                    ArrayList themes;
                    try {
                        // Columns are found by name, so their order in the table does not matter,
                        // and a missing column throws before any row is read.
                        int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                        int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                        int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
                        int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
                        int isProThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isProTheme");
                        int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
                        int isPremiumThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
                        int count = cursor.getCount();
                        // getCount sizes the list up front, and rows are then added in cursor
                        // order.
                        themes = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            String themeId = cursor.getString(themeIdIndex);
                            String themeName = cursor.getString(themeNameIndex);
                            String themePath = cursor.getString(themePathIndex);
                            String themeFolder = cursor.getString(themeFolderIndex);
                            // SQLite stores these flags as integers: any nonzero value, such as 1
                            // or 2, reads as true, and 0 reads as false.
                            boolean isProTheme = cursor.getInt(isProThemeIndex) != 0;
                            String downloadCount = cursor.getString(downloadCountIndex);
                            boolean isPremiumTheme = cursor.getInt(isPremiumThemeIndex) != 0;
                            themes.add(new DownloadedThemeEntity(themeId, themeName, themePath, themeFolder, isProTheme, downloadCount, isPremiumTheme));
                        }
                    } finally {
                        // The finally block closes the cursor and releases the query back to Room
                        // even when a column lookup throws.
                        cursor.close();
                        statement.release();
                    }
                    collection = themes;
                }
                // As in mode 2, the list is emptied first, so a null DAO or an empty result leaves
                // no stale rows.
                ArrayList list = myThemesFragment.downloadedThemes;
                list.clear();
                if (collection != null && !collection.isEmpty()) {
                    list.addAll(collection);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MyThemesFragment myThemesFragment = this.fragment;
                // Unlike mode 3, only visibility is checked here, and the downloaded grid lives in
                // secondView.
                if (myThemesFragment.isVisible()) {
                    MultiItemAdapter adapter = myThemesFragment.downloadedThemesAdapter;
                    ArrayList list = myThemesFragment.downloadedThemes;
                    if (adapter == null) {
                        Context context = RemoteConfigUtils.ensureContext(myThemesFragment.getContext());
                        ThemeSavedCallback listener = new ThemeSavedCallback(myThemesFragment, 1);
                        // The listener is a mode-1 ThemeSavedCallback, passed as a Function3.
                        myThemesFragment.downloadedThemesAdapter = new MultiItemAdapter(context, list,
                                (Function3) listener);
                        ListLayoutBinding binding = myThemesFragment.binding;
                        if (binding != null) {
                            RecyclerView recyclerView = (RecyclerView) binding.secondView;
                            Context recyclerContext = RemoteConfigUtils.ensureContext(recyclerView.getContext());
                            recyclerView.setLayoutManager(new GridLayoutManager(recyclerContext, 2));
                            recyclerView.setAdapter(myThemesFragment.downloadedThemesAdapter);
                        }
                    } else {
                        // An existing adapter gets the list through updateList rather than the
                        // size and equality test used in mode 3.
                        adapter.updateList(list);
                    }
                    ListLayoutBinding binding = myThemesFragment.binding;
                    if (binding != null) {
                        ViewUtils.makeVisible((RecyclerView) binding.secondView);
                    }
                    if (myThemesFragment.isLoaded()) {
                        myThemesFragment.loadState = LoadState.LOADED;
                    } else if (myThemesFragment.loadState == LoadState.LOADING) {
                        myThemesFragment.loadState = LoadState.ERROR;
                    }
                    CoroutineLauncher.launch(PurchaseSyncLauncher.scope, null, null,
                            new ThemeListUpdater(myThemesFragment, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // With no attached activity the keyboard check is skipped; both boolean flags are
                // passed as true.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    KeyboardHelper.checkKeyboardEnabled(activity, true, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
