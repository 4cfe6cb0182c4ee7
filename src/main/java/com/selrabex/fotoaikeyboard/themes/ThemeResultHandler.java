/*
 * Receives activity results for the custom-themes fragment; actionId picks the handler. With 0, a
 * successful result opens EKDIYActivity after the intent is passed to a MenuClickDispatcher built
 * with that result. With any other value, a successful result marks the fragment as loading and
 * reloads its themes. Results other than RESULT_OK are ignored in both branches.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Intent;
import android.app.Activity;

import androidx.activity.ComponentActivity;

import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.callbacks4.LoadState;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

public final class ThemeResultHandler implements ActivityResultCallback {
    public final int actionId;
    public final CustomThemesFragment fragment;

    public ThemeResultHandler(CustomThemesFragment customThemesFragment, int i) {
        this.actionId = i;
        this.fragment = customThemesFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.actionId;
        CustomThemesFragment customThemesFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // A cancelled pick or a detached fragment leads to
                // nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK && AppUtils.isFragmentAlive(customThemesFragment)) {
                    ComponentActivity activity = customThemesFragment.getActivity();
                    if (activity != null) {
                        // Built with mode 10, the fragment and the result, then invoked on the
                        // intent before the intent is started.
                        MenuClickDispatcher menuClickDispatcher = new MenuClickDispatcher(10, customThemesFragment, activityResult);
                        Intent intent = new Intent(activity, EKDIYActivity.class);
                        menuClickDispatcher.invoke(intent);
                        // Request code -1 means no result is delivered back for this launch.
                        activity.startActivityForResult(intent, -1, null);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // loadState is set by hand right before loadThemes(), so the reload runs
                    // whatever the previous state was. ThemesFragmentAction moves LOADING to
                    // LOADED once the list is bound.
                    customThemesFragment.loadState = LoadState.LOADING;
                    customThemesFragment.loadThemes();
                    return;
                }
                return;
        }
    }
}
