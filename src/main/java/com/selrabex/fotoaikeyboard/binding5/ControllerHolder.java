package com.selrabex.fotoaikeyboard.binding5;

import com.selrabex.fotoaikeyboard.emojievents.EmojiSelectionListener;
import com.selrabex.fotoaikeyboard.markers.PopupMarker;

/**
 * Carries the controller as a PopupMarker, the emoji view's selection listener, and holds only
 * the reference.
 */
public final class ControllerHolder implements PopupMarker, EmojiSelectionListener {
    public final EmojiPanelController controller;


    public ControllerHolder(EmojiPanelController controller) {
        this.controller = controller;
    }
}
