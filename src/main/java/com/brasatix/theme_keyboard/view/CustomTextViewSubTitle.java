/*
 * Text view whose constructor applies AppConstants.customTypeface when that is set, and otherwise
 * falls back to a font loaded from the app assets.
 */
package com.brasatix.theme_keyboard.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brasatix.theme_keyboard.constants.AppConstants;

public class CustomTextViewSubTitle extends AppCompatTextView {
    public CustomTextViewSubTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(context);
    }

    private void setType(Context context) {
        Typeface medium = AppConstants.customTypeface;
        if (medium != null) {
            setTypeface(medium);
            return;
        }
        // The fallback is read from assets each time a view is created, because it is not stored
        // back into AppConstants.customTypeface.
        Typeface medium1 =Typeface.createFromAsset(context.getAssets(), "font/verdana.ttf"); // Font Type
        setTypeface(medium1);
    }
}
