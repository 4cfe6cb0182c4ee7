/*
 * Turns each sticker-panel callback into work on the EffectUpdateState panel, with the branch
 * chosen by the actionType fixed at construction. Loaded pack lists and loaded recent entries
 * rebuild the panel's packs list in place. A recent pack is inserted at index 0 there, so later
 * recent loads update that first pack instead of adding another. Recent entries whose files have
 * vanished are removed through StickerFileSaveTask, and a new pack list launches a
 * RecentStickerRefreshTask. The other branches forward clicks, analytics, GIF search pages and GIF
 * sends to the panel, its listeners or the keyboard input controller.
 */
package com.selrabex.fotoaikeyboard.aisticker;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.room.db_entities.RecentStickerEntity;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.background.BackgroundExecutor;
import com.selrabex.fotoaikeyboard.binding5.ActionCallback;
import com.selrabex.fotoaikeyboard.gifdownload.FileDownloadHelper;
import androidx.core.os.BundleKt;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardstate.KeyboardChecks;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Dispatches sticker-panel callbacks by actionType. 0 is a loaded pack list, 1 a category name, 2
 * a refresh click, 3 loaded recent entries, 4 a chosen file, 5 an analytics source, 8 a page of search
 * results, 9 a tapped result's address, and 6 and any other value are view clicks.
 */
public final class StickerActionHandler implements Function1 {
    /**
     * Selects the switch branch in invoke, so one handler instance serves exactly one callback
     * kind.
     */
    public final int actionType;
    public final EffectUpdateState panel;

    public StickerActionHandler(EffectUpdateState updateState, int i) {
        this.actionType = i;
        this.panel = updateState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the refresh-click branch assigns this.
        RecyclerView.Adapter adapter;
        switch (this.actionType) {
            case 0:
                List<StickerPack> list = (List) obj;
                if (list != null) {
                    EffectUpdateState updateState = this.panel;
                    // The panel's list is cleared and refilled in place rather than replaced.
                    ArrayList arrayList = updateState.getPacks();
                    if (arrayList != null && !arrayList.isEmpty()) {
                        arrayList.clear();
                    }
                    // Sorting a copy leaves the incoming list untouched. The key comes from
                    // LambdaDispatcher(6), and the sort keeps equal keys in their incoming order.
                    ArrayList sortedPacks = new ArrayList(list);
                    CollectionsKt.sortWith(sortedPacks, kotlin.comparisons.ComparisonsKt.compareBy(new LambdaDispatcher(6)));
                    if (arrayList != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj2 : sortedPacks) {
                            // Only packs whose type equals the const_type_sticker_for_database
                            // string are kept; the string is read again for every pack.
                            if (Intrinsics.areEqual(((StickerPack) obj2).getStickerType(), ResourceUtils.getString(R.string.const_type_sticker_for_database, updateState.getContext()))) {
                                arrayList2.add(obj2);
                            }
                        }
                        arrayList.addAll(arrayList2);
                    }
                    EffectUpdateState.log("Simple Sticker Data Size is: " + (arrayList != null ? arrayList.size() : 0));
                    StickerRepository repository = updateState.repository;
                    // The recent refresh is launched whenever a non-null list arrives, even if the
                    // panel's packs list is null and nothing was stored.
                    CoroutineLauncher.launch(repository, null, null, new RecentStickerRefreshTask(repository, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The chosen category name becomes the GIF search query.
                this.panel.showGifSearch(it);
                return Unit.INSTANCE;
            case 2:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                EffectUpdateState updateState2 = this.panel;
                // The adapter is redrawn only when KeyboardChecks.shouldRefresh allows it and an
                // adapter exists. The search below runs either way and reuses the category text
                // currently shown.
                if (KeyboardChecks.shouldRefresh(updateState2.getContext()) && (adapter = updateState2.getPageAdapter()) != null) {
                    adapter.notifyDataSetChanged();
                }
                updateState2.showGifSearch(updateState2.binding.selectedCategoryText.getText().toString());
                return Unit.INSTANCE;
            case 3:
                List<RecentStickerEntity> list2 = (List) obj;
                if (list2 != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (RecentStickerEntity recentStickerEntity : list2) {
                        // An exception for one entry, such as a null path that File rejects,
                        // silently skips that entry and the loop goes on.
                        try {
                            File file = new File(recentStickerEntity.getStickerPath());
                            if (file.exists()) {
                                arrayList3.add(file);
                            } else {
                                // The file is gone, so its recent entry is dropped
                                StickerRepository repository2 = this.panel.repository;
                                CoroutineLauncher.launch(repository2, null, null, new StickerFileSaveTask(repository2, file, null), 3);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    EffectUpdateState updateState3 = this.panel;
                    // The logged size counts every entry received, including those whose files
                    // were missing.
                    String valueOf = String.valueOf(list2.size());
                    EffectUpdateState.log("Recent Sticker Data Size is: ".concat(valueOf));
                    ArrayList arrayList4 = updateState3.getPacks();
                    LatinIME latinIME = updateState3.getContext();
                    // z ends true only if some pack's name equals the recent string. The loop
                    // stops at the first match, and a null pack or a null name counts as no match.
                    boolean z = false;
                    if (arrayList4 != null && !arrayList4.isEmpty()) {
                        Iterator it3 = arrayList4.iterator();
                        while (it3.hasNext()) {
                            StickerPack stickerPack = (StickerPack) it3.next();
                            String stickerName = stickerPack != null ? stickerPack.getStickerName() : null;
                            z = Intrinsics.areEqual(stickerName != null ? Boolean.valueOf(stickerName.equals(ResourceUtils.getString(R.string.recent, latinIME))) : null, Boolean.TRUE);
                            if (z) {
                                break;
                            }
                        }
                    }
                    if (Intrinsics.areEqual(Boolean.valueOf(z), Boolean.TRUE)) {
                        EffectUpdateState.log("Recent Field are exist just notify it.");
                        // The update goes to the first pack, relying on the recent pack sitting at
                        // index 0 where the else branch inserts it; adapter position 0 is then
                        // redrawn to match.
                        StickerPack stickerPack2 = arrayList4 != null ? (StickerPack) CollectionsKt.firstOrNull(arrayList4) : null;
                        if (stickerPack2 != null) {
                            stickerPack2.setStickerList(CollectionsKt.toList(arrayList3));
                        }
                        RecyclerView.Adapter adapter2 = updateState3.getPageAdapter();
                        if (adapter2 != null) {
                            adapter2.notifyItemChanged(0);
                        }
                    } else {
                        EffectUpdateState.log("Recent Field are not exist Add That Field.");
                        if (arrayList4 != null) {
                            // A new recent pack with id -1, holding the files that still exist, is
                            // put first. The pager is then rebuilt instead of a single item being
                            // notified.
                            arrayList4.add(0, new StickerPack(-1, "-1", ResourceUtils.getString(R.string.recent, latinIME), arrayList3, 0, "", new ArrayList(), false, new StickerPack.TabProperties(true, R.drawable.ic_recent, true)));
                        }
                        updateState3.setupDataIntoViewPager(true);
                    }
                    // The tab strip shows only when there is at least one pack.
                    ViewUtils.setVisible(updateState3.binding.rvStickerTabs, !(arrayList4 == null || arrayList4.isEmpty()));
                }
                return Unit.INSTANCE;
            case 4:
                File file2 = (File) obj;
                Intrinsics.checkNotNullParameter(file2, "file");
                EffectUpdateState updateState4 = this.panel;
                // The file is handed to background work with a TaskDispatcher follow-up. The
                // scroll listener hears action 1 with the file straight away, without waiting for
                // that work.
                BackgroundExecutor.execute(new BackgroundTask(15, updateState4, file2), new TaskDispatcher(updateState4, 21));
                updateState4.getScrollListener().onAction(1, file2);
                return Unit.INSTANCE;
            case 5:
                String eventFrom = (String) obj;
                Intrinsics.checkNotNullParameter(eventFrom, "eventFrom");
                LatinIME latinIME2 = this.panel.getContext();
                // Sends the kb_emoji_sticker event with one bundle entry, keyed by the
                // event_key_value string and holding eventFrom.
                EventLogger.logEvent(latinIME2, R.string.kb_emoji_sticker, BundleKt.bundleOf(new Pair[]{new Pair(ResourceUtils.getString(R.string.event_key_value, latinIME2), eventFrom)}));
                return Unit.INSTANCE;
            case 6:
                View it4 = (View) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Reports code 1 with false to the panel callback.
                this.panel.getPanelCallback().invoke(1, Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // A page of search results (the GIF search's SearchCallback 1): added to the search's model and shown
                GifTenorResponse response = (GifTenorResponse) obj;
                GifMainModel model = this.panel.getGifModel();
                // Nothing happens unless the response, its results and the panel's model are all
                // present. Results are appended rather than replaced, so pages accumulate, and a
                // missing next token is stored as an empty string.
                if (response != null && model != null && response.getResults() != null) {
                    model.setLoading(false);
                    model.getMListGifs().addAll(response.getResults());
                    model.setMNextPageToken(response.getNext() != null ? response.getNext() : "");
                    ViewUtils.hide(this.panel.binding.loadingLayout);
                    if (this.panel.getGifAdapter() != null) {
                        this.panel.getGifAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // A tapped result's address: downloaded once and sent as the GIF panel sends its GIFs (ActionCallback 0)
                String url = (String) obj;
                LatinIME ime = this.panel.getContext();
                // The local name comes from AppUtils.getFileName(url) inside the GIF directory, so
                // the same address maps to the same file and a second tap reuses it.
                File gif = new File(FileDownloadHelper.getGifDirectory(ime), com.selrabex.fotoaikeyboard.util7.AppUtils.getFileName(url));
                ActionCallback send = new ActionCallback(ime.keyboardInputController, 0);
                if (gif.exists()) {
                    send.invoke(gif);
                } else {
                    // Otherwise the file is fetched into the GIF directory, with send passed as
                    // the callback.
                    FileDownloadHelper.downloadIfMissing(url, null, FileDownloadHelper.getGifDirectory(ime), send);
                }
                return Unit.INSTANCE;
            default:
                View it5 = (View) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Any other actionType, 7 included, treats obj as a clicked View and reports
                // action 0 with no data to the scroll listener.
                this.panel.getScrollListener().onAction(0, null);
                return Unit.INSTANCE;
        }
    }
}
