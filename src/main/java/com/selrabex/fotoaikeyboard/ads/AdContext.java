package com.selrabex.fotoaikeyboard.ads;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;

/**
 * The DIY screen's dialogs: the exit dialog and the premium dialog with its binding, its item list's
 * adapter and the premium paths it lists.
 */
public final class AdContext {
    public final EKDIYActivity activity;
    public Object exitDialog;
    public Object premiumBinding;
    // The premium dialog; Kotlin callers read it as premiumDialog.
    public Object dialog;
    // The premium items' adapter; Kotlin callers read it as itemAdapter.
    public Object adapter;
    public Object paths;

    public AdContext(EKDIYActivity activity) {
        this.activity = activity;
    }

    public EKDIYActivity getContext() { return activity; }
    public Object getPremiumDialog() { return dialog; }
    public void setPremiumDialog(Object dialog) { this.dialog = dialog; }
    public Object getItemAdapter() { return adapter; }
    public void setItemAdapter(Object adapter) { this.adapter = adapter; }

    public static void bindPaths(AdContext adContext, Object paths) {
        adContext.paths = paths;
    }

    public static void attachCallback(AdContext adContext, Object paths) {
        adContext.paths = paths;
    }

    // Redraws the premium items' list after a save choice.
    public void refreshAd() {
        if (adapter != null) {
            ((RecyclerView.Adapter) adapter).notifyDataSetChanged();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            ((Dialog) dialog).dismiss();
        }
    }
}
