/*
 * Adapts results for KeyboardPanelController to one Function1, with the branch fixed by callbackId
 * at construction. Branch 0 puts a font list into the adapter and applies the saved fancy font, 1
 * loads data for the saved font, 2 stores font items, and 3 hides layoutSeventeen. Any other id
 * stores a font map and tells the controller. Each branch casts obj to the type it expects, so a
 * result delivered under the wrong id fails with ClassCastException, and every branch returns
 * null.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.View;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import com.selrabex.fotoaikeyboard.instafont.FontDataStore;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FontListCallback implements Function1 {
    public final int callbackId;
    public final KeyboardPanelController owner;

    public FontListCallback(KeyboardPanelController keyboardPanelController, int i) {
        this.callbackId = i;
        this.owner = keyboardPanelController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.callbackId;
        KeyboardPanelController keyboardPanelController = this.owner;
        switch (i) {
            case 0: {
                // Prepends the "All" entry and the default font, then restores the selection.
                List list = (List) obj;
                HashMap hashMap = FontDataStore.fontMap;
                list.add(0, FontDataStore.createFont("all", "All", "All", new String[]{null}));
                list.add(1, FontDataStore.defaultFont(keyboardPanelController.ime));
                InstaFontAdapter fontAdapter = keyboardPanelController.fontAdapter;
                new ArrayList();
                fontAdapter.fonts = list;
                fontAdapter.notifyDataSetChanged();
                InstaFontAdapter adapter = keyboardPanelController.fontAdapter;
                // Finds the index of the adapter's selectedFontId in the new list; the two entries
                // inserted above shift positions by two, so a font at index 3 of the incoming list
                // is found at 5. If the id is absent, position becomes -1 and selectedPosition
                // keeps its old value.
                Iterator iterator = adapter.fonts.iterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ItemInstaFont) iterator.next()).get_id(), adapter.selectedFontId)) {
                        break;
                    }
                    position++;
                }
                if (position != -1) {
                    adapter.selectedPosition = position;
                }
                HashMap hashMap2 = FontDataStore.fontMap;
                String selectedFontId = FontDataStore.getFancyFontId(keyboardPanelController.ime);
                LatinIME latinIME = keyboardPanelController.ime;
                LinkedHashMap preferenceCache = PreferenceStore.cache;
                String fontType = (String) PreferenceStore.get("simple",
                        com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_fancy_font_type, latinIME));
                // The saved fancy font id is looked up in this same list; with no match the else
                // branch applies the default font.
                ItemInstaFont itemInstaFont = FontDataStore.findFontById(selectedFontId, list);
                if (itemInstaFont != null) {
                    // A font already in the database is applied at once, with the same 500L delay
                    // argument as the other two calls.
                    if (itemInstaFont.isExistIntoDatabase()) {
                        keyboardPanelController.applyFont(itemInstaFont, Boolean.TRUE, 500L);
                    } else if (!com.facebook.appevents.OyIbF7L6XB.OooOoo0(keyboardPanelController.ime)
                            && fontType.equalsIgnoreCase("premium")) {
                        LatinIME ime = keyboardPanelController.ime;
                        // The lock is shown only when the focused editor belongs to another app
                        // than the keyboard itself; premiumLockIcon is shown only together with
                        // premiumView, so a null premiumView skips the icon.
                        if (!ime.getCurrentInputEditorInfo().packageName
                                .equalsIgnoreCase(ime.getApplicationInfo().packageName)) {
                            ((MainKeyboardBinding) keyboardPanelController.viewBinding.binding).premiumLockLayout
                                    .setVisibility(View.VISIBLE);
                            View premiumView = keyboardPanelController.premiumView;
                            if (premiumView != null) {
                                premiumView.setVisibility(View.VISIBLE);
                                ((MainKeyboardBinding) keyboardPanelController.viewBinding.binding).premiumLockIcon
                                        .setVisibility(View.VISIBLE);
                            }
                            keyboardPanelController.applyFont(itemInstaFont, Boolean.TRUE, 500L);
                        }
                    }
                } else {
                    keyboardPanelController.applyFont(FontDataStore.defaultFont(keyboardPanelController.ime),
                            Boolean.TRUE, 500L);
                }
                return null;
            }
            case 1: {
                List list2 = (List) obj;
                try {
                    HashMap hashMap3 = FontDataStore.fontMap;
                    // The saved font id is looked up in the delivered list and the result is
                    // handed to loadInstaFontData as it is.
                    keyboardPanelController.loadInstaFontData(FontDataStore.findFontById(
                            FontDataStore.getFancyFontId(keyboardPanelController.ime), list2));
                } catch (Exception ignored) {
                    // Font loading failures are ignored.
                }
                return null;
            }
            case 2:
                // Replaces the controller's list outright; the cast needs an ArrayList, not just
                // any List.
                keyboardPanelController.fontItems = (ArrayList) obj;
                return null;
            case 3: {
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) keyboardPanelController.viewBinding.binding;
                mainKeyboardBinding.layoutSeventeen.setVisibility(View.GONE);
                return null;
            }
            default:
                // Reached for every callbackId other than 0 to 3; the map is stored before
                // onFontMapUpdated runs, so that call sees it.
                keyboardPanelController.fontMap = (HashMap) obj;
                keyboardPanelController.onFontMapUpdated();
                return null;
        }
    }
}
