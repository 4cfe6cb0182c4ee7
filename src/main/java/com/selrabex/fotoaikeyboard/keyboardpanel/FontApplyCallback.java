/*
 * Acts as a Function1 whose invoke receives a String, ignores it, and calls updateSelectedFont on
 * the host with the font, flag and key captured when it was built.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import kotlin.jvm.functions.Function1;

public final class FontApplyCallback implements Function1 {
    public final KeyboardPanelController host;
    public final ItemInstaFont font;
    public final boolean flag;
    public final long key;

    public FontApplyCallback(KeyboardPanelController host, ItemInstaFont font, boolean flag, long key) {
        this.host = host;
        this.font = font;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        String obj2 = (String) obj;
        host.updateSelectedFont(font, flag, key);
        return null;
    }
}
