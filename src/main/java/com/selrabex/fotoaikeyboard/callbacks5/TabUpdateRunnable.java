/*
 * Bundles three UI updates for the profile screen's tab bar and pager behind one Runnable, chosen
 * by kind at construction. The binding's planText view is cast to ViewPager2 and its secondsText
 * view to TabLayout, so those fields must hold those widget types or the casts fail. The
 * two-argument constructor always picks the title-recolor path.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.utils.helper.PagerDataSource;
import com.selrabex.emojikeyboard.activity.ProfileActivity;
import com.selrabex.fotoaikeyboard.alertoffer.AlertOfferDialogBinding;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.kamoji.WallpaperPagerAdapter;
import com.selrabex.fotoaikeyboard.loading.LoadableState;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class TabUpdateRunnable implements Runnable {
    public final AlertOfferDialogBinding binding;
    public final ProfileActivity activity;
    public final int kind;

    public TabUpdateRunnable(ProfileActivity activity, AlertOfferDialogBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    public TabUpdateRunnable(AlertOfferDialogBinding binding, ProfileActivity activity) {
        // Any kind other than 0 or 1 takes the default branch, so 2 here just selects title
        // recoloring.
        this.kind = 2;
        this.binding = binding;
        this.activity = activity;
    }

    // kind 0 reloads the current page, 1 applies the tab indicator, otherwise tab titles are recolored
    @Override
    public final void run() {
        Fragment fragment = null;
        switch (kind) {
            case 0:
                int i = ProfileActivity.initMarker;
                try {
                    WallpaperPagerAdapter wallpaperPagerAdapter = this.activity.pagerAdapter;
                    if (wallpaperPagerAdapter != null) {
                        AlertOfferDialogBinding alertOfferDialogBinding = this.binding;
                        // currentItem is checked twice: against the pager adapter's item count and
                        // against the data source list. The two sizes are read separately and
                        // could differ.
                        int currentItem = ((ViewPager2) alertOfferDialogBinding.planText).getCurrentItem();
                        int i2 = 0;
                        if (currentItem >= 0) {
                            RecyclerView.Adapter adapter = ((ViewPager2) alertOfferDialogBinding.planText).getAdapter();
                            if (adapter != null) {
                                // With no adapter the count stays 0, so any currentItem fails the
                                // check below and nothing reloads.
                                i2 = adapter.getItemCount();
                            }
                            if (currentItem < i2) {
                                // Example: currentItem 3 with 5 adapter items but only 3 data
                                // sources passes the first check, fails this one, leaves fragment
                                // null, and nothing reloads.
                                if (currentItem >= 0 && currentItem < wallpaperPagerAdapter.pagerDataSource.size()) {
                                    fragment = ((PagerDataSource) wallpaperPagerAdapter.pagerDataSource.get(currentItem)).getMFragment();
                                }
                                // Only pages whose fragment implements LoadableState are reloaded;
                                // other fragments and null ones are skipped silently.
                                if (fragment instanceof LoadableState) {
                                    ((LoadableState) fragment).reload();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or reload is printed and swallowed, so a
                    // failed reload never escapes the runnable.
                    e.printStackTrace();
                }
                return;
            case 1:
                int i3 = ProfileActivity.initMarker;
                Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.ai_custom_tab_indicator);
                // If the drawable cannot be loaded, the current indicator is kept unchanged.
                if (drawable != null) {
                    ((TabLayout) this.binding.secondsText).setSelectedTabIndicator(drawable);
                    ((TabLayout) this.binding.secondsText).setSelectedTabIndicatorColor(0);
                }
                return;
            default:
                int i4 = ProfileActivity.initMarker;
                // getSelectedTabPosition returns -1 when no tab is selected, so in that case every
                // title gets the secondary color.
                int selectedTabPosition = ((TabLayout) this.binding.secondsText).getSelectedTabPosition();
                TabLayout tabLayout = (TabLayout) this.binding.secondsText;
                int tabCount = tabLayout.getTabCount();
                for (int i5 = 0; i5 < tabCount; i5++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i5);
                    // Tabs without a custom view, or whose view lacks a tab_text_title child, are
                    // skipped instead of failing.
                    View view = tabAt != null ? tabAt.getCustomView() : null;
                    TextView textView = view != null ? (TextView) view.findViewById(R.id.tab_text_title) : null;
                    if (i5 == selectedTabPosition) {
                        if (textView != null) {
                            ProfileActivity context = this.activity;
                            textView.setTextColor(ResourceUtils.getColor(R.color.color_text_primary, context));
                        }
                    } else if (textView != null) {
                        ProfileActivity context2 = this.activity;
                        textView.setTextColor(ResourceUtils.getColor(R.color.color_text_secondary, context2));
                    }
                }
                return;
        }
    }
}
