/*
 * Handles a click on one clipboard item, with the action chosen by a number. Action 0 types the
 * item's content into the keyboard's current input connection and then clicks the panel layout.
 * Action 1 and any other value instead hand a ClipboardItemAction for the item, with a follow-up
 * task, to PurchaseSyncLauncher.launchSync. The clicked view is only null-checked and otherwise
 * unused.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.view.View;
import android.view.inputmethod.InputConnection;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;

public final class ItemActionHandler implements Function1 {
    /**
     * 0 pastes; 1 pairs ClipboardItemAction mode 1 with a BackgroundTask follow-up; any other
     * value pairs ClipboardItemAction mode 0 with a MultiTaskCallable follow-up.
     */
    public final int action;
    public final NewClipboardItem item;
    public final KeyboardSettingsBinding binding;
    public final ClipboardPanel state;

    public ItemActionHandler(ClipboardPanel clipboardPanel, NewClipboardItem newClipboardItem, KeyboardSettingsBinding keyboardSettingsBinding, int i) {
        this.action = i;
        this.state = clipboardPanel;
        this.item = newClipboardItem;
        this.binding = keyboardSettingsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-View argument throws ClassCastException
        // whatever the action.
        View view = (View) obj;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                MultiHandler multiHandler = this.state.viewModel;
                if (multiHandler != null) {
                    InputConnection inputConnection = ((KeyboardPanelController) multiHandler.payload).inputConnectionProvider.getInputConnection();
                    NewClipboardItem newClipboardItem = this.item;
                    // A newCursorPosition of 1 leaves the cursor just after the inserted text.
                    inputConnection.commitText(newClipboardItem.getContent(), 1);
                }
                // Runs even when the view model is null and nothing was committed.
                this.binding.panelLayout.performClick();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel = this.state;
                PurchaseSyncLauncher.launchSync(new ClipboardItemAction(clipboardPanel, this.item, 1), new BackgroundTask(5, clipboardPanel, this.binding));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel2 = this.state;
                PurchaseSyncLauncher.launchSync(new ClipboardItemAction(clipboardPanel2, this.item, 0), new MultiTaskCallable(clipboardPanel2, this.item, this.binding, 2));
                return Unit.INSTANCE;
        }
    }
}
