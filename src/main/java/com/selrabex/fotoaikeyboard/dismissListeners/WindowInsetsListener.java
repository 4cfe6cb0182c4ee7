/*
 * Insets listener whose mode picks the handler. Mode 0 and the default delegate to r7 and Ld
 * helpers and return whatever insets they give back. Mode 1 applies system-bar insets to the
 * keyboard input service's view.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.applovin.impl.r7;
import com.applovin.impl.sdk.k;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.display.SystemBarInsets;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.utils.InsetsUtils;
import com.inmobi.media.Ld;

public final class WindowInsetsListener  implements View.OnApplyWindowInsetsListener{
    public final int mode;
    public final Object target;

    public WindowInsetsListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (mode) {
            case 0: {
                return r7.HISPj7KHQ7((k)target, view, windowInsets);
            }

            case 1: {
                int i = LatinIME.defaultFlags;
                LatinIME latinIME = ((LatinIME) target);
                // The system-bar insets are stored on the LatinIME instance and in SystemBarInsets
                // before applyInsets runs. That way applyInsets reads the value just set, along
                // with the panel controller's context and the shared insets config.
                Insets insets =  windowInsets.getInsets(WindowInsets.Type.systemBars());
                latinIME.systemBarInsets = insets;
                SystemBarInsets.update(insets);
                InsetsUtils.applyInsets(view, latinIME.keyboardHolder.panelController.context, latinIME.systemBarInsets, KeyboardPanelController.insetsConfig);
                // Returning CONSUMED stops these insets from being dispatched further down this
                // view's hierarchy. Both CONSUMED and WindowInsets.Type need API level 30.
                return WindowInsets.CONSUMED;
            }

            default: {
                return Ld.a((Ld)target, view, windowInsets);
            }

        }
    }
}
