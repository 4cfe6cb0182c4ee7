/*
 * Runs on the main thread and checks a FontResult. On success it casts the value to ItemInstaFont
 * and passes a BackgroundTask (code 24) to AppUtils.launchInScope, paired with a FontApplyCallback
 * that calls updateSelectedFont. On failure it shows the error's message as a toast.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.result.FontResult;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class InstaFontLoadTask implements Runnable {
    public final KeyboardPanelController host;
    public final FontResult font;
    public final boolean flag;
    public final long key;

    public InstaFontLoadTask(KeyboardPanelController host, FontResult font, boolean flag, long key) {
        this.host = host;
        this.font = font;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final void run() {
        // Success is judged only by a non-null value. In the other case font.error is read
        // directly, so it must be set.
        if (font.value != null) {
            ItemInstaFont font2 = (ItemInstaFont) font.value;

            AppUtils.launchInScope(
                    new BackgroundTask(24, host, font2),
                    new FontApplyCallback(host, font2, flag, key));
        } else ToastHelper.showToast(host.inputMethod, font.error.getMessage());
    }
}
