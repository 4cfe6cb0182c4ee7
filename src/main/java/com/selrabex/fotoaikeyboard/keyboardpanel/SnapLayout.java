package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.layout.BaseLayout;
import com.selrabex.fotoaikeyboard.display.LayoutConfig;

public final class SnapLayout extends BaseLayout {
    public boolean enabled;
    public int width;
    public int height;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public float scale;

    // Number of whole steps that fit in f, rounding down when the rounded multiple overshoots f.
    public static int floorToStep(float f, float f2) {
        // Example with step 3: f 11 rounds to 4, and 12 overshoots, so the result is 3; f 10 stays
        // 3. The 1.0E-4 slack absorbs float error.
        int n = Math.round(f / f2);
        if ((float) n * f2 > f + 1.0E-4f) {
            --n;
        }
        return n;
    }

    public SnapLayout(LayoutConfig layoutConfig) {
        super(layoutConfig);
    }
}
