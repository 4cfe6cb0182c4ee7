<<<<<<< HEAD
// Replaces MagicIndicator's CommonNavigatorAdapter (not served): the titles and indicator a CommonNavigator shows.
=======
// Replaces MagicIndicator's navigator adapter (not served).
>>>>>>> wt-o8-s2
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
