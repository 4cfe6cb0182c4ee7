/*
 * Fragment that shows the fragment_ek_wallpaper layout, whose root must be a FrameLayout. It has
 * no view model and logs store-screen open and close around the view's lifetime.
 */
package com.selrabex.fotoaikeyboard.callbacks6;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class WallpaperFragment extends BaseAdFragment {
    @Override
    public final AdViewModel getViewModel() {
        // No view model backs this screen, so callers get null.
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_ek_wallpaper, container, false);
        // The cast throws ClassCastException if the layout root is not a FrameLayout; the null
        // branch throws with the message rootView.
        if (view != null) {
            return (FrameLayout) view;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Open is logged as soon as the view is created; close is logged when the view is destroyed.
        EventLogger.logScreenOpen(R.string.screen_frag_store, getContext());
    }

    @Override
    public void onDestroyView() {
        // The close event is logged before the base class's teardown runs.
        EventLogger.logScreenClose(R.string.screen_frag_store, getContext());
        super.onDestroyView();
    }
}
