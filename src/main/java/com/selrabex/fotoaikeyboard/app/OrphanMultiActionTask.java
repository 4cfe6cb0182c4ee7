/*
 * Holds five loosely typed arguments and a mode, and when invoked as a Kotlin Function0 turns them
 * into one AdModuleController.loadFullScreenAd call, casting each field back to the type that call
 * takes.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.jvm.functions.Function0;

/**
 * MultiActionTask's mode 0 (a full-screen ad load), split off unchanged: nothing builds it, and it needs an
 * AdModuleController.loadFullScreenAd that no file holds.
 */
public final class OrphanMultiActionTask implements Function0 {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * The last two object parameters come fifth before fourth, so a call site that passes them in
     * field order puts the listener where a String is expected.
     */
    public OrphanMultiActionTask(Object first, Object second, Object third, Object fifth, Object fourth, int mode) {
        this.mode = mode;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The argument order is not the field order: secondArg must be the Activity and
                // firstArg the first String, and a mistyped field throws ClassCastException here.
                return AdModuleController.loadFullScreenAd(
                        (Activity) secondArg,
                        (String) firstArg,
                        (String) thirdArg,
                        (String) fifthArg,
                        (FullScreenLoadListener) fourthArg
                );
            default:
                return null;
        }
    }
}
