/*
 * Callback receiving a new array of boolean values when they change.
 */
package com.selrabex.fotoaikeyboard.settings;

public interface ValuesChangeListener {
    void onValuesChanged(boolean[] newValues);
}
