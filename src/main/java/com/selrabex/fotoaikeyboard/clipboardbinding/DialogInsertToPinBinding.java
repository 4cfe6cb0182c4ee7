/*
 * Holds the pin dialog's views, and getRoot returns the ConstraintLayout that is the dialog's
 * content. The constructor takes one edit text and stores it in three fields, edtAddNewItem,
 * iconImage and editText. Text read or set through any of them is therefore the same view's.
 */
package com.selrabex.fotoaikeyboard.clipboardbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of dialog_insert_to_pin, the clipboard's dialog that pins a typed text. */
public final class DialogInsertToPinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomLine;
    public final AppCompatEditText edtAddNewItem;
    /** The edit text as the save click (GifBindAction 4) and BackgroundTask 4 read it. */
    public final AppCompatEditText iconImage;
    public final AppCompatEditText editText;
    public final LinearLayout llDialogBtn;
    public final RelativeLayout rlMain;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvTitle;

    /**
     * The arguments follow the field order, except that iconImage and editText have no parameter
     * of their own and are filled from edtAddNewItem.
     */
    public DialogInsertToPinBinding(ConstraintLayout rootView, View bottomLine, AppCompatEditText edtAddNewItem,
            LinearLayout llDialogBtn, RelativeLayout rlMain, AppCompatTextView tvCancel, AppCompatTextView tvSave,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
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
        return rootView;
    }
}
