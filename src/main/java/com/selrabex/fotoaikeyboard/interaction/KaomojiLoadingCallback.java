/*
 * Single-argument callback bound to an AdvanceKamojiManager, with its behaviour picked by the mode
 * given at construction. Mode 0 handles a view click by clearing the kaomoji item selection and
 * resetting the secondary binding's search state. Any other mode reacts to a Boolean loading
 * result by revealing the pager once data is ready.
 */
package com.selrabex.fotoaikeyboard.interaction;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiManager;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KaomojiLoadingCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the click branch, and every other value takes the
     * loading branch.
     */
    public final int mode;
    public final AdvanceKamojiManager manager;

    public KaomojiLoadingCallback(AdvanceKamojiManager advanceKamojiManager, int i) {
        this.mode = i;
        this.manager = advanceKamojiManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        AdvanceKamojiManager advanceKamojiManager = this.manager;
        switch (i) {
            case 0:
                // The View argument is only checked for null; the handler does not otherwise use
                // it.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                advanceKamojiManager.clearItemSelection();
                advanceKamojiManager.secondaryBinding.applySearchState(0, -1);
                return Unit.INSTANCE;
            default:
                // Once loading has finished, swap the progress view for the pager
                if (((Boolean) obj).booleanValue()) {
                    // The progress view is hidden before the pager is shown, so the two are never
                    // visible together. A false result skips all of this and leaves the progress
                    // view up.
                    ConstraintLayout constraintLayout = advanceKamojiManager.binding.constraintProgress;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintProgress");
                    ViewUtils.hide(constraintLayout);
                    ViewPager2 viewPager2 = advanceKamojiManager.binding.viewPagerAdKamoji;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPagerAdKamoji");
                    ViewUtils.show(viewPager2);
                    // The data is bound only after the pager has become visible.
                    advanceKamojiManager.setDataView();
                }
                return Unit.INSTANCE;
        }
    }
}
