/*
 * Text view that always shows its text in the platform's default bold typeface, set once in the
 * constructor.
 */
package com.brasatix.theme_keyboard.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextViewMainTitle extends AppCompatTextView {
    public CustomTextViewMainTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    private void setType(Context context) {
        Typeface medium = Typeface.DEFAULT_BOLD;
        setTypeface(medium);
    }
}
