/*
 * A dialog whose content is a vertical column of buttons. Each setOn...Listener call appends one
 * labelled button, in call order, and setThemeName sets the title. Every setter returns the
 * dialog, so calls can be chained before show().
 */
package com.brasatix.theme_keyboard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ThemeOptionsDialog extends Dialog {
    public interface OnOptionListener {
        void onOption(ThemeOptionsDialog dialog);
    }

    private final LinearLayout root;

    public ThemeOptionsDialog(Context context, FirebaseAnalytics analytics) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
    }

    /**
     * Clicking a button hands this dialog to the listener but does not dismiss it, so the listener
     * must close it if needed. Calling the same listener setter twice adds a second button, and
     * the first one keeps working.
     */
    private ThemeOptionsDialog add(String label, OnOptionListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> listener.onOption(this));
        root.addView(button);
        return this;
    }

    public ThemeOptionsDialog setApplyVisible(boolean visible) { return this; }

    public ThemeOptionsDialog setApplied(boolean applied) { return this; }

    public ThemeOptionsDialog setEditVisible(boolean visible) { return this; }

    public ThemeOptionsDialog setLocked(boolean locked) { return this; }

    public ThemeOptionsDialog setDeleteVisible(boolean visible) { return this; }

    public ThemeOptionsDialog setGifPreview(boolean isGif, String url) { return this; }

    public ThemeOptionsDialog setThemeName(String name) {
        setTitle(name);
        return this;
    }

    public ThemeOptionsDialog setPreviewImage(String path, int placeholder) { return this; }

    /**
     * Labels are fixed English strings, not resources.
     */
    public ThemeOptionsDialog setOnApplyListener(OnOptionListener l) { return add("Apply", l); }

    public ThemeOptionsDialog setOnEditListener(OnOptionListener l) { return add("Edit", l); }

    public ThemeOptionsDialog setOnShareListener(OnOptionListener l) { return add("Share", l); }

    public ThemeOptionsDialog setOnDeleteListener(OnOptionListener l) { return add("Delete", l); }
}
