/*
 * Rebuilds the clipboard panel's display list each time the observed list of clipboard entities
 * changes, then switches between the list and the settings view and brings the selection up to
 * date. onChanged clears the panel's shared items list, groups entities by flag in ascending
 * order, and adds a header item followed by one item per entity for each group. On a non-empty
 * list it registers a preference listener and builds the staggered-grid adapter and swipe helper
 * only the first time; later changes just notify that adapter. Last, it drops selections whose
 * item is gone and marks the survivors, so the adapter and selection UI match the new list.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.common.utilities.base.room.db_entities.ClipBoardEntity;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.listeners.ClipboardItemClickListener;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.common.EventRelay;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.listeners.TouchDispatcher;
import androidx.lifecycle.Observer;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.support.SwipeToDeleteCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The panel's binding must be set before any change arrives, and its mContext too whenever a
 * section with flag 0, 1 or 2 exists or the list is non-empty; otherwise onChanged throws an
 * uninitialized-property exception.
 */
public final class ClipboardItemsObserver implements Observer {
    public final ClipboardPanel panel;

    /**
     * Created on the first non-empty change and reused afterwards, so every registration passes
     * the same object; SharedPreferences holds its listeners weakly, so this field is what keeps
     * the listener alive.
     */
    private ClipboardPreferenceListener preferenceListener;

    public ClipboardItemsObserver(ClipboardPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast runs before the null check, so a null value reaches checkNotNullParameter and
        // throws there.
        List items = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "value");
        ClipboardPanel clipboardPanel = this.panel;
        // Clearing first makes the rebuild a replacement, not an append; the adapter receives this
        // same list object at construction, so what it shows after the next notify is whatever is
        // built here.
        clipboardPanel.items.clear();
        if (!items.isEmpty()) {
            // Group the entities by flag, ordered by flag
            Map<Integer, List<ClipBoardEntity>> map = new TreeMap<>();
            for (Object entity : items) {
                Integer flag = ((ClipBoardEntity) entity).getFlag();
                List list = map.get(flag);
                if (list == null) {
                    list = new ArrayList();
                    map.put(flag, list);
                }
                list.add(entity);
            }
            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Integer num = (Integer) entry.getKey();
                List group = (List) entry.getValue();
                ArrayList arrayList = clipboardPanel.items;
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                String s;
                // Section header title for the flag
                switch (num.intValue()) {
                    // Flags 0, 1 and 2 get the recents, pinned and tips titles; each of these
                    // cases needs mContext.
                    case 0:
                        ContextThemeWrapper context = clipboardPanel.mContext;
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        s = com.facebook.appevents.ResourceUtils.getString(R.string.const_tag_recents, context);
                        break;
                    case 1:
                        ContextThemeWrapper context2 = clipboardPanel.mContext;
                        if (context2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        s = com.facebook.appevents.ResourceUtils.getString(R.string.const_tag_pinned, context2);
                        break;
                    case 2:
                        ContextThemeWrapper context3 = clipboardPanel.mContext;
                        if (context3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        s = com.facebook.appevents.ResourceUtils.getString(R.string.const_tag_tips, context3);
                        break;
                    // Any other flag still gets a header item, but with an empty title.
                    default:
                        s = "";
                }
                // The header item has id 0, this group's flag, the title as text, empty content
                // and is unchecked.
                arrayList.add(new NewClipboardItem(0, num.intValue(), s, "", System.currentTimeMillis(), false));
                // This flag's entities are collected again by scanning the whole input, so within
                // a section they keep their input order.
                ArrayList entitiesWithFlag = new ArrayList();
                for (Object candidate : items) {
                    if (((ClipBoardEntity) candidate).getFlag() == num.intValue()) {
                        entitiesWithFlag.add(candidate);
                    }
                }
                for (ClipBoardEntity clipBoardEntity : (ArrayList<ClipBoardEntity>) entitiesWithFlag) {
                    // Each entity becomes an unchecked item with its id, flag and content and an
                    // empty title; its checked state is restored further down.
                    clipboardPanel.items.add(new NewClipboardItem(clipBoardEntity.getId(), clipBoardEntity.getFlag(), "", clipBoardEntity.getContent(), System.currentTimeMillis(), false));
                }
            }
        }
        KeyboardSettingsBinding keyboardSettingsBinding = clipboardPanel.binding;
        if (keyboardSettingsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        // The touch listener is replaced on every change, whether or not the list is empty.
        keyboardSettingsBinding.recyclerView.setOnTouchListener(new TouchDispatcher(new ModuleLambda(4), 2));
        // With no entities, the list is hidden and the settings layout is shown; an existing
        // adapter stays attached and keeps the now-empty shared list.
        if (items.isEmpty()) {
            ViewUtils.hide(keyboardSettingsBinding.recyclerView);
            ViewUtils.show(keyboardSettingsBinding.settingsLayout);
        } else {
            if (this.preferenceListener == null) {
                this.preferenceListener = new ClipboardPreferenceListener(clipboardPanel);
            }
            ClipboardPreferenceListener clipboardPreferenceListener = this.preferenceListener;
            LinkedHashMap linkedHashMap = PreferenceStore.cache;
            ContextThemeWrapper context4 = clipboardPanel.mContext;
            if (context4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // This runs on every non-empty change and uses the preferences obtained from the
            // panel's context.
            PreferenceStore.getSharedPreferences2(context4).registerOnSharedPreferenceChangeListener(clipboardPreferenceListener);
            ViewUtils.show(keyboardSettingsBinding.recyclerView);
            ViewUtils.hide(keyboardSettingsBinding.settingsLayout);
            ViewUtils.hide(keyboardSettingsBinding.toggleLayout);
            // The adapter, layout manager and swipe helper are built only once; later changes
            // reach the notify below.
            if (clipboardPanel.adapter == null) {
                KeyboardSettingsBinding keyboardSettingsBinding2 = clipboardPanel.binding;
                if (keyboardSettingsBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                RecyclerView recyclerView3 = keyboardSettingsBinding2.recyclerView;
                // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL, giving two
                // columns that scroll vertically.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                recyclerView3.setLayoutManager(staggeredGridLayoutManager);
                ContextThemeWrapper context5 = clipboardPanel.mContext;
                if (context5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The panel's items list itself is passed in, so later clears and adds through
                // panel.items change what the adapter shows.
                ClipboardAdapter clipboardAdapter = new ClipboardAdapter(context5, clipboardPanel.items, clipboardPanel.presenter, new ClipboardItemClickListener(clipboardPanel), new EventRelay(clipboardPanel), new MultiHandler(clipboardPanel, 6));
                KeyboardSettingsBinding keyboardSettingsBinding3 = clipboardPanel.binding;
                if (keyboardSettingsBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                RecyclerView recyclerView4 = keyboardSettingsBinding3.recyclerView;
                SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback();
                // 12 is ItemTouchHelper.LEFT (4) | RIGHT (8), so items can be swiped in either
                // horizontal direction.
                swipeToDeleteCallback.swipeFlags = 12;
                new ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(recyclerView4);
                // The adapter is stored on the panel and styled before it is attached, so the
                // first bind uses these colors.
                clipboardPanel.adapter = clipboardAdapter;
                clipboardAdapter.textColor = clipboardPanel.unselectedColor;
                int defaultTextColor = clipboardPanel.accentColor;
                clipboardAdapter.backgroundTint = defaultTextColor;
                clipboardAdapter.notifyDataSetChanged();
                KeyboardSettingsBinding keyboardSettingsBinding4 = clipboardPanel.binding;
                if (keyboardSettingsBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                keyboardSettingsBinding4.recyclerView.setAdapter(clipboardPanel.adapter);
            }
            androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = clipboardPanel.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
        // Selection upkeep runs only when something was selected before this change.
        if (!clipboardPanel.selectedItems.isEmpty()) {
            // Drop selections whose item is no longer in the list
            Iterator selectedIterator = clipboardPanel.selectedItems.iterator();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedIterator, "iterator(...)");
            // A selection stays only if some rebuilt item has the same flag and id; for example, a
            // selection with flag 1 and id 7 whose entity has been deleted finds no match and is
            // removed, and if the rebuilt list is empty every selection is removed.
            selectedLoop:
            while (selectedIterator.hasNext()) {
                Object next = selectedIterator.next();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                NewClipboardItem newClipboardItem = (NewClipboardItem) next;
                final ArrayList itemsFilter = clipboardPanel.items;
                if (itemsFilter == null || !itemsFilter.isEmpty()) {
                    for (NewClipboardItem existing : (ArrayList<NewClipboardItem>) itemsFilter) {
                        if (existing.getFlag() == newClipboardItem.getFlag() && existing.getId() == newClipboardItem.getId()) {
                            continue selectedLoop;
                        }
                    }
                }
                selectedIterator.remove();
            }
            // Mark the items that are still selected
            synchronized (clipboardPanel.items) {
                for (NewClipboardItem item : (ArrayList<NewClipboardItem>) clipboardPanel.items) {
                    ArrayList selectedList = clipboardPanel.selectedItems;
                    boolean isSelected = false;
                    if (selectedList == null || !selectedList.isEmpty()) {
                        for (NewClipboardItem selected : (ArrayList<NewClipboardItem>) selectedList) {
                            if (selected.getId() == item.getId() && selected.getFlag() == item.getFlag()) {
                                isSelected = true;
                                break;
                            }
                        }
                    }
                    // Every item gets a value, so items that are not selected are explicitly set
                    // to unchecked.
                    item.setCheckEditClick(isSelected);
                }
            }
            ClipboardAdapter clipboardAdapter2 = clipboardPanel.adapter;
            if (clipboardAdapter2 != null) {
                ArrayList mainList = clipboardPanel.items;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainList, "mainList");
                // Points the adapter at the rebuilt list before it is notified.
                clipboardAdapter2.items = mainList;
            }
            androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = clipboardPanel.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            // Runs after the data refresh even when pruning has emptied the selection, so the
            // selection UI can show the reduced count.
            clipboardPanel.updateSelectionUi();
        }
    }
}
