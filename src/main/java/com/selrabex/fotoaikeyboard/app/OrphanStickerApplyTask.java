/*
 * Stores the arguments of one AdModuleController.showFullScreenAd call and makes that call when
 * invoked as a Kotlin Function0 with mode 0.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.functions.Function0;

/**
 * StickerApplyTask's mode 0 (a full-screen ad show), split off unchanged: nothing builds it, and it needs an
 * AdModuleController.showFullScreenAd that no file holds.
 */
public final class OrphanStickerApplyTask implements Function0 {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object file;
    public final Object extra;
    public final boolean premium;

    /**
     * payload and file are typed String here but kept as Object, so their casts in invoke cannot
     * fail; target and extra are checked only when invoke casts them.
     */
    public OrphanStickerApplyTask(Object target, String payload, String file, boolean premium, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.file = file;
        this.premium = premium;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return AdModuleController.showFullScreenAd(
                        (Activity) target,
                        (String) payload,
                        (String) file,
                        premium,
                        (FullScreenShowListener) extra
                );
            // Any other mode skips the call and returns null.
            default:
                return null;
        }
    }
}
