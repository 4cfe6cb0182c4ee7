/*
 * Supplies ViewPager2 with fragments taken from a list of PagerDataSource entries, using the
 * position as the item id. createFragment records every position it has served in
 * createdPositions. containsItem, which FragmentStateAdapter consults about item ids, removes a
 * recorded position from that list and removes the fragment tagged "f" plus that position from the
 * FragmentManager. The final answer still comes from the base class.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrabex.common.utilities.base.utils.helper.PagerDataSource;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public final FragmentManager fragmentManager;
    public final ArrayList pagerDataSource;
    /**
     * Positions handed out by createFragment, with no duplicates. containsItem removes a position
     * once it is queried for that id.
     */
    public final ArrayList createdPositions = new ArrayList();

    public WallpaperPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(arrayList, "pagerDataSource");
        this.fragmentManager = fragmentManager;
        this.pagerDataSource = arrayList;
    }

    @Override
    public final boolean containsItem(long j) {
        // A position created before is forgotten and its fragment (tag "f" + position) removed.
        ArrayList list = this.createdPositions;
        Iterator it = list.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
        } while (((Number) item).intValue() != j);
        // The loop leaves item null when no recorded position equals j. Example: with [0, 2] and j
        // = 2, item becomes 2; with j = 1 it stays null and nothing is removed.
        Number number = (Integer) item;
        if (number != null) {
            int intValue = number.intValue();
            list.remove(Integer.valueOf(intValue));
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
            // getItemId returns the position, so the tag built from the position names the
            // fragment for item id j.
            Fragment findFragmentByTag = fragmentManager.findFragmentByTag("f" + intValue);
            if (findFragmentByTag != null) {
                beginTransaction.remove(findFragmentByTag);
                // commitAllowingStateLoss lets the removal commit even after the host's state has
                // been saved.
                beginTransaction.commitAllowingStateLoss();
            }
        }
        // The base result is returned whether or not a fragment was removed above.
        return super.containsItem(j);
    }

    @Override
    public final Fragment createFragment(int i) {
        ArrayList arrayList = this.createdPositions;
        // The contains check keeps a position that is created again from being listed twice.
        if (!arrayList.contains(Integer.valueOf(i))) {
            arrayList.add(Integer.valueOf(i));
        }
        // The fragment comes from the stored PagerDataSource entry, so the same position yields
        // the instance held there rather than a newly built one.
        return ((PagerDataSource) this.pagerDataSource.get(i)).getMFragment();
    }

    @Override
    public final int getItemCount() {
        return this.pagerDataSource.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id equals the position, which containsItem relies on to match ids against
        // createdPositions.
        return i;
    }
}
