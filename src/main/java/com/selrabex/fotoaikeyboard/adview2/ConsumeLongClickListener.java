/*
 * Claims every long click as handled by returning true, and does nothing else.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
