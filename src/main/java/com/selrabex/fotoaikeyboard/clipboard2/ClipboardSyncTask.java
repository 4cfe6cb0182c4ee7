/*
 * Runs one clipboard-panel task, chosen by the mode given to the constructor. Mode 0 writes every
 * selected clip through the panel's view model. Mode 1 reloads the clips and refreshes the panel's
 * empty state, and any other mode only reloads. Each branch returns Unit and skips the view-model
 * calls when the presenter is null.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClipboardSyncTask implements Function0 {
    /**
     * 0 saves the selected items, 1 reloads and refreshes, and any other value only reloads.
     */
    public final int mode;
    public final ClipboardPanel state;

    public ClipboardSyncTask(ClipboardPanel clipboardPanel, int i) {
        this.mode = i;
        this.state = clipboardPanel;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                ClipboardPanel clipboardPanel = this.state;
                // Iterates while holding the lock on the selected-items list, so other code that
                // synchronizes on the same list cannot change it mid-loop; a null list would throw
                // here.
                synchronized (clipboardPanel.selectedItems) {
                    ArrayList arrayList = clipboardPanel.selectedItems;
                    // Gathers one Unit or null per item, with capacity preset to the list size.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (NewClipboardItem newClipboardItem : (ArrayList<NewClipboardItem>) arrayList) {
                        ClipboardViewModel clipboardViewModel = clipboardPanel.presenter;
                        if (clipboardViewModel != null) {
                            // The flag is computed over the whole list, so it is the same for
                            // every item in one run. Flags [0, 0] give z true and insert each clip
                            // with 1; flags [0, 1] give z false and insert each clip with 0.
                            int id = newClipboardItem.getId();
                            ArrayList arrayList3 = clipboardPanel.selectedItems;
                            // 1 when no selected item carries flag 1, otherwise 0
                            boolean z = true;
                            if (arrayList3 != null && !arrayList3.isEmpty()) {
                                Iterator it = arrayList3.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    } else if (((NewClipboardItem) it.next()).getFlag() == 1) {
                                        z = false;
                                        break;
                                    }
                                }
                            } else {
                                z = true;
                            }
                            clipboardViewModel.insertClip(id, z ? 1 : 0, newClipboardItem.getContent());
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        arrayList2.add(unit);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ClipboardPanel clipboardPanel2 = this.state;
                ClipboardViewModel clipboardViewModel2 = clipboardPanel2.presenter;
                if (clipboardViewModel2 != null) {
                    clipboardViewModel2.loadClips();
                }
                // Runs even when the presenter is null, so the empty state is refreshed without a
                // reload.
                clipboardPanel2.refreshEmptyState();
                return Unit.INSTANCE;
            default:
                ClipboardViewModel clipboardViewModel3 = this.state.presenter;
                if (clipboardViewModel3 != null) {
                    clipboardViewModel3.loadClips();
                }
                return Unit.INSTANCE;
        }
    }
}
