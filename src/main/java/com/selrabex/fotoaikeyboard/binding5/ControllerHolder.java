package com.selrabex.fotoaikeyboard.binding5;

import com.selrabex.fotoaikeyboard.markers.PopupMarker;

/**
 * Carries the controller as a PopupMarker and holds only the reference.
 */
public final class ControllerHolder implements PopupMarker {
    public final EmojiPanelController controller;


    public ControllerHolder(EmojiPanelController controller) {
        this.controller = controller;
    }
}
