package com.selrabex.fotoaikeyboard.dismissListeners;

import android.content.DialogInterface;
import android.view.View;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adrenderer.AdRenderer;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.dialogclose.DialogCloser;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Kinds 2 and 16 of DismissDispatcher, split off unchanged: nothing builds them, and they need
 * EmojiPanelController.panelView and dialogclose.DialogCloser, which no file holds.
 */
public final class OrphanDismissDispatcher implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object target;

    public OrphanDismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 2: {
                ClipboardPanel panel = (ClipboardPanel) target;
                MultiHandler mh = panel.viewModel;
                // The view model must be non-null here, and its payload must be a
                // KeyboardPanelController.
                Intrinsics.checkNotNull(mh);
                KeyboardPanelController vm = (KeyboardPanelController) mh.payload;
                LatinIME latinIME = vm.latinIme;
                AdRenderer adFreeTime = latinIME.inputSnapshot;

                // Both renderer targets are cleared before any panel view is hidden.
                adFreeTime.firstTarget = null;
                adFreeTime.secondTarget = null;

                View clipboardPanelView = latinIME.keyboardInputController.panelView;
                // The panel view may be null; it is hidden only when it exists and is currently
                // visible.
                if (clipboardPanelView != null) {
                    if (clipboardPanelView.getVisibility() == View.VISIBLE) {
                        vm.latinIme.keyboardInputController.panelView.setVisibility(View.GONE);
                    }
                }
                if (vm.getTopMenuLayout().getVisibility() == View.VISIBLE) {
                    vm.getTopMenuLayout().setVisibility(View.GONE);
                }
                if (vm.latinIme.getCurrentInputEditorInfo().hintText != null) {
                    vm.latinIme.getCurrentInputEditorInfo().hintText.equals(vm.latinIme.getString(R.string.ask_anything));
                }
                // The adapter may be null, so the list is refreshed only when one is set.
                if (panel.adapter != null) {
                    panel.adapter.notifyDataSetChanged();
                }
                break;
            }

            case 16: {
                DialogCloser.handleDismiss((DialogCloser) target, dialog);
                break;
            }
        }
    }
}
