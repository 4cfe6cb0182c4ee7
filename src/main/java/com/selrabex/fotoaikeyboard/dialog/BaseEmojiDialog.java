/*
 * Base for dialogs whose subclasses supply a view binding and a view setup step. onCreate builds
 * the binding, shows its root as the content, registers the dialog as its own dismiss listener and
 * then calls initViews. On dismiss it runs the subclass hook and drops the binding.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public abstract class BaseEmojiDialog extends Dialog implements DialogInterface.OnDismissListener {
    public ViewBinding viewHolder;

    public BaseEmojiDialog(Context mContext) {
        super(mContext, R.style.applicationDialog);
    }

    public BaseEmojiDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract ViewBinding createViewHolder();

    public void onDialogDismissed() {
    }

    public abstract void initViews();

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is assigned before initViews is called, so viewHolder is already set when
        // initViews runs.
        this.viewHolder = createViewHolder();
        View view = this.viewHolder.getRoot();
        setContentView(view);
        setOnDismissListener(this);
        initViews();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        onDialogDismissed();
        // Cleared after onDialogDismissed, so the hook can still read viewHolder, but code running
        // after dismissal finds null.
        this.viewHolder = null;
    }

    public static void makeNonCancelable(BaseEmojiDialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
