package com.selrabex.fotoaikeyboard.config2;

import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;

import kotlin.jvm.functions.Function1;

/** LambdaDispatcher's kind 9 split off unchanged: nothing builds it and SplashAdController holds no onAdStateChanged. */
public final class UncalledSplashAdState implements Function1 {

    @Override
    public final Object invoke(Object obj2) {
        switch (9) {
            case 9:
                return SplashAdController.onAdStateChanged((Integer) obj2);
        }
        return null;
    }
}
