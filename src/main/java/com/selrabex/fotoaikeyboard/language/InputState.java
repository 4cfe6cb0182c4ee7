package com.selrabex.fotoaikeyboard.language;

import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

/** The keyboard's link to the editor: key events and text go to the service's current input connection. */
public final class InputState {
    public final InputMethodService service;
    public InputConnection inputConnection;
    /** The selection the keyboard expects in the editor (ImeMessageHandler code 7 keeps it across a reload). */
    public int savedStart;
    public int savedEnd;

    public InputState(InputMethodService service) {
        this.service = service;
    }

    /** Reloads the editor's text cache; false while the editor can't answer yet, so the caller retries. */
    public final boolean isRecomposingNow() {
        this.inputConnection = this.service.getCurrentInputConnection();
        return hasInputConnection() && this.inputConnection.getTextBeforeCursor(1, 0) != null;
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
