/*
 * Sets a text view's typeface from its font_name layout attribute, loading the font from the app's
 * assets only once per name. The constructor passes its attributes to the static applyFont, which
 * other TextView subclasses can also call. Loaded fonts are stored in the shared typefaceCache, so
 * later views with the same name reuse the cached Typeface.
 */
package com.brasatix.theme_keyboard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brasatix.theme_keyboard.R;

import java.util.HashMap;
import java.util.Map;

public class AnyTextView extends AppCompatTextView {

    /**
     * Maps each font_name value to its loaded Typeface; entries are only added, never removed, and
     * the map is shared by every view that calls applyFont.
     */
    public static Map<String, Typeface> typefaceCache = new HashMap<>();

    public AnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs, this);
    }

    public static void applyFont(AttributeSet attrs, TextView textView) {
        // Skipped in the layout editor preview, so no asset is read and the view keeps its default
        // typeface there.
        if (!textView.isInEditMode()) {
            Context context = textView.getContext();
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.font_name});
            String fontFamily = typedArray.getString(0);
            if (typefaceCache.containsKey(fontFamily)) {
                textView.setTypeface(typefaceCache.get(fontFamily));
            } else {
                try {
                    // The asset path is the font_path string followed directly by the attribute
                    // value, so font_path must end with its own separator.
                    Typeface createFromAsset = Typeface.createFromAsset(textView.getContext().getAssets(), context.getString(R.string.font_path) + fontFamily);
                    typefaceCache.put(fontFamily, createFromAsset);
                    textView.setTypeface(createFromAsset);
                } catch (Exception unused) {
                    typedArray.recycle();
                    return;
                }
            }
            typedArray.recycle();
        }
    }

}
