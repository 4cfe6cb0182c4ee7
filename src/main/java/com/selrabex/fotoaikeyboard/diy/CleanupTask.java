/*
 * Wraps one of two DiyBackgroundFragment actions as a no-argument Kotlin function, so it can be
 * passed as a callback, for example to AppUtils.showPermissionDialog. The action code given at
 * construction chooses the branch. Code 0 asks the fragment for its next page. Any other code
 * opens the system app settings through the fragment's settingsLauncher.
 */
package com.selrabex.fotoaikeyboard.diy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class CleanupTask implements Function0 {
    public final int action;
    public final DiyBackgroundFragment fragment;

    public CleanupTask(DiyBackgroundFragment diyBackgroundFragment, int i) {
        this.action = i;
        this.fragment = diyBackgroundFragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                DiyBackgroundFragment diyBackgroundFragment = this.fragment;
                // The next page loads only while collectionType is at or below pendingPosition;
                // for example, 3 <= 5 loads and 6 > 5 does nothing.
                if (diyBackgroundFragment.collectionType <= diyBackgroundFragment.pendingPosition) {
                    diyBackgroundFragment.loadNextPage();
                }
                return Unit.INSTANCE;
            case 1:
                DiyBackgroundFragment diyBackgroundFragment2 = this.fragment;
                // Codes 1 and 2 (DiyResultCallback passes these to its permission dialogs) do the
                // same thing here and in default. A fragment with no activity skips it, and any
                // failure is printed rather than thrown.
                try {
                    if (diyBackgroundFragment2.getActivity() != null) {
                        AppUtils.openAppSettings(diyBackgroundFragment2.settingsLauncher);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                DiyBackgroundFragment diyBackgroundFragment3 = this.fragment;
                try {
                    if (diyBackgroundFragment3.getActivity() != null) {
                        AppUtils.openAppSettings(diyBackgroundFragment3.settingsLauncher);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return Unit.INSTANCE;
        }
    }
}
