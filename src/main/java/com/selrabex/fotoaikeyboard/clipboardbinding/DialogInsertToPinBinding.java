package com.selrabex.fotoaikeyboard.clipboardbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The clipboard's add-item dialog (dialog_insert_to_pin), built by SpawnRunnable 6. Its save click
 * (GifBindAction 4) reads the edit text as iconImage, BackgroundTask 4 as editText.
 */
public final class DialogInsertToPinBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bottomLine;
    public final AppCompatEditText edtAddNewItem;
    public final AppCompatEditText iconImage;
    public final AppCompatEditText editText;
    public final LinearLayout llDialogBtn;
    public final RelativeLayout rlMain;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvTitle;

    public DialogInsertToPinBinding(ConstraintLayout root, View bottomLine, AppCompatEditText edtAddNewItem, LinearLayout llDialogBtn,
            RelativeLayout rlMain, AppCompatTextView tvCancel, AppCompatTextView tvSave, AppCompatTextView tvTitle) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.edtAddNewItem = edtAddNewItem;
        this.iconImage = edtAddNewItem;
        this.editText = edtAddNewItem;
        this.llDialogBtn = llDialogBtn;
        this.rlMain = rlMain;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
