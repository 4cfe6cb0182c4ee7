package com.selrabex.fotoaikeyboard.language;

import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

/** The keyboard's link to the editor: key events and text go to the service's current input connection. */
public final class InputState {
    public final InputMethodService service;
    public InputConnection inputConnection;
    /** The editor's selection as last known; ImeMessageHandler 7 hands it back when it reloads the layout. */
    public int savedStart;
    public int savedEnd;

    public InputState(InputMethodService service) {
        this.service = service;
    }

    /** Reads the editor's text before the cursor again; false while the editor does not answer yet (ImeMessageHandler 7 then retries). */
    public final boolean isRecomposingNow() {
        this.inputConnection = this.service.getCurrentInputConnection();
        return hasInputConnection() && this.inputConnection.getTextBeforeCursor(1024, 0) != null;
    }

    public final boolean hasInputConnection() {
        return this.inputConnection != null;
    }

    public final void sendKeyEvent(KeyEvent keyEvent) {
        this.inputConnection = this.service.getCurrentInputConnection();
        if (hasInputConnection()) {
            this.inputConnection.sendKeyEvent(keyEvent);
        }
    }

    /** The text replaces any composing text and the cursor lands after it. */
    public final void commitText(CharSequence text) {
        this.inputConnection = this.service.getCurrentInputConnection();
        if (hasInputConnection()) {
            this.inputConnection.commitText(text, 1);
        }
    }
}
