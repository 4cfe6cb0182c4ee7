/*
 * Dialog button listener that forwards each click, together with the dialog and its which index,
 * to a static c2 method picked by kind.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.content.DialogInterface;

import com.applovin.impl.c2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final c2 owner;

    public DialogClickListener(c2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 is special and goes to HISPj7KHQ7; every other kind falls through to
        // DxDJysLV5r.
        switch (kind) {
            case 0: c2.HISPj7KHQ7(owner, dialog, which); return;
            default: c2.DxDJysLV5r(owner, dialog, which); return;
        }
    }
}
