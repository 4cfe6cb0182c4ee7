/*
 * A DiffUtil item callback that lets a list adapter work out which wallpaper rows changed. It is
 * used through the shared INSTANCE. Both methods cast their arguments to Wallpaper, so items of
 * any other type throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends ItemCallback {
    public static final WallpaperDiffCallback INSTANCE = new WallpaperDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // DiffUtil calls this only for pairs that areItemsTheSame has already matched.
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj;
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper2 = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj2;
        Intrinsics.checkNotNullParameter(wallpaper, "oldItem");
        Intrinsics.checkNotNullParameter(wallpaper2, "newItem");
        // Two wallpapers count as unchanged when their toString output matches, so only fields
        // that appear in that string can trigger a redraw.
        return Intrinsics.areEqual(wallpaper.toString(), wallpaper2.toString());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj;
        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper2 = (AllWallpaperResponse.WallpaperAndCategory.Wallpaper) obj2;
        Intrinsics.checkNotNullParameter(wallpaper, "oldItem");
        Intrinsics.checkNotNullParameter(wallpaper2, "newItem");
        // Identity here rests on Wallpaper.equals, and any difference that equals sees makes the
        // row count as removed and re-added rather than updated.
        return wallpaper.equals(wallpaper2);
    }
}
