// Stand-in for Material's password-toggle end icon of a text field (not public in the library),
// which the merged runnable com.facebook.internal.Oooo000 names: the icon is checked while the text
// shows in plain.
package com.selrabex.fotoaikeyboard.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

public final class PasswordToggle {
    public final View icon;
    public EditText textView;

    public PasswordToggle(View icon, EditText textView) {
        this.icon = icon;
        this.textView = textView;
    }

    public void refreshIconState() {
        if (this.icon instanceof Checkable && this.textView != null) {
            ((Checkable) this.icon).setChecked(!(this.textView.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
