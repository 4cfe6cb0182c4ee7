/*
 * A FrameLayout that holds one child frame and sizes it to a height-to-width ratio. In onMeasure
 * it first fills in a missing dimension from the other one, then fits the largest box with that
 * ratio inside the space and centers the child in it. A ratio of 0 leaves the child's size alone.
 * Errors in the callbacks go to the AdCache with code 6, and measuring still goes on. Touches are
 * first offered to this layout's own click listener.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.selrabex.fotoaikeyboard.logging.LogEntry;
import com.selrabex.fotoaikeyboard.media.AdCache;

public final class AspectRatioFrameLayout extends FrameLayout {
    // 子Viewのオブジェクトへの参照を保持する。
    public final FrameLayout content;

    // エラーが発生した時に通知する先。
    public final AdCache errorHandler;

    // 高さ/幅の比率。0の場合はサイズを調整しない。
    public double heightToWidthRatio;

    /**
     * Set to true when attached; no code here sets it back to false, so the logical width stays
     * the real width after detaching.
     */
    public boolean attached = false;

    public AspectRatioFrameLayout(Context context, FrameLayout frameLayout, AdCache adCache) {
        super(context);
        this.content = frameLayout;
        this.errorHandler = adCache;
        this.heightToWidthRatio = 0.0d;
        addView(frameLayout);
    }

    public int getLogicalWidth() {
        return attached ? getWidth() : 0;
    }

    public int getLogicalHeight() {
        return attached ? getHeight() : this.heightToWidthRatio != 0.0d ? (int) (((double) 0) * this.heightToWidthRatio) : 0;
    }

    public void setConfigHeightToWidthRatio(final double ratio) {
        heightToWidthRatio = ratio;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // callOnClick returns true only when a click listener is set, so with a listener every
        // touch is taken from the child and fires a click.
        return callOnClick();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            attached = true;
        } catch (Throwable th) {
            errorHandler.report(new LogEntry(6, Log.getStackTraceString(th)));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // widthSpecが制限されていない場合は、heightSpecからwidthSpecを作る
            if (MeasureSpec.getMode(widthMeasureSpec) == 0) {
                if (this.heightToWidthRatio != 0.0d) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (((double) MeasureSpec.getSize(heightMeasureSpec)) / this.heightToWidthRatio), MeasureSpec.EXACTLY);
                } else {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                }
            } else if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
                if (this.heightToWidthRatio != 0.0d) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (((double) MeasureSpec.getSize(widthMeasureSpec)) * this.heightToWidthRatio), MeasureSpec.EXACTLY);
                } else {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                }
            }

            int specSize = MeasureSpec.getSize(widthMeasureSpec);
            int specSize2 = MeasureSpec.getSize(heightMeasureSpec);
            if (this.heightToWidthRatio != 0.0d) {
                final int width;
                final int height;
                // The box fits whichever side is tighter. With 1000x600 and ratio 1.5, 600 < 1500,
                // so the child is 400x600. With 400x900, 900 < 600 fails, so it is 400x600 again.
                if ((double) specSize2 < ((double) specSize) * this.heightToWidthRatio) {
                    width = (int) (((double) specSize2) / this.heightToWidthRatio);
                    height = specSize2;
                } else {
                    width = specSize;
                    height = (int) (((double) specSize) * this.heightToWidthRatio);
                }
                // Gravity.CENTER leaves equal margins on the side that has room to spare.
                this.content.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER));
            }
        } catch (Throwable th) {
            errorHandler.report(new LogEntry(6, Log.getStackTraceString(th)));
        }
        // The layout itself is measured with the possibly rewritten specs, even after an error in
        // the try block.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
