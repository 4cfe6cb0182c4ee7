/*
 * Shows a countdown in whole seconds centered over a CircleProgressView that fills the frame. Each
 * ProgressUpdate passed to a() sets the text from the remaining milliseconds and pushes the
 * progress fraction straight into the circle. The text size is a fraction of the frame height,
 * chosen once in the constructor from dimen1 and applied whenever the size changes. Resize errors
 * are reported against the controller's cached ad packs.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.five_corp.ad.internal.layouter.k;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.ProgressUpdate;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.player.wrapper.LoadListener;

import java.util.ArrayList;
import java.util.Locale;

public final class CountdownLayout extends FrameLayout implements k {
    public final TextView countdownText;
    public final CircleProgressView circleView;
    public final AdController adState;
    /**
     * Fraction of the frame height used as text size; fixed at construction.
     */
    public final float textScale;

    public CountdownLayout(
            Context context,
            LoadListener loadListener,
            int dimen1,
            AdController adController) {
        super(context);
        this.adState = adController;

        CircleProgressView circleProgressView = new CircleProgressView(
                context, loadListener, this.adState);
        this.circleView = circleProgressView;
        // The circle fills the frame.
        addView(this.circleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.countdownText = new TextView(context);
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the digits sit centered over the circle.
        LayoutParams layoutParams = new LayoutParams(-2, -2, 17);
        // The height is still 0 during construction, so the text starts at size 0 until
        // onSizeChanged applies textScale.
        this.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float) getHeight()) * 0.8f);
        this.countdownText.setTextColor(ViewUtils.parseColor((String) loadListener.textColor));
        this.countdownText.setSingleLine();
        addView(this.countdownText, layoutParams);
        // Larger numbers get a smaller text scale so they still fit
        if (dimen1 >= 100000) {
            this.textScale = 0.5f;
        } else if (dimen1 >= 10000) {
            // For example dimen1 of 15000 fails the first test, passes this one and gets 0.65.
            this.textScale = 0.65f;
        } else {
            this.textScale = 0.8f;
        }
    }

    @Override
    public final void a(ProgressUpdate progressUpdate) {
        TextView textView = this.countdownText;
        Locale locale = Locale.ENGLISH;
        // Integer division truncates, so 4999 ms shows 4 and anything under 1000 ms shows 0.
        textView.setText("" + progressUpdate.remainingMillis / 1000);
        CircleProgressView circleProgressView = this.circleView;
        // Sets the field directly instead of calling the circle's a(), then invalidates the circle
        // so its arcs redraw.
        circleProgressView.progress = progressUpdate.progress;
        circleProgressView.invalidate();
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        try {
            // A 60 px tall frame with textScale 0.65 gets 39 px text.
            this.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((float) getHeight()) * this.textScale);
        } catch (Throwable e) {
            String stackTrace = Log.getStackTraceString(e);

            // Failures are posted with code 6 for each pack in the controller's cached snapshot.
            for (AdSlotPair adPack : (ArrayList<AdSlotPair>) ((Dispatcher) this.adState.cachedAds).getSnapshotList()) {
                AdUtils.postError(6, adPack.settings, stackTrace, adPack.info);
            }
        }
    }
}
