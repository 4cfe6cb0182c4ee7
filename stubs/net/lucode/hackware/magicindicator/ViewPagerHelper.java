<<<<<<< HEAD
// Replaces MagicIndicator's ViewPagerHelper (not served): hands the pager's events to the indicator.
=======
// Replaces MagicIndicator's ViewPagerHelper (not served): forwards the pager's events to the indicator.
>>>>>>> wt-o8-s2
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
<<<<<<< HEAD
            @Override
=======
>>>>>>> wt-o8-s2
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

<<<<<<< HEAD
            @Override
=======
>>>>>>> wt-o8-s2
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

<<<<<<< HEAD
            @Override
=======
>>>>>>> wt-o8-s2
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
