/*
 * Requests further wallpaper pages while the user scrolls. On every scroll callback, it checks
 * whether the fragment's current page is below totalPages. If so, it posts a SwitchRunnable for
 * the fragment to the RecyclerView's message queue.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.runnables.SwitchRunnable;

public final class WallpaperScrollListener2 extends RecyclerView.OnScrollListener {

    public final WallpaperPagerFragment fragment;

    public WallpaperScrollListener2(WallpaperPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        WallpaperPagerFragment wallpaperPagerFragment = this.fragment;
        if (wallpaperPagerFragment.page < wallpaperPagerFragment.totalPages) {
            // dx and dy are not checked, so any scroll can post the runnable. It runs after the
            // current scroll pass ends.
            recyclerView.post(new SwitchRunnable(wallpaperPagerFragment, 26));
        }
    }
}
