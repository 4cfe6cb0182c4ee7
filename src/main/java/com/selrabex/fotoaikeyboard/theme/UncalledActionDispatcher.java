/*
 * Runs a theme action on the test keyboard screen when called with three arguments. invoke casts
 * the arguments and target by caseId, checks the activity with AppUtils.isActivityValid, and hands
 * a ThemeUiTask to ConfigRepository.execute. It returns Unit on both branches, so callers get no
 * result.
 */
package com.selrabex.fotoaikeyboard.theme;

import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.callbacks4.ThemeUiTask;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 1 split off theme.ActionDispatcher (a theme result on the test keyboard screen): nothing builds it, and it needs a ThemeUiTask form no file holds. */
public final class UncalledActionDispatcher implements Function3 {
    /**
     * Only 1 does work in invoke; any other value returns Unit at once.
     */
    public final int caseId;
    public final Object target;

    public UncalledActionDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.caseId) {
            case 1:
                String str = (String) p0;
                String str2 = (String) p1;
                String[] strArr = (String[]) p2;
                int i = EKTestKeyboardActivity.DEFAULT_FLAG;
                EKTestKeyboardActivity eKTestKeyboardActivity = (EKTestKeyboardActivity) this.target;
                if (AppUtils.isActivityValid(eKTestKeyboardActivity)) {
                    // The task takes p0, then the array p2, then p1, so the second and third
                    // invoke arguments swap places here.
                    ConfigRepository.execute(new ThemeUiTask(eKTestKeyboardActivity, str, strArr, str2));
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
