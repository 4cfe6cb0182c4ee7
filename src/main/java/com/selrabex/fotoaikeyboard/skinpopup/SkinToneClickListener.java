/*
 * Handles a tap on one skin-tone variant: it clears the popup's shared state, dismisses its
 * window, then walks up from the anchor view to the enclosing AXSingleEmojiView and has a
 * MultiHandler insert the variant there.
 */
package com.selrabex.fotoaikeyboard.skinpopup;

import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.popup.SkinTonePopup;

// A skin-tone variant picked in the popup: the popup closes and the variant is typed as the emoji view types a tapped emoji.
public final class SkinToneClickListener implements View.OnClickListener {
    public final SkinTonePopup popup;
    public final Emoji variant;
    public final boolean forwardedFlag;

    public SkinToneClickListener(SkinTonePopup popup, Emoji variant, boolean forwardedFlag) {
        this.popup = popup;
        this.variant = variant;
        this.forwardedFlag = forwardedFlag;
    }

    @Override
    public void onClick(View view) {
        // The anchor is read before the state is cleared, because it is still needed afterwards to
        // find the emoji view.
        View anchor = popup.anchorView;
        popup.isShowing = false;
        popup.anchorView = null;
        if (popup.popupWindow != null) {
            ((PopupWindow) popup.popupWindow).dismiss();
            popup.popupWindow = null;
        }
        ViewParent parent = anchor != null ? anchor.getParent() : null;
        while (parent != null && !(parent instanceof AXSingleEmojiView)) {
            parent = parent.getParent();
        }
        // With no anchor, or no AXSingleEmojiView among its ancestors, nothing is inserted.
        if (parent != null) {
            new MultiHandler(parent, 0).insertEmoji(anchor, variant, forwardedFlag, false);
        }
    }
}
