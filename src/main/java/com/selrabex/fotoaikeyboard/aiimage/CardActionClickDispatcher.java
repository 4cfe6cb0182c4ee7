package com.selrabex.fotoaikeyboard.aiimage;

import android.view.View;

import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;

/**
 * ClickDispatcher's kind 5 (a tap forwarded to the card's action button), split off unchanged:
 * nothing builds it, and no binding of that name holds an action button.
 */
public final class CardActionClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public CardActionClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object value = this.target;
        switch (this.mode) {
            case 5:
                ((CardItemBinding2) value).actionButton.performClick();
                return;
        }
    }
}
