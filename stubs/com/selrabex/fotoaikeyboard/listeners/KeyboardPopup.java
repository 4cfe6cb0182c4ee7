// Stand-in for Material's clear-text end icon of a text field (not public in the library), which the
// merged runnables tasks.KeyedTaskRunnable and com.facebook.internal.Oooo000 name: the icon shows
// while the focused field holds text.
package com.selrabex.fotoaikeyboard.listeners;

import android.view.View;
import android.widget.EditText;

public final class KeyboardPopup {
    public final View icon;
    public EditText inputField;

    public KeyboardPopup(View icon, EditText inputField) {
        this.icon = icon;
        this.inputField = inputField;
    }

    public void animateIcon(boolean show) {
        this.icon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void refreshIconState() {
        animateIcon(this.inputField != null && this.inputField.hasFocus() && this.inputField.length() > 0);
    }
}
