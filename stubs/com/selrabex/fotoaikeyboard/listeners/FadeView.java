// Stand-in for Material's dropdown end icon of a text field (not public in the library), which the
// merged listeners adapter2.AnimatorUpdateDispatcher, tasks.KeyedTaskRunnable and
// com.facebook.internal.Oooo000 name: the icon opens and closes the dropdown and is checked while
// it is open.
package com.selrabex.fotoaikeyboard.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

public final class FadeView {
    public final View view;
    public AutoCompleteTextView dropdownView;
    public boolean popupShowing;
    // Set after each release on the field (TouchDispatcher 0); a tap while set only clears it.
    public boolean tapArmed;
    public long lastTouchTime;

    public FadeView(View view, AutoCompleteTextView dropdownView) {
        this.view = view;
        this.dropdownView = dropdownView;
    }

    public void setIconChecked(boolean checked) {
        if (this.view instanceof Checkable) {
            ((Checkable) this.view).setChecked(checked);
        }
    }

    public void toggle() {
        if (this.dropdownView == null) {
            return;
        }
        if (this.dropdownView.isPopupShowing()) {
            this.dropdownView.dismissDropDown();
        } else {
            this.dropdownView.showDropDown();
        }
        this.popupShowing = this.dropdownView.isPopupShowing();
        setIconChecked(this.popupShowing);
    }

    public void handleTap() {
        if (this.tapArmed) {
            this.tapArmed = false;
        } else {
            toggle();
        }
    }
}
