/*
 * A plain AppCompatTextView subclass that adds no behavior. Its two constructors cover creation in
 * code and inflation from XML.
 */
package com.selrabex.common.utilities.appredirector.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppRedirectorCustomTextView extends AppCompatTextView {

    public AppRedirectorCustomTextView(Context context) {
        super(context);
    }

    public AppRedirectorCustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
