package com.selrabex.fotoaikeyboard.binding5;

import com.facebook.appevents.OooO0oo;
import com.selrabex.fotoaikeyboard.keys.KeyDetectorGeometry;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

import java.util.Arrays;

/** EmojiPanelController.commitCodePoint, split off binding5.EmojiPanelController: nothing calls it, and its OooO0oo holder (kind 12 over KeyboardSettings) has no OooO0OO(int) in any file and is built by nothing. */
public final class UncalledCodePointCommit {
    public EmojiPanelController controller;

    public final void commitCodePoint(KeyDetectorGeometry key, OooO0oo pooled) {
        int[] separators = (int[]) ((KeyboardSettings) pooled.data).textRules.wordSeparators;
        int keyCode = key.code;
        // Arrays.binarySearch needs separatorCodes sorted in ascending order; an unsorted array
        // gives unreliable results. Type 28 is Character.OTHER_SYMBOL. Separators and other
        // symbols are committed like any key, then followed by pooled.OooO0OO(1).
        if (Arrays.binarySearch(separators, keyCode) < 0 && Character.getType(keyCode) != 28) {
            controller.handleKey(key);
        } else {
            controller.handleKey(key);
            pooled.OooO0OO(1);
        }
    }
}
