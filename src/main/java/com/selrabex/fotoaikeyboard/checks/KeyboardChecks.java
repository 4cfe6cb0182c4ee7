package com.selrabex.fotoaikeyboard.checks;

import android.content.ClipDescription;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.EditorInfoCompat;

/** Checks on the editor the keyboard is typing into. */
public final class KeyboardChecks {

    /** Sticker suggestions show only where the editor takes a PNG image, the type a sticker is committed as. */
    public static boolean canShowStickerSuggestions(InputMethodService ime) {
        EditorInfo editorInfo = ime.getCurrentInputEditorInfo();
        if (editorInfo == null || editorInfo.packageName == null || ime.getCurrentInputConnection() == null) {
            return false;
        }
        for (String mimeType : EditorInfoCompat.getContentMimeTypes(editorInfo)) {
            if (ClipDescription.compareMimeTypes("image/png", mimeType)) {
                return true;
            }
        }
        return false;
    }
}
