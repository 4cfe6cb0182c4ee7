/*
 * The adapter builds one CategoryFragment per entry in names and passes the name in an argument
 * bundle. Fragments are kept as saved state rather than live instances. Only the visible page is
 * resumed, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.brasatix.theme_keyboard.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.model.WCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per category name; a tap on a page opens that category's wallpapers full screen.
 */
public class WallpagerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Untyped list; entries are turned into text with String.valueOf, so a null entry becomes
     * "null".
     */
    private final List names;

    public WallpagerPagerAdapter(FragmentManager fm, List names, ArrayList<WCategory> categories) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        // Passed through arguments rather than a field, so the fragment manager can rebuild the
        // fragment with its name after recreation.
        args.putString("name", String.valueOf(names.get(position)));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(names.get(position));
    }

    /**
     * Static nested class, as the fragment manager needs to re-create it with its no-argument
     * constructor.
     */
    public static class CategoryFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            String name = requireArguments().getString("name");
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(name);
            view.setOnClickListener(v -> {
                // The category name is written to static AnalyticsKeys state and the shared
                // wallpaper list is emptied before the next screen starts. The opened activity
                // therefore begins from this category with no leftover wallpapers.
                AnalyticsKeys.categoryName = name;
                AnalyticsKeys.wallpaperList.clear();
                // The target activity is named by a string, so a rename of that class is not
                // caught at compile time.
                startActivity(new Intent().setClassName(v.getContext(), "com.brasatix.theme_keyboard.activity.WallpaperViewPagerActivity"));
            });
            return view;
        }
    }
}
