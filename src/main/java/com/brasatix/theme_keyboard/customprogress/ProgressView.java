/*
 * A progress bar whose start and stop only toggle indeterminate mode: start shows the endless
 * animation, and stop returns to determinate display.
 */
package com.brasatix.theme_keyboard.customprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setIndeterminate(true);
    }

    public void stop() {
        setIndeterminate(false);
    }
}
