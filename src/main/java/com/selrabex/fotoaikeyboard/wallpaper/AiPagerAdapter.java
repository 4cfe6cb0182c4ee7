/*
 * Supplies a pager with exactly two pages: position 0 shows a text-to-image fragment and any other
 * position shows a transform-image fragment.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class AiPagerAdapter extends FragmentStateAdapter {
    public AiPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int i) {
        return i == 0 ? new TextToImageFragment() : new TransformImageFragment();
    }

    @Override
    public final int getItemCount() {
        // This fixed count matches the two branches in createFragment.
        return 2;
    }
}
