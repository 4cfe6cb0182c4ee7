/*
 * A view model that loads wallpaper pages and categories in the I/O scope and exposes them as
 * LiveData. Several fields hold the same object under two or three names. A value posted through
 * any one name reaches observers of all of them.
 */
package com.selrabex.fotoaikeyboard.api2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.network.WallpaperApi;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ImageViewModel extends AdViewModel {
    public final WallpaperApi repository;
    public final MutableLiveData images = new MutableLiveData();
    /**
     * imagesAlias and wallpaperData are the same object as images, not copies.
     */
    public final MutableLiveData imagesAlias = this.images;
    public final MutableLiveData wallpaperData = this.images;
    public final MutableLiveData categories = new MutableLiveData();
    public final MutableLiveData categoriesAlias = this.categories;
    public final MutableLiveData status = new MutableLiveData();
    public final MutableLiveData statusAlias = this.status;
    // The load failures: the wallpaper pages observe them as loadingState.
    public final MutableLiveData errors = this.loadingState;

    public ImageViewModel(WallpaperApi imageRepository) {
        this.repository = imageRepository;
    }

    /**
     * Runs FetchWallpapers with the page number and string in the background, and returns before
     * any data arrives.
     */
    public final void fetchCategory(int i, String str) {
        CoroutineLauncher.launchDefault(PurchaseSyncLauncher.ioScope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> FetchWallpapersKt.FetchWallpapers(i, str, this, continuation), 3);
    }

    public final void fetchPkbWallpapers(int i, String str) {
        // Each call builds a new FetchPkbWallpapersContinuation, so overlapping calls run as
        // separate jobs.
        CoroutineLauncher.launchDefault(PurchaseSyncLauncher.ioScope, null, null, (Function2<Object, Continuation<? super Unit>, Object>) (scope, continuation) -> new FetchPkbWallpapersContinuation(i, this, str).run(continuation), 3);
    }

    /** The full wallpaper page's name for fetchPkbWallpapers: a page of wallpapers like wallpaperId. */
    public final void loadPage(int page, String wallpaperId) {
        fetchPkbWallpapers(page, wallpaperId);
    }
}
