/*
 * Fills a reusable preview popup from a key: it shows the key's icon when the style has one, and
 * otherwise the label.
 */
package com.selrabex.fotoaikeyboard.keyboardview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.keydraw.KeyDrawParams;
import com.selrabex.fotoaikeyboard.keydraw.KeyStyle;

/** The popup shown above a pressed key: its icon, or its label in the preview colour and size. */
public final class KeyPreviewView extends AppCompatTextView {

    public KeyPreviewView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void bindKey(Key key, KeyStyle style, KeyDrawParams params) {
        // The icon is looked up only for a nonzero iconId with a style, and a null result falls
        // back to the label.
        Drawable icon = key.iconId != 0 && style != null ? style.getDrawableFor(key.iconId) : null;
        if (icon != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
            setText(null);
            return;
        }
        // Clears any icon left over from a key bound earlier, since the same view is rebound.
        setCompoundDrawables(null, null, null, null);
        setTextColor(params.previewTextColor);
        // A previewTextSize of 0 means unset, so the key's own text size is used.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, params.previewTextSize != 0 ? params.previewTextSize : key.textSize(params));
        setTypeface(key.textParams(params));
        setText(key.getLabel());
    }
}
