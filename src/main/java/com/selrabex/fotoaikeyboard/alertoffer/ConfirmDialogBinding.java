/*
 * Inflates one of two confirmation dialog layouts with no parent and wraps its root, cancel and
 * confirm containers and title text. Both factories walk the same seven IDs in a fixed order
 * through ViewFinder and throw a NullPointerException naming the first one not found; only three
 * of the found views are stored. viewType records which factory built the binding, 0 for the exit
 * dialog and 1 for the delete-account dialog. descriptionText is a second name for the title view,
 * and getRoot returns the same root whatever the type.
 */
package com.selrabex.fotoaikeyboard.alertoffer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cancelButton;
    @NonNull
    public final ConstraintLayout confirmButton;
    /**
     * Set to 0 by inflateExitDialog and to 1 by inflateDeleteAccountDialog; both branches of
     * getRoot return root, so it only records the origin.
     */
    public final int viewType;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;

    public ConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cancelButton, @NonNull ConstraintLayout confirmButton, @NonNull AppCompatTextView titleText, int viewType) {
        this.viewType = viewType;
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        // Both fields refer to one view, so text set through descriptionText replaces the title,
        // and the reverse.
        this.descriptionText = titleText;
    }

    // The dialog's one text (tvTitle), which the delete dialogs fill with their description.
    public AppCompatTextView descriptionText;

    /** The custom theme delete dialog: the same delete confirmation as the account's (del_des). */
    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Callers of inflate() get the delete-account layout with viewType 1; there is no separate
        // layout behind this entry point.
        return inflateDeleteAccountDialog(inflater);
    }

    @NonNull
    public static ConfirmDialogBinding inflateExitDialog(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view tree, so the caller must
        // attach it, for example as dialog content.
        View root = inflater.inflate(R.layout.exit_without_save_dialog, null, false);
        // id is reassigned before each lookup, so after a failed check it still holds the missing
        // ID and the exception message names exactly that view.
        int id = R.id.clIcon;
        View rootView = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
        if (rootView != null) {
            id = R.id.ivDialogIcon;
            View rootView2 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
            if (rootView2 != null) {
                id = R.id.tvCancel;
                View rootView3 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                if (rootView3 != null) {
                    // The view found under tvCancel is cast to ConstraintLayout, so the layout
                    // must declare it as one or this line throws ClassCastException; tvConfirm
                    // below has the same requirement.
                    ConstraintLayout cancelButton = (ConstraintLayout) rootView3;
                    id = R.id.tvConfirm;
                    View rootView4 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                    if (rootView4 != null) {
                        ConstraintLayout confirmButton = (ConstraintLayout) rootView4;
                        id = R.id.tvNegative;
                        // clIcon, ivDialogIcon, tvNegative and tvPositive only have to exist;
                        // their views are checked for null and then dropped.
                        View rootView5 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                        if (rootView5 != null) {
                            id = R.id.tvPositive;
                            View rootView6 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                            if (rootView6 != null) {
                                id = R.id.tvTitle;
                                View rootView7 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                                if (rootView7 != null) {
                                    // root is cast to ConstraintLayout, so the layout's top
                                    // element must be one.
                                    return new ConfirmDialogBinding((ConstraintLayout) root, cancelButton, confirmButton, (AppCompatTextView) rootView7, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the ID into its full
        // "package:type/name" form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
public static ConfirmDialogBinding inflateDeleteAccountDialog(@NonNull LayoutInflater inflater) {
    // Runs the same lookup chain as the exit dialog, against the delete-account layout.
    View root = inflater.inflate(R.layout.dialog_ek_setting_delete_account, null, false);
    int id = R.id.clIcon;
    View rootView = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
    if (rootView != null) {
        id = R.id.ivDialogIcon;
        View rootView2 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
        if (rootView2 != null) {
            id = R.id.tvCancel;
            View rootView3 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
            if (rootView3 != null) {
                ConstraintLayout cancelButton = (ConstraintLayout) rootView3;
                id = R.id.tvConfirm;
                View rootView4 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                if (rootView4 != null) {
                    ConstraintLayout confirmButton = (ConstraintLayout) rootView4;
                    id = R.id.tvNegative;
                    View rootView5 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                    if (rootView5 != null) {
                        id = R.id.tvPositive;
                        View rootView6 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                        if (rootView6 != null) {
                            id = R.id.tvTitle;
                            View rootView7 = com.selrabex.fotoaikeyboard.views.ViewFinder.findViewByIdRecursive(id, root);
                            if (rootView7 != null) {
                                // Differs from the exit dialog path only in the final viewType
                                // argument, 1.
                                return new ConfirmDialogBinding((ConstraintLayout) root, cancelButton, confirmButton, (AppCompatTextView) rootView7, 1);
                            }
                        }
                    }
                }
            }
        }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

    @Override
    @NonNull
    public final View getRoot() {
        // Both branches return root, so the result does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
