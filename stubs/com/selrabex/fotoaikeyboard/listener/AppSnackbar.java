// Stand-in for Material's Snackbar as InAppUpdateManager builds it by hand (its constructor and
// fields are not public in the library): the bar is a BaseTransientBottomBar, and the queue's
// callback shows and dismisses it.
package com.selrabex.fotoaikeyboard.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

public final class AppSnackbar extends BaseTransientBottomBar<AppSnackbar> {
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback = new SnackbarCallback() {
        @Override
        public void show() {
            setDuration(duration);
            AppSnackbar.this.show();
        }

        @Override
        public void dismiss(int event) {
            AppSnackbar.this.dismiss();
        }
    };
    public int duration;
    public boolean hasAction;

    public AppSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.view = (ViewGroup) getView();
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
