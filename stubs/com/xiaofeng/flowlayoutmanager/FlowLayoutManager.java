// Replaces xiaofeng's FlowLayoutManager (not served): lays items out left to right, wrapping to new lines.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.brasatix.theme_keyboard.flow.FlowAlignment;
import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private FlowAlignment alignment = FlowAlignment.LEFT;
    private int scroll;
    private int contentHeight;

    public FlowLayoutManager I(FlowAlignment alignment) {
        this.alignment = alignment;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidthMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), lineHeight = 0;
        List<View> line = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = width(child);
            if (x + w > right && !line.isEmpty()) {
                placeLine(line, y, right - x);
                y += lineHeight;
                x = left;
                lineHeight = 0;
            }
            line.add(child);
            x += w;
            lineHeight = Math.max(lineHeight, height(child));
        }
        placeLine(line, y, right - x);
        contentHeight = y + lineHeight + getPaddingBottom();
        scroll = Math.max(0, Math.min(scroll, contentHeight - getHeight()));
        offsetChildrenVertical(-scroll);
    }

    private void placeLine(List<View> line, int top, int free) {
        boolean shift = alignment == FlowAlignment.RIGHT && getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int x = getPaddingLeft() + (shift ? Math.max(0, free) : 0);
        for (View child : line) {
            int w = width(child);
            layoutDecoratedWithMargins(child, x, top, x + w, top + height(child));
            x += w;
        }
        line.clear();
    }

    private int width(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int height(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int next = Math.max(0, Math.min(scroll + dy, contentHeight - getHeight()));
        dy = next - scroll;
        scroll = next;
        offsetChildrenVertical(-dy);
        return dy;
    }
}
