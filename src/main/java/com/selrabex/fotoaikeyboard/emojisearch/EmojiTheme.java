/*
 * Mutable colour set for the search panel and the keyboard's emoji views; EmojiSearchView.setTheme
 * reads several of these fields. The colours are Android ARGB ints, so opaque values are negative,
 * because the alpha byte fills the sign bit.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

public final class EmojiTheme {
    public int headerTextColor = -6641745;
    public int backgroundColor = -1314830;
    public BitmapDrawable backgroundDrawable = null;
    public int containerColor = -1314830;
    public int inputBackgroundColor = -1314830;
    public int primaryTextColor = -11906216;
    public int secondaryTextColor = -15888004;
    public int dividerColor = -3355444;
    public int lightColor = -1;
    public int hintColor = -12303292;
    public final Typeface titleTypeface = Typeface.DEFAULT_BOLD;
    public int textColor = -11906216;
    /** The keyboard panel's colours, set from the applied keyboard theme. */
    public int primaryColor;
    /**
     * Like primaryColor, these stay 0 until a theme sets them.
     */
    public int selectedIconColor;
    public int iconColor;
    public int secondaryColor;
    public int secondaryVariantColor;
    public int footerColor;
    public int footerIconColor;
    public int searchIconColor;
}
