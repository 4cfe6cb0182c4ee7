/*
 * Handles kaomoji-panel callbacks, with the branch chosen by actionType: a readiness flag, a
 * tapped kaomoji, or a view click. A tapped kaomoji is typed through the panel's InputConnection.
 * If its title is new, it is also placed first in the panel's recentKamojis list, which is capped
 * at 20 and saved as JSON to preferences. That list lives on the panel, so later taps see earlier
 * additions.
 */
package com.selrabex.fotoaikeyboard.kaomoji;

import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emoji.kamoji.KamojiPanel;
import com.selrabex.emoji.kamoji.KamojiResponse;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class KamojiActionHandler implements Function1 {
    public final int actionType;
    public final KamojiPanel panel;

    public KamojiActionHandler(KamojiPanel kamojiPanel, int i) {
        this.actionType = i;
        this.panel = kamojiPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                // Only true shows the progress view and rebinds the data; false leaves the panel
                // unchanged.
                Boolean it = (Boolean) obj;
                KamojiPanel kamojiPanel = this.panel;
                if (it.booleanValue()) {
                    ConstraintLayout constraintProgress = kamojiPanel.binding.constraintProgress;
                    Intrinsics.checkNotNullExpressionValue(constraintProgress, "constraintProgress");
                    ViewUtils.show(constraintProgress);
                    kamojiPanel.bindData();
                }
                return Unit.INSTANCE;
            case 1:
                KamojiResponse.KamojiModel.CategoryData kamojiText = (KamojiResponse.KamojiModel.CategoryData) obj;
                Intrinsics.checkNotNullParameter(kamojiText, "kamojiText");
                KamojiPanel kamojiPanel2 = this.panel;
                InputConnection inputConnection = kamojiPanel2.inputConnection;
                if (inputConnection != null) {
                    // newCursorPosition 1 leaves the cursor just after the inserted text. With no
                    // connection nothing is typed, but the recent list is still updated.
                    inputConnection.commitText(kamojiText.getTitle(), 1);
                }
                // Look for an existing recent entry with the same title
                Iterator it2 = kamojiPanel2.recentKamojis.iterator();
                do {
                    // obj is reused as the match slot. It is reset to null on each pass and stays
                    // non-null only when a title matches.
                    obj = null;
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    if (StringUtils.equals(((KamojiResponse.KamojiModel.CategoryData) next).getTitle(), kamojiText.getTitle(), false)) {
                        obj = next;
                        break;
                    }
                } while (true);
                // A title already in the list is neither moved to the front nor saved again, and a
                // null title adds nothing.
                if (((KamojiResponse.KamojiModel.CategoryData) obj) == null) {
                    String categoryId = kamojiText.getTitle();
                    if (categoryId != null) {
                        ArrayList arrayList = kamojiPanel2.recentKamojis;
                        arrayList.add(0, new KamojiResponse.KamojiModel.CategoryData(categoryId, 0));
                        // Keep at most 20 recent kaomoji, dropping the oldest ones
                        if (kamojiPanel2.recentKamojis.size() > 20) {
                            ArrayList arrayList2 = kamojiPanel2.recentKamojis;
                            // The excess is removed from the end of the list: with 21 entries
                            // after the insert, size is 1 and one entry is removed.
                            int size = arrayList2.size() - 20;
                            if (size > 0) {
                                int i = 0;
                                do {
                                    i++;
                                    ArrayList arrayList3 = kamojiPanel2.recentKamojis;
                                    arrayList3.remove(CollectionsKt.getLastIndex(arrayList3));
                                } while (i < size);
                            }
                        }
                        ArrayList arrayList4 = kamojiPanel2.recentKamojis;
                        String KamojiRecentsKey = ResourceUtils.getString(R.string.pref_key_recent_kaomoji, kamojiPanel2.ime);
                        // After each addition, the whole list is rewritten as JSON under the
                        // pref_key_recent_kaomoji key.
                        PreferenceStore.put(new Gson().toJson(arrayList4), KamojiRecentsKey);
                    }
                }
                return Unit.INSTANCE;
            default:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Any other actionType treats obj as a clicked View and calls applySearchState(0,
                // -1).
                this.panel.panelBinding.applySearchState(0, -1);
                return Unit.INSTANCE;
        }
    }
}
