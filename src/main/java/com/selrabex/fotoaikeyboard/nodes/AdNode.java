package com.selrabex.fotoaikeyboard.nodes;

import android.view.View;
import android.view.ViewGroup;

public final class AdNode {

    public static void setTextMargins(int start, int top, int end, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMarginStart(start);
            margins.topMargin = top;
            margins.setMarginEnd(end);
            view.setLayoutParams(margins);
        }
    }

    /** More entries than expected: the downloaded archive lies in the folder it is extracted into, beside what came out of it. */
    public static boolean exceedsCount(int expected, Integer count) {
        return count != null && count.intValue() > expected;
    }
}
