/*
 * A Kotlin Function0 that carries out one clipboard action for a NewClipboardItem, choosing its
 * work by type and always returning Unit. Type 0 queues a SwitchAction for the item's id through
 * ConfigRepository.runOnIo, while any other type calls insertClip with the item's id, a value
 * derived from its flag and its content.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.clipboard.SwitchAction;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import kotlin.jvm.functions.Function0;

public final class ClipboardItemAction implements Function0 {
    public final int type;
    public final ClipboardPanel panel;
    public final NewClipboardItem item;

    public ClipboardItemAction(ClipboardPanel clipboardPanel, NewClipboardItem newClipboardItem, int i) {
        this.type = i;
        this.panel = clipboardPanel;
        this.item = newClipboardItem;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The view model is read from the panel at invoke time, not at construction; when
                // it is null nothing happens.
                ClipboardViewModel clipboardViewModel = this.panel.presenter;
                if (clipboardViewModel != null) {
                    int id = this.item.getId();
                    ConfigRepository.runOnIo(new SwitchAction(clipboardViewModel, id, 0));
                }
                return Unit.INSTANCE;
            default:
                ClipboardViewModel clipboardViewModel2 = this.panel.presenter;
                if (clipboardViewModel2 != null) {
                    NewClipboardItem newClipboardItem = this.item;
                    int id = newClipboardItem.getId();
                    // Flags 0 and 2 map to 1, anything else to 0
                    Integer num = null;
                    if (newClipboardItem.getFlag() == 0 || newClipboardItem.getFlag() == 2) {
                        num = 1;
                    }
                    // For example an item with flag 2 passes 1 and one with flag 1 passes 0; this
                    // call is made directly, not through runOnIo.
                    clipboardViewModel2.insertClip(id, num != null ? num.intValue() : 0, newClipboardItem.getContent());
                }
                return Unit.INSTANCE;
        }
    }
}
