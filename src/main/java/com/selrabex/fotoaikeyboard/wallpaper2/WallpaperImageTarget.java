/*
 * Receives a loaded bitmap and routes it by mode: mode 0 serves the full wallpaper fragment, and
 * any other mode serves the image result activity. With an empty file name, the bitmap goes to a
 * WallpaperEvent that the owner keeps. The event is created on the first load and reused after
 * that, and it is started each time. With a non-empty file name, the bitmap is saved to filePath
 * by a coroutine on the IO scope. The owner is cast to the type that the mode implies, so the
 * constructor arguments must agree. Load clearing and load failure do nothing.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;
import com.selrabex.fotoaikeyboard.bindings.SheetKeyboardBinding;
import com.selrabex.fotoaikeyboard.event.WallpaperEvent;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.imagegen.ResultPaywallAction;
import com.selrabex.fotoaikeyboard.imagegen.SaveBitmapCoroutine;
import com.selrabex.fotoaikeyboard.imaging.ImageTargetBase;

public final class WallpaperImageTarget extends ImageTargetBase {
    /**
     * 0 means the owner is a FullWallpaperFragment, and any other value means it is an
     * ImageGenerateResultActivity.
     */
    public final int mode;

    /**
     * An empty string means hand the bitmap to the owner's event, and any other string is the
     * title used when saving.
     */
    public final String fileName;

    /**
     * Held as Object and cast on use, so a mismatch with mode throws ClassCastException when a
     * resource arrives.
     */
    public final Object owner;

    public final String filePath;

    public WallpaperImageTarget(String fileName, int mode, String filePath, Object owner) {
        this.mode = mode;
        this.fileName = fileName;
        this.owner = owner;
        this.filePath = filePath;
    }

    private final void showPlaceholder(Drawable drawable) {
    }

    private final void showFallback(Drawable drawable) {
    }

    private final void showLoading(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Nothing to clear in either mode.
        int i = this.mode;
    }

    @Override
    public final void onResourceReady(Object obj) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // An empty name means show the image, not save it.
                if (Intrinsics.areEqual(this.fileName, "")) {
                    FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) this.owner;
                    // The event is kept on the fragment, so later loads only swap its bitmap and
                    // start it again, with no new event built.
                    if (fullWallpaperFragment.scrollListener == null) {
                        AllWallpaperResponse.WallpaperAndCategory.Category category = fullWallpaperFragment.category;
                        String tagCategory = category != null ? category.getTagCategory() : null;
                        // A missing category or tag falls back to "All".
                        if (tagCategory == null) {
                            tagCategory = "All";
                        }
                        String str = tagCategory;
                        SheetKeyboardBinding sheetKeyboardBinding = fullWallpaperFragment.binding;
                        // The guideline is null when the fragment's binding has already been
                        // cleared.
                        Guideline guideline = sheetKeyboardBinding != null ? sheetKeyboardBinding.borderedge : null;
                        FragmentActivity activity = fullWallpaperFragment.getActivity();
                        ConstantProvider callback = new ConstantProvider(10);
                        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = fullWallpaperFragment.wallpaper;
                        String id = wallpaper != null ? wallpaper.getId() : null;
                        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper2 = fullWallpaperFragment.wallpaper;
                        // The wallpaper id and name are null when the fragment holds no wallpaper.
                        fullWallpaperFragment.scrollListener = new WallpaperEvent(guideline, activity, callback, str, id, wallpaper2 != null ? wallpaper2.getName() : null);
                    }
                    WallpaperEvent wallpaperEvent = fullWallpaperFragment.scrollListener;
                    if (wallpaperEvent != null) {
                        // The bitmap is set before start, so the event works with the image that
                        // just loaded.
                        wallpaperEvent.bitmap = bitmap;
                    }
                    if (wallpaperEvent != null) {
                        wallpaperEvent.start();
                        return;
                    }
                    return;
                }
                // Saving passes the fragment so the save coroutine can reach its context and
                // launch the follow-up step.
                CoroutineLauncher.launch$default(PurchaseSyncLauncher.ioScope, null, null, new SaveBitmapContinuation((FullWallpaperFragment) this.owner, this.filePath, bitmap, this.fileName, null), 3);
                return;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                // The same split applies for the activity: an empty name shows the image, and any
                // other name saves it.
                if (Intrinsics.areEqual(this.fileName, "")) {
                    ImageGenerateResultActivity imageGenerateResultActivity = (ImageGenerateResultActivity) this.owner;
                    if (imageGenerateResultActivity.resultEvent == null) {
                        CardItemBinding2 cardItemBinding2 = imageGenerateResultActivity.binding;
                        // The activity's binding must already be set, or an uninitialized-property
                        // exception is thrown.
                        if (cardItemBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The activity's event carries no category, id or name, and it uses the
                        // activity itself as its host.
                        imageGenerateResultActivity.resultEvent = new WallpaperEvent((Guideline) cardItemBinding2.guidelineView, imageGenerateResultActivity, new ResultPaywallAction(imageGenerateResultActivity, 1), null, null, null);
                    }
                    WallpaperEvent wallpaperEvent2 = imageGenerateResultActivity.resultEvent;
                    if (wallpaperEvent2 != null) {
                        wallpaperEvent2.bitmap = bitmap2;
                    }
                    if (wallpaperEvent2 != null) {
                        wallpaperEvent2.start();
                        return;
                    }
                    return;
                }
                // Saving hands the activity, path, bitmap and title to SaveBitmapCoroutine on the
                // IO scope.
                CoroutineLauncher.launch$default(PurchaseSyncLauncher.ioScope, null, null, new SaveBitmapCoroutine((ImageGenerateResultActivity) this.owner, this.filePath, bitmap2, this.fileName, null), 3);
                return;
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Failures are ignored in either mode.
        int i = this.mode;
    }
}
