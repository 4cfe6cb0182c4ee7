package com.selrabex.fotoaikeyboard.views;

import android.view.View;

// The callers (ClipboardPanelAction) fade a view in to hide it and out to show it.
public final class ViewAnimations {
    private static final long DURATION = 200;

    public static void fadeIn(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }

    public static void fadeOut(View view) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }
}
