// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.ironsource.d8;

public class l {
    public static void HISPj7KHQ7(IronSourceBannerLayout layout, View view, ISBannerSize size, Context context, FrameLayout.LayoutParams params, d8 listener) {}
}
