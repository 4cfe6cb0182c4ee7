/*
 * Keeps one window in immersive full screen by setting the hide flags again on every visibility
 * change, whatever new value is passed in.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.view.View;
import android.view.Window;

/**
 * システムUIの表示状態が変わった時に、ステータスバーとナビゲーションバーを隠した全画面表示に戻す。
 */
public final class FullscreenUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public FullscreenUiListener(Window wnd) {
        window = wnd;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        View decorView = this.window.getDecorView();
        // LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION keep the content laid out under the bars, so it
        // does not jump as they show and hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
