/*
 * Click listener that forwards its stored q instance and the clicked View to a static method of q.
 * Opcode 0 selects one method, and any other value selects the second.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.view.View;

import com.applovin.impl.q;

public final class AdViewClickListener implements View.OnClickListener
{
    public final int opcode;
    public final q view;

    public AdViewClickListener(final q view, final int opcode) {
        this.opcode = opcode;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.opcode) {
            case 0: {
                q.Wja3o2vx62(this.view, view);
                return;
            }
            default: {
                q.HISPj7KHQ7(this.view, view);
                return;
            }
        }
    }
}
