/*
 * Sizes each kamoji cell in a page's three-span grid. It looks up the entry's title through the
 * page adapter's category list at the page position fixed when the lookup was created.
 */
package com.selrabex.emoji.kamoji;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.startup.SpanLookup;

import java.util.ArrayList;

public final class KamojiSpanSizeLookup extends SpanLookup {
    public final KamojiPageAdapter adapter;
    public final int position;

    public KamojiSpanSizeLookup(KamojiPageAdapter adapter, int position) {
        super((byte) 0, 2);
        this.adapter = adapter;
        this.position = position;
    }

    // Longer titles take more grid columns: up to 15 chars one, up to 25 two, else three.
    @Override
    public final int getSpanSize(int position) {
        KamojiPageAdapter adapter = this.adapter;
        ArrayList arrayList = adapter.categories;
        String title = ((KamojiResponse.KamojiModel) arrayList.get(this.position)).getCategory_data().get(position).getTitle();
        // A null title throws NullPointerException here, so every entry in a category shown as a
        // grid needs a title.
        Intrinsics.checkNotNull(title);
        if (title.length() <= 15) {
            return 1;
        }
        String title2 = ((KamojiResponse.KamojiModel) adapter.categories.get(this.position)).getCategory_data().get(position).getTitle();
        Intrinsics.checkNotNull(title2);
        // For example, a 20-character title returns 2 and a 30-character title returns 3.
        return title2.length() <= 25 ? 2 : 3;
    }
}
