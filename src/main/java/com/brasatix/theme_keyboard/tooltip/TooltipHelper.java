/*
 * Moves the view 6dp down and back, converting dp to pixels through the display density, and
 * repeats without end.
 */
package com.brasatix.theme_keyboard.tooltip;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Keeps the tooltip bobbing up and down until it is dismissed.
 */
public class TooltipHelper {
    public static void startAnimation(Context context, View view) {
        // At density 3.0 the view travels 18px.
        float offset = 6 * context.getResources().getDisplayMetrics().density;
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, offset);
        animation.setDuration(600L);
        // REVERSE plays each 600ms pass back toward the start, so one full down-and-up cycle takes
        // 1.2s.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
