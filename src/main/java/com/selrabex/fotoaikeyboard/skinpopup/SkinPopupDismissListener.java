package com.selrabex.fotoaikeyboard.skinpopup;

import android.widget.PopupWindow;

import com.selrabex.fotoaikeyboard.popup.SkinTonePopup;

// Resets the skin-tone popup's state when its window goes away (outside touch or back).
public final class SkinPopupDismissListener implements PopupWindow.OnDismissListener {
    public final SkinTonePopup popup;

    public SkinPopupDismissListener(SkinTonePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.isShowing = false;
        popup.anchorView = null;
        popup.popupWindow = null;
    }
}
