<<<<<<< HEAD
// Replaces MagicIndicator's IPagerIndicator (not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
=======
// Replaces MagicIndicator's indicator interface (not served): gets the title bounds and the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;
>>>>>>> wt-o8-s2

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

<<<<<<< HEAD
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
=======
    void onPositionDataProvide(List<Rect> titleBounds);
>>>>>>> wt-o8-s2
}
