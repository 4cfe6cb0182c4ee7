/*
 * Click handler that resets the keyboard to a height fixed at construction. It logs the reset and
 * sets the container's layout height to that height plus extraHeight and insets[1]. It then stores
 * the height in the controller and in the portrait or landscape preference, clears layoutSeven's
 * pressed look and asks the controller to rebuild its layout.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.View;
import android.view.ViewGroup;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KeyboardResizeListener implements View.OnClickListener {
    public final KeyboardPanelController owner;
    public final ViewGroup.LayoutParams layoutParams;
    public final float baseHeight;
    public final int extraHeight;
    public final int[] insets;

    public KeyboardResizeListener(KeyboardPanelController keyboardPanelController, ViewGroup.LayoutParams layoutParams, float f, int i, int[] iArr) {
        this.owner = keyboardPanelController;
        this.layoutParams = layoutParams;
        this.baseHeight = f;
        this.extraHeight = i;
        this.insets = iArr;
    }

    @Override
    public final void onClick(View view) {
        KeyboardPanelController keyboardPanelController = this.owner;
        LatinIME latinIME = keyboardPanelController.ime;
        AnalyticsLogger.componentFactory.getInstance().logFirebaseEvent(null, latinIME.getString(R.string.kb_menu_resize_reset));
        // The float height is truncated for the layout and the controller but stored unrounded in
        // preferences; e.g. 600.7 with extraHeight 40 and insets[1] 24 gives keyboardHeight 600
        // and a layout height of 664.
        int i = (int) this.baseHeight;
        int[] iArr = this.insets;
        int i2 = this.extraHeight + i + iArr[1];
        this.layoutParams.height = i2;
        // Both branches set keyboardHeight the same way; orientation only picks which preference
        // key is written.
        if (AppUtils.isPortrait(latinIME)) {
            keyboardPanelController.keyboardHeight = i;
            String heightKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keyboard_height, latinIME);
            PreferenceStore.put(this.baseHeight, heightKey);
        } else {
            keyboardPanelController.keyboardHeight = i;
            String landHeightKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keyboard_land_height, latinIME);
            PreferenceStore.put(this.baseHeight, landHeightKey);
        }
        MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) keyboardPanelController.viewBinding.binding;
        mainKeyboardBinding.layoutSeven.setPressed(false);
        // Runs after keyboardHeight is updated, which ViewCache.getKeyboard uses both for row
        // heights and in its cache key.
        keyboardPanelController.refreshKeyboardLayout();
    }
}
