/*
 * Clears the owning overlay controller's popupShowing flag whenever the popup window it is
 * attached to is dismissed.
 */
package com.selrabex.fotoaikeyboard.listeners2;

import android.widget.PopupWindow;

import com.selrabex.fotoaikeyboard.audio.OverlayController;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final OverlayController owner;

    public PopupDismissListener(OverlayController o) {
        owner = o;
    }

    @Override
    public final void onDismiss() {
        this.owner.popupShowing = false;
    }
}
