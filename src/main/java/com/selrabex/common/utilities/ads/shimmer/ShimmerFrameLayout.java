/*
 * Puts the Facebook shimmer layout in this package, offering only the XML-inflation constructor.
 */
package com.selrabex.common.utilities.ads.shimmer;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
