// Stand-in for Meta Audience Network: ads never fill.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) { super(context); }
    public static void access$001(AdView view, Configuration configuration) { view.onConfigurationChanged(configuration); }
}
