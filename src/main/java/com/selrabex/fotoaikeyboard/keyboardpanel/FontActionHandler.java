/*
 * Forwards a (position, font) callback to the owning KeyboardPanelController, choosing the action
 * by the actionType fixed at construction, and always returns null.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import kotlin.jvm.functions.Function2;

/**
 * Handles Insta font selection and panel expansion callbacks.
 */
public final class FontActionHandler implements Function2 {

    public final int actionType;
    public final KeyboardPanelController owner;

    public FontActionHandler(KeyboardPanelController owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object pos, Object item) {
        Integer position = (Integer) pos;
        ItemInstaFont font = (ItemInstaFont) item;
        // With actionType 0 the panel is hidden before the font is applied with true and 10. Any
        // other actionType toggles the panel when the position is 0, and otherwise applies the
        // font with false and -1.
        switch (actionType) {
            case 0:
                owner.hideInstaFontPanel();
                owner.selectInstaFont(font, true, 10L);
                return null;
            default:
                if (position.intValue() == 0) {
                    owner.toggleInstaFontPanel();
                } else {
                    owner.selectInstaFont(font, false, -1L);
                }
                return null;
        }
    }
}
