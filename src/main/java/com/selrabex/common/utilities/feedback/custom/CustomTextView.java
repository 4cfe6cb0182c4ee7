/*
 * A plain AppCompatTextView subclass that only offers the XML-inflation constructor.
 */
package com.selrabex.common.utilities.feedback.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
