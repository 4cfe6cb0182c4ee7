/*
 * Dismiss listener that routes a dialog's dismissal by kind. Its one handled kind, 16, passes the
 * dismissed dialog to DialogCloser.handleDismiss, with target as the closer.
 */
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
 * Kind 16 of DismissDispatcher, split off unchanged: nothing builds it, and it needs
 * dialogclose.DialogCloser, which no file holds.
 */
public final class OrphanDismissDispatcher implements DialogInterface.OnDismissListener {

    public final int kind;
    /**
     * Target is cast only when the dialog is dismissed, so an object of the wrong type fails then,
     * not at construction.
     */
    public final Object target;

    public OrphanDismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any kind other than 16 makes dismissal do nothing.
        switch (kind) {
            case 16: {
                DialogCloser.handleDismiss((DialogCloser) target, dialog);
                break;
            }
        }
    }
}
