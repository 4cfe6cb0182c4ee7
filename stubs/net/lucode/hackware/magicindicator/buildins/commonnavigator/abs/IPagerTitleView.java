<<<<<<< HEAD
// Replaces MagicIndicator's IPagerTitleView (not served).
=======
// Replaces MagicIndicator's title interface (not served).
>>>>>>> wt-o8-s2
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
<<<<<<< HEAD

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
=======
>>>>>>> wt-o8-s2
}
