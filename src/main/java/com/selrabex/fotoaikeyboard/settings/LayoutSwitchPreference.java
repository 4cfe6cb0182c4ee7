/*
 * A settings switch that carries the InputSubtype it toggles, so change listeners can read which
 * layout was flipped.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.app.Activity;
import android.preference.SwitchPreference;

import com.selrabex.fotoaikeyboard.language.InputSubtype;

public final class LayoutSwitchPreference extends SwitchPreference {
    public final InputSubtype layout;


    public LayoutSwitchPreference(Activity activity, InputSubtype layout) {
        super(activity);
        this.layout = layout;
    }
}
