/*
 * Runs one of several deferred actions on an EKDIYActivity, chosen by the integer type fixed at
 * construction, so one Runnable class can be posted for each. Each run reads the activity's
 * binding and fields when it runs, not when it was built, and several branches just return if the
 * binding or view they need is null. Type 0 starts loading the pager's current page. Types 2 to 4
 * hide layout sections, and type 4 also resets a seek bar. Type 5 shows a toast, 6 clicks the icon
 * view, 1 loads three files, and any other value posts a TaskRunner onto the content view.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.view.View;
import android.view.Window;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.logging.ErrorLogger;
import com.selrabex.fotoaikeyboard.dispatch2.TaskRunner;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;

public final class ActivityActionTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 6 have their own case, and every other value falls
     * to the default.
     */
    public final int type;
    public final EKDIYActivity activity;

    public ActivityActionTask(EKDIYActivity eKDIYActivity, int i) {
        this.type = i;
        this.activity = eKDIYActivity;
    }

    @Override
    public final void run() {
        EKDIYActivity eKDIYActivity = this.activity;
        switch (this.type) {
            case 0:
                try {
                    // A missing holder means there is nothing to load. The pager binding, however,
                    // must be non-null: checkNotNull throws otherwise, and the catch below logs
                    // that.
                    FragmentPagerHolder fragmentPagerHolder = eKDIYActivity.fragmentPagerHolder;
                    if (fragmentPagerHolder != null) {
                        EditorLayoutBinding editorLayoutBinding = eKDIYActivity.binding;
                        Intrinsics.checkNotNull(editorLayoutBinding);
                        int currentItem = ((ViewPager2) editorLayoutBinding.pager).getCurrentItem();
                        if (currentItem >= 0) {
                            EditorLayoutBinding editorLayoutBinding2 = eKDIYActivity.binding;
                            Intrinsics.checkNotNull(editorLayoutBinding2);
                            RecyclerView.Adapter adapter = ((ViewPager2) editorLayoutBinding2.pager).getAdapter();
                            // The index must lie inside the adapter's count, and a missing adapter
                            // counts as zero items. For example, current item 2 with 3 items
                            // fetches fragments[2], while item 3 of 3 returns without doing
                            // anything.
                            if (currentItem < (adapter != null ? adapter.getItemCount() : 0)) {
                                Object obj = ((ArrayList) fragmentPagerHolder.fragments).get(currentItem);
                                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                                Fragment fragment = (Fragment) obj;
                                // Only pages extending BaseLoadingFragment are started, and
                                // startLoading itself skips pages already loading or already
                                // holding data.
                                if (fragment instanceof BaseLoadingFragment) {
                                    ((BaseLoadingFragment) fragment).startLoading();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorLogger.logException(e, "Initial fragment load");
                    return;
                }
            case 1:
                // Loads the background, key and effect files in that order, from paths read off
                // the activity at run time.
                eKDIYActivity.loadBackgroundFile(eKDIYActivity.backgroundFilePath);
                new File(eKDIYActivity.backgroundFilePath).exists();
                eKDIYActivity.loadKeyFile(eKDIYActivity.keyFilePath);
                new File(eKDIYActivity.keyFilePath).exists();
                eKDIYActivity.loadEffectFile(eKDIYActivity.effectFilePath);
                new File(eKDIYActivity.effectFilePath).exists();
                return;
            case 2:
                EditorLayoutBinding editorLayoutBinding3 = eKDIYActivity.binding;
                ConstraintLayout constraintLayout;
                // Any null on the way from binding to view makes this a no-op, so running it after
                // the binding is cleared does nothing.
                if (editorLayoutBinding3 == null || (constraintLayout = (ConstraintLayout) editorLayoutBinding3.searchInput) == null) {
                    return;
                }
                ViewUtils.hide(constraintLayout);
                return;
            case 3:
                EditorLayoutBinding editorLayoutBinding4 = eKDIYActivity.binding;
                ConstraintLayout constraintLayout2;
                // The side and footer layouts are checked separately, so a missing side layout
                // still lets the footer be hidden.
                if (editorLayoutBinding4 != null && (constraintLayout2 = editorLayoutBinding4.sideLayout) != null) {
                    ViewUtils.hide(constraintLayout2);
                }
                EditorLayoutBinding editorLayoutBinding5 = eKDIYActivity.binding;
                ConstraintLayout constraintLayout3;
                if (editorLayoutBinding5 == null || (constraintLayout3 = editorLayoutBinding5.footerLayout) == null) {
                    return;
                }
                ViewUtils.hide(constraintLayout3);
                return;
            case 4:
                EditorLayoutBinding editorLayoutBinding6 = eKDIYActivity.binding;
                ConstraintLayout constraintLayout4;
                if (editorLayoutBinding6 != null && (constraintLayout4 = editorLayoutBinding6.middleLayout) != null) {
                    ViewUtils.hide(constraintLayout4);
                }
                EditorLayoutBinding editorLayoutBinding7 = eKDIYActivity.binding;
                SeekBar seekBar;
                if (editorLayoutBinding7 == null || (seekBar = (SeekBar) editorLayoutBinding7.animationView) == null) {
                    return;
                }
                // After the middle layout is hidden, the seek bar bound as animationView is set to
                // progress 255.
                seekBar.setProgress(255);
                return;
            case 5:
                ToastHelper.showToast(R.string.unable_to_process, eKDIYActivity);
                return;
            case 6:
                // The activity's flag suppresses the simulated tap. Otherwise performClick fires
                // the icon view's click listener as a user tap would.
                if (eKDIYActivity.skipAutoClick) {
                    return;
                }
                EditorLayoutBinding editorLayoutBinding8 = eKDIYActivity.binding;
                if (editorLayoutBinding8 == null) {
                    return;
                }
                editorLayoutBinding8.iconView.performClick();
                return;
            default:
                // Unlike the other view branches, this one requires the binding and the window and
                // throws if either is null.
                EditorLayoutBinding editorLayoutBinding9 = eKDIYActivity.binding;
                Intrinsics.checkNotNull(editorLayoutBinding9);
                View contentView = editorLayoutBinding9.contentLayout;
                Window window = eKDIYActivity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                DiyActivityCallback diyActivityCallback = new DiyActivityCallback(eKDIYActivity, 5);
                // View.post queues the TaskRunner on the UI thread instead of running it now. It
                // gets the content view, the window and a type-5 DiyActivityCallback, under
                // TaskRunner type 9.
                contentView.post(new TaskRunner(contentView, window, diyActivityCallback, 9));
                return;
        }
    }
}
