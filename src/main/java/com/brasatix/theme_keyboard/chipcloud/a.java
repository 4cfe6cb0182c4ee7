/*
 * Flow layout that places children left to right and wraps to a new row when the next child would
 * pass the inner width. Measuring and layout apply the same fitting rule, so the rows counted in
 * onMeasure match the rows placed in onLayout. Gravity only shifts each finished row horizontally
 * within that width.
 */
package com.brasatix.theme_keyboard.chipcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class a extends ViewGroup {
    public enum b {LEFT, RIGHT, CENTER}

    public b gravity = b.LEFT;
    public int horizontalSpacing, verticalSpacing;

    public a(Context context) {
        super(context);
    }

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child that starts a row never wraps, even if it is wider than the row. Example:
            // inner width 100, spacing 10, three children 40 wide. x becomes 50 and then 100, and
            // the third child wraps because 100 + 40 > 100.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + horizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Width always takes the spec's size; height is the content height plus vertical padding,
        // clamped by resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop(), start = 0;
        while (start < getChildCount()) {
            int end = start, rowWidth = 0, rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                int w = child.getMeasuredWidth() + (end > start ? horizontalSpacing : 0);
                if (end > start && rowWidth + w > width) break;
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                end++;
            }
            // Offset from the left padding: with a width of 100 and a row width of 90, CENTER
            // starts the row at 5 and RIGHT starts it at 10.
            int x = getPaddingLeft() + (gravity == b.CENTER ? (width - rowWidth) / 2 : gravity == b.RIGHT ? width - rowWidth : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + horizontalSpacing;
            }
            y += rowHeight + verticalSpacing;
            start = end;
        }
    }
}
