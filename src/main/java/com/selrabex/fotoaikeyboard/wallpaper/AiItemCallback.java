/*
 * Handles a click on a wallpaper row by calling the adapter's listener with a position, a tag and
 * the list of wallpapers. The tag is "createAiWallpaper" when the row was bound as the AI entry
 * and "items" otherwise. When the adapter's first entry has the id "createAiWallpaper", that entry
 * is left out of the list passed on, and the position is shifted down by one so it still points at
 * the same wallpaper.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse.WallpaperAndCategory.Wallpaper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class AiItemCallback implements Function1 {
    public final WallpaperAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final boolean isAiItem;

    @Override
    public final Object invoke(Object obj) {
        List items;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        boolean z = this.isAiItem;
        WallpaperAdapter wallpaperAdapter = this.adapter;
        List currentList = wallpaperAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Wallpaper wallpaper = (Wallpaper) CollectionsKt.firstOrNull(currentList);
        boolean zAreEqual = Intrinsics.areEqual(wallpaper != null ? wallpaper.getId() : null, "createAiWallpaper");
        // The position is read when the click happens, not when the row is bound, so it reflects
        // later list changes; it is -1 when the holder is not bound to the adapter.
        int i = this.holder.getBindingAdapterPosition();
        if (zAreEqual) {
            // Skip the leading "create AI wallpaper" entry
            List currentList2 = wallpaperAdapter.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList2, "getCurrentList(...)");
            items = CollectionsKt.drop((Iterable) currentList2, 1);
            // For example, a click on position 2 becomes index 1 in the shortened list, while
            // position 0 (the AI entry itself) stays 0.
            if (i > 0) {
                i--;
            }
        } else {
            items = wallpaperAdapter.getCurrentList();
            Intrinsics.checkNotNull(items);
        }
        // A negative position is passed as 0.
        wallpaperAdapter.listener.invoke(Integer.valueOf(i < 0 ? 0 : i), !z ? "items" : "createAiWallpaper", items);
        return Unit.INSTANCE;
    }

    public AiItemCallback(WallpaperAdapter wallpaperAdapter, RecyclerView.ViewHolder holder, boolean z) {
        this.adapter = wallpaperAdapter;
        this.holder = holder;
        this.isAiItem = z;
    }
}
