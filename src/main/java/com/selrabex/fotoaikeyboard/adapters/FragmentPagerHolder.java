/*
 * Supplies ViewPager2 pages in one of two modes, fixed by the constructor used. The activity
 * constructor pages through the given fragments as they stand. The manager-and-lifecycle
 * constructor stores its list in both fields, so the page count is still that list's size, and
 * each page is built fresh as a ThemePageFragment.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/* Pages of a pager, one per fragment of the list, in its order. */
public final class FragmentPagerHolder extends FragmentStateAdapter {
    public final List fragments;

    /** The theme store's categories; each page is a ThemePageFragment given its category as "categoryData". */
    public final List categories;

    public FragmentPagerHolder(FragmentActivity activity, List fragments) {
        super(activity);
        this.fragments = fragments;
        this.categories = null;
    }

    public FragmentPagerHolder(FragmentManager fragmentManager, Lifecycle lifecycle, List categories) {
        super(fragmentManager, lifecycle);
        this.fragments = categories;
        this.categories = categories;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (categories != null) {
            com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment page = new com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment();
            android.os.Bundle arguments = new android.os.Bundle();
            // Gson serializes the category at this position, so the third page, for example, gets
            // categories.get(2) as a JSON string.
            arguments.putString("categoryData", new com.google.gson.Gson().toJson(categories.get(position)));
            page.setArguments(arguments);
            return page;
        }
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
