package com.selrabex.fotoaikeyboard.popup;

import android.view.View;

/**
 * The state of an emoji's skin-tone popup: whether it shows, the emoji view it opened from, its window, its root
 * view and the frame that holds the variants. The emoji view's handler builds, shows and dismisses it.
 */
public final class SkinTonePopup {
    public boolean isShowing;
    public View anchorView;
    public Object popupWindow;
    public Object rootView;
    public Object container;
}
