/*
 * Mutable record of the current editor field's attributes, all public and set from outside;
 * ViewCache reads fontSession's locale and mode to pick, build and cache the letter layout.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.util.SparseArray;
import android.view.inputmethod.EditorInfo;

import com.selrabex.fotoaikeyboard.language.InputSubtype;

public final class EditorState {
    public boolean isUrlField;
    public EditorInfo editorInfo;
    public int mode;
    public int selectionStart;
    public boolean isPasswordField;
    public boolean isMultiLine;
    public int imeOptions;
    public boolean isPremium;
    public int actionId;
    public String fieldName;
    public InputSubtype fontSession;
    public int cursor;
    public final SparseArray spans = new SparseArray();
}
