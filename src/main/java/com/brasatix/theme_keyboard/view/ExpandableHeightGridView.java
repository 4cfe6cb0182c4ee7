/*
 * Grid view that, once setExpanded(true) is called, measures itself at the full height of all its
 * rows instead of the height its parent offers, so it can sit inside another scrolling container.
 * When expanded is false, measuring behaves like a plain GridView.
 */
package com.brasatix.theme_keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {

    public boolean expanded = false;


    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }


    public boolean isExpanded() {
        return expanded;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (isExpanded()) {
                // Calculate entire height by providing a very large height hint.
                // View.MEASURED_SIZE_MASK represents the largest height possible.
                int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK,
                        MeasureSpec.AT_MOST);

                super.onMeasure(widthMeasureSpec, expandSpec);

                // The measured full height is written into the layout params, so the parent keeps
                // laying out this view at that height on later passes.
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = getMeasuredHeight();
            }
            else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
