/*
 * Shows a string as a horizontal row of boxes, one per character. Each box is a bold, centered
 * TextView with a top-to-bottom gradient background, rounded corners and an optional border, and
 * fixed-width spacer views sit between the boxes. The constructor reads text, colors, sizes and
 * font from XML attributes and a textAppearance, then builds the row through setText. setText is
 * the only method that creates children: it clears the layout and rebuilds every box from the
 * current fields. Each style setter stores its value and then calls refreshText so the change
 * shows at once.
 */
package com.selrabex.common.utilities.base.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GradientSegmentTextView extends LinearLayout {
    /**
     * These public fields are read only when setText runs, so assigning one directly changes
     * nothing on screen until refreshText or setText is called. Sizes are in pixels except
     * textSize.
     */
    public int borderColor;
    public int borderWidth;
    public float cornerRadius;
    public int gradientEndColor;
    public int gradientStartColor;
    public int segmentFixedWidth;
    public int segmentPaddingHorizontal;
    public int segmentPaddingVertical;
    public int segmentSpacing;

    /**
     * Never null: it starts as the empty string, and a missing text attribute is mapped to the
     * empty string as well.
     */
    @NotNull
    public String text;
    public int textColor;
    /**
     * Held in scaled pixels because it is passed to TextView.setTextSize(float); 72 remains when
     * attrs is null or neither a size attribute nor a textAppearance is given.
     */
    public float textSize;
    /**
     * Null means each box keeps the TextView's default typeface, still drawn bold.
     */
    public Typeface typeface;

    public GradientSegmentTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.text = "";
        this.textSize = 72.0f;
        this.textColor = context.getColor(R.color.color_success);
        this.gradientStartColor = context.getColor(R.color.color_offer_gradient_start);
        this.gradientEndColor = context.getColor(R.color.color_background_end);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Without attrs only the text, size and colors above are set; the other dimension fields
        // keep Java's zero default and no boxes are built.
        if (attrs != null) {
            // Each index into gradientSegmentAttrs feeds one field below, and this array is
            // recycled only after all of them have been read.
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attrs, ThemeAttrIds.gradientSegmentAttrs);
            String string = typedArrayObtainStyledAttributes.getString(10);
            this.text = string == null ? "" : string;
            // The textAppearance id comes from a separate one-entry array that is recycled at
            // once; the id is kept to look up size and font later.
            TypedArray typedArrayObtainStyledAttributes2 = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textAppearance});
            int resourceId = typedArrayObtainStyledAttributes2.getResourceId(0, 0);
            typedArrayObtainStyledAttributes2.recycle();
            int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(12, 0);
            int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(4, 0);
            // An explicit size attribute wins over textAppearance. Example: 144 px at density 2
            // and fontScale 1 gives 72 sp, which setTextSize scales back to 144 px.
            if (dimensionPixelSize != 0) {
                Context context2 = getContext();
                Lazy lazyHolder = AppUtils.lazyHolder;
                DisplayMetrics displayMetrics = context2.getResources().getDisplayMetrics();
                float fontScale = context2.getResources().getConfiguration().fontScale;
                // Pixel size converted back to sp for TextView.setTextSize
                this.textSize = dimensionPixelSize / (displayMetrics.density * fontScale);
            }
            // An explicit font attribute wins; if getFont throws, typeface is set to null.
            if (resourceId2 != 0) {
                Typeface typefaceCreate = null;
                try {
                    typefaceCreate = getResources().getFont(resourceId2);
                } catch (Exception unused) {
                }
                this.typeface = typefaceCreate;
            }
            // The textAppearance only fills in what was not set explicitly: the size when the size
            // attribute read 0, and the font when the font attribute was absent.
            if (resourceId != 0) {
                boolean z = resourceId2 == 0;
                boolean z2 = dimensionPixelSize == 0;
                if (z2) {
                    Context context3 = getContext();
                    TypedArray typedArrayObtainStyledAttributes3 = context3.obtainStyledAttributes(resourceId, new int[]{android.R.attr.textSize});
                    Context context4 = getContext();
                    // Falls back to 72 dp in pixels when the appearance has no textSize, then
                    // converts to sp the same way as above.
                    int dimensionPixelSize2 = typedArrayObtainStyledAttributes3.getDimensionPixelSize(0, (int) AppUtils.dpToPixels(72, context4));
                    Context context5 = getContext();
                    DisplayMetrics displayMetrics = context5.getResources().getDisplayMetrics();
                    float fontScale = context5.getResources().getConfiguration().fontScale;
                    this.textSize = dimensionPixelSize2 / (displayMetrics.density * fontScale);
                    typedArrayObtainStyledAttributes3.recycle();
                }
                if (z) {
                    TypedArray typedArrayObtainStyledAttributes4 = getContext().obtainStyledAttributes(resourceId, new int[]{android.R.attr.fontFamily});
                    try {
                        if (typedArrayObtainStyledAttributes4.hasValue(0)) {
                            TypedValue typedValue = new TypedValue();
                            typedArrayObtainStyledAttributes4.getValue(0, typedValue);
                            int i = typedValue.type;
                            // A reference or theme attribute is loaded as a font resource, a
                            // non-empty string is used as a family name and created bold, and any
                            // other value type leaves typeface unchanged.
                            if (i != TypedValue.TYPE_REFERENCE && i != TypedValue.TYPE_ATTRIBUTE) {
                                if (i == TypedValue.TYPE_STRING) {
                                    CharSequence charSequence = typedValue.string;
                                    String string2 = charSequence != null ? charSequence.toString() : null;
                                    if (string2 != null && string2.length() != 0) {
                                        this.typeface = Typeface.create(string2, Typeface.BOLD);
                                    }
                                }
                            } else {
                                int i2 = typedValue.resourceId;
                                if (i2 != 0) {
                                    this.typeface = getResources().getFont(i2);
                                }
                            }
                        }
                    } catch (Exception unused2) {
                        // Any failure while resolving the appearance font clears the typeface; the
                        // finally block recycles the array in every case.
                        this.typeface = null;
                    } finally {
                        typedArrayObtainStyledAttributes4.recycle();
                    }
                }
            }
            this.textColor = typedArrayObtainStyledAttributes.getColor(11, ContextCompat.getColor(getContext(), R.color.color_success));
            // The border color defaults to 0 and only takes effect once borderWidth is positive.
            this.borderColor = typedArrayObtainStyledAttributes.getColor(0, 0);
            this.gradientStartColor = typedArrayObtainStyledAttributes.getColor(6, ContextCompat.getColor(getContext(), R.color.color_offer_gradient_start));
            this.gradientEndColor = typedArrayObtainStyledAttributes.getColor(5, ContextCompat.getColor(getContext(), R.color.color_background_end));
            Context context6 = getContext();
            // Default dimensions are dp values converted by AppUtils.dpToPixels and cast to int.
            this.segmentSpacing = typedArrayObtainStyledAttributes.getDimensionPixelSize(9, (int) AppUtils.dpToPixels(16, context6));
            Context context7 = getContext();
            this.cornerRadius = typedArrayObtainStyledAttributes.getDimensionPixelSize(2, (int) AppUtils.dpToPixels(20, context7));
            Context context8 = getContext();
            this.segmentPaddingHorizontal = typedArrayObtainStyledAttributes.getDimensionPixelSize(7, (int) AppUtils.dpToPixels(32, context8));
            Context context9 = getContext();
            this.segmentPaddingVertical = typedArrayObtainStyledAttributes.getDimensionPixelSize(8, (int) AppUtils.dpToPixels(56, context9));
            Context context10 = getContext();
            this.segmentFixedWidth = typedArrayObtainStyledAttributes.getDimensionPixelSize(3, (int) AppUtils.dpToPixels(120, context10));
            // A zero border width means setText draws no stroke.
            this.borderWidth = typedArrayObtainStyledAttributes.getDimensionPixelSize(1, 0);
            typedArrayObtainStyledAttributes.recycle();
            // setText runs only after every field has been read, because it uses all of them.
            if (this.text.length() > 0) {
                setText(this.text);
            }
        }
    }

    /**
     * Rebuilds from the stored text; with empty text it leaves the view as it is.
     */
    public final void refreshText() {
        if (this.text.length() > 0) {
            setText(this.text);
        }
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    /**
     * The color setters store the color int as given and rebuild right away.
     */
    public final void setBorderColor(int i) {
        this.borderColor = i;
        refreshText();
    }

    /**
     * Takes dp rather than pixels, then converts and truncates the value to int before rebuilding;
     * the fixed-width and spacing setters behave the same way, and the corner radius is converted
     * but kept as a float.
     */
    public final void setBorderWidth(int i) {
        Context context = getContext();
        this.borderWidth = (int) AppUtils.dpToPixels(i, context);
        refreshText();
    }

    public final void setCornerRadius(int i) {
        Context context = getContext();
        this.cornerRadius = AppUtils.dpToPixels(i, context);
        refreshText();
    }

    public final void setSegmentFixedWidth(int i) {
        Context context = getContext();
        this.segmentFixedWidth = (int) AppUtils.dpToPixels(i, context);
        refreshText();
    }

    public final void setSegmentSpacing(int i) {
        Context context = getContext();
        this.segmentSpacing = (int) AppUtils.dpToPixels(i, context);
        refreshText();
    }

    public final void setSegmentTextColor(int i) {
        this.textColor = i;
        refreshText();
    }

    /**
     * Removes every child first, so repeated calls never stack boxes, and empty text leaves the
     * layout empty. For n chars it adds n boxes and n - 1 spacers: for example, "AB" gives box,
     * spacer, box.
     */
    public final void setText(@NotNull String text) {
        this.text = text;
        removeAllViews();
        if (text.length() == 0) {
            return;
        }
        // i follows the same position as i2 and is used only to detect the last box.
        int i = 0;
        for (int i2 = 0; i2 < text.length(); i2++) {
            char cCharAt = text.charAt(i2);
            int i3 = i + 1;
            String string = String.valueOf(cCharAt);
            TextView textView = new TextView(getContext());
            textView.setText(string);
            textView.setTextSize(this.textSize);
            textView.setTextColor(this.textColor);
            textView.setGravity(Gravity.CENTER);
            Typeface typeface = this.typeface;
            if (typeface != null) {
                // Bold is forced, whether or not a custom typeface is set.
                textView.setTypeface(typeface, Typeface.BOLD);
            } else {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
            // Fixed width and wrap-content height.
            textView.setLayoutParams(new LinearLayout.LayoutParams(this.segmentFixedWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Horizontal padding is applied on the left and right, and vertical padding on the top
            // and bottom, inside each fixed-width box.
            int i4 = this.segmentPaddingHorizontal;
            textView.setPadding(i4, this.segmentPaddingVertical, i4, this.segmentPaddingVertical);
            // Each box gets its own new drawable, with the gradient running from the start color
            // at the top to the end color at the bottom.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{this.gradientStartColor, this.gradientEndColor});
            gradientDrawable.setCornerRadius(this.cornerRadius);
            if (this.borderWidth > 0) {
                gradientDrawable.setStroke(this.borderWidth, this.borderColor);
            }
            textView.setBackground(gradientDrawable);
            addView(textView);
            // Spacer between segments, not after the last one
            if (i < text.length() - 1) {
                View view = new View(getContext());
                // Each spacer is segmentSpacing pixels wide and 1 px tall, so it only adds a
                // horizontal gap.
                view.setLayoutParams(new LinearLayout.LayoutParams(this.segmentSpacing, 1));
                addView(view);
            }
            i = i3;
        }
    }
}
