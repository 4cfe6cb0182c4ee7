package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mv;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

/**
 * Defers one of two mv calls that take the test suite activity and a banner view. Mode 0 runs
 * HISPj7KHQ7; every other value runs Wja3o2vx62.
 */
public final class MvBannerRunnable implements Runnable {
    public final TestSuiteActivity activity;
    public final LevelPlayBannerAdView view;
    public final int mode;

    public MvBannerRunnable(TestSuiteActivity testSuiteActivity, LevelPlayBannerAdView levelPlayBannerAdView, int i) {
        this.mode = i;
        this.activity = testSuiteActivity;
        this.view = levelPlayBannerAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                mv.HISPj7KHQ7(this.activity, this.view);
                return;
            default:
                mv.Wja3o2vx62(this.activity, this.view);
                return;
        }
    }
}
