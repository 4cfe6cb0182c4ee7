/*
 * Builds its view tree in code: a ViewPager whose fragment adapter reads the pages list, with a
 * next button pinned to the bottom end over it. addPage needs onCreate to have run first, because
 * it uses pager. setFullscreen works only when called before onCreate reads the flag. Each page
 * change recolours the pager background and the status bar from that page's colour resources.
 */
package com.brasatix.theme_keyboard.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.ads.AdView;

import java.util.ArrayList;

/**
 * Pages through the added intro pages; the next button goes on a page and, with mode 2, leaves the
 * intro through onBackPressed on the last one.
 */
public class AdBaseActivity extends AppCompatActivity {
    /**
     * Read live by the adapter's getItem and getCount, so it must change only together with
     * notifyDataSetChanged, as addPage does.
     */
    public final ArrayList<AdView> pages = new ArrayList<>();
    public boolean fullscreen;
    /**
     * Only the value 2 changes behaviour: next on the last page then calls onBackPressed, and
     * other values leave the button inert there.
     */
    public int nextButtonMode;
    public ViewPager pager;
    public TextView nextButton;

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setNextButtonMode(int mode) {
        nextButtonMode = mode;
    }

    /**
     * Must be called after onCreate because pager is null before it. Example: with the list empty,
     * adding the first page recolours for position 0.
     */
    public void addPage(AdView page) {
        pages.add(page);
        pager.getAdapter().notifyDataSetChanged();
        // Recolours for the current item, because adding a page does not fire onPageSelected.
        showPage(pager.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only here, so changing the flag later does not touch the window.
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        // A generated id is needed because FragmentPagerAdapter tags its fragments with the
        // pager's id.
        pager.setId(View.generateViewId());
        // Only the visible page's fragment is resumed; the other pages stay in the started state.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the stored fragment instance; the adapter asks for it only when no
                // fragment is saved for that position yet.
                return pages.get(position).content;
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        nextButton = new TextView(this);
        nextButton.setText(R.string.next);
        nextButton.setPadding(48, 48, 48, 48);
        nextButton.setOnClickListener(v -> next());
        root.addView(pager);
        // -2 is WRAP_CONTENT for both the width and the height.
        root.addView(nextButton, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }

    public void showPage(int position) {
        // Guards positions past the list, such as position 0 before any page is added.
        if (position < pages.size()) {
            // background and backgroundDark are colour resource ids, resolved here through
            // ContextCompat.getColor.
            pager.setBackgroundColor(ContextCompat.getColor(this, pages.get(position).background));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, pages.get(position).backgroundDark));
        }
    }

    public void next() {
        // Example: with 3 pages and item 1 showing, it moves to item 2; on item 2 it falls through
        // to the mode check.
        if (pager.getCurrentItem() + 1 < pages.size()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (nextButtonMode == 2) {
            onBackPressed();
        }
    }
}
