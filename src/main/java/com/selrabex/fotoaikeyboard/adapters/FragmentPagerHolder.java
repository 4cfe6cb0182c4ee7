package com.selrabex.fotoaikeyboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/* Pages of a pager, one per fragment of the list, in its order. */
public final class FragmentPagerHolder extends FragmentStateAdapter {
    public final List fragments;

    public FragmentPagerHolder(FragmentActivity activity, List fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
