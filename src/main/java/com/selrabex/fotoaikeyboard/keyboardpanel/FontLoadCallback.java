/*
 * Acts as a Function1 that receives a FontResult and wraps it, with the captured flag and key, in
 * an InstaFontLoadTask. That task is queued on the main thread, so the result is handled there and
 * not on the calling thread.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.result.FontResult;
import com.selrabex.fotoaikeyboard.util6.AndroidUtils;

public final class FontLoadCallback implements Function1 {
    public final KeyboardPanelController host;
    public final boolean flag;
    public final long key;

    public FontLoadCallback(KeyboardPanelController host, boolean flag, long key) {
        this.host = host;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        FontResult font = (FontResult) obj;
        AndroidUtils.runOnMainThread(new InstaFontLoadTask(host, font, flag, key));
        return null;
    }
}
