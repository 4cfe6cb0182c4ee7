/*
 * Routes a dialog button click to one of three static Ua methods. Each gets the JsResult captured
 * at construction plus the dialog and button index from the click.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Ua;

public final class ClickResultListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final JsResult result;

    public ClickResultListener(JsResult result, int selector) {
        this.selector = selector;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Selector 0 calls Ua.b, 1 calls Ua.c, and 2 or any other value falls to Ua.a, so the
        // selector order does not follow the method letters.
        switch (selector) {
            case 0:
                Ua.b(result, dialogInterface, which);
                break;
            case 1:
                Ua.c(result, dialogInterface, which);
                break;
            case 2:
            default:
                Ua.a(result, dialogInterface, which);
                break;
        }
    }
}
