package com.selrabex.fotoaikeyboard.util4;

import android.app.Dialog;

/** The dialog that the network-settings tasks dismiss. */
public final class DialogState {
    public static Dialog sharedDialog;

    private DialogState() {
    }
}
