/*
 * Holds static int arrays of attribute resource ids grouped under descriptive names, with no
 * methods. Most arrays are literal id lists; three instead refer to styleable arrays generated in
 * the app's R class.
 */
package com.selrabex.fotoaikeyboard.appinit;

public abstract class ThemeAttrIds {
    /**
     * Literal ids are fixed at compile time and do not follow a resource rebuild, unlike the
     * R.styleable references further down.
     */
    public static final int[] themeColorAttrs = {2130968669, 2130968692, 2130968844, 2130968998, 2130968999, 2130969053, 2130969074, 2130969262, 2130969310, 2130969899, 2130969903, 2130970186, 2130970197};
    public static final int[] cornerAttrs = {2130968705, 2130969287, 2130969760, 2130969897, 2130970172};
    public static final int[] paddingAttrs = {2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045};
    public static final int[] textAttrs = {2130969135, 2130969189, 2130969986, 2130970274};
    public static final int[] backgroundAttrs = {2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892};
    public static final int[] sizeAttrs = {2130968784, 2130969313, 2130970277};
    public static final int[] iconAttrs = {2130969131, 2130969195, 2130969341, 2130969653, 2130969745, 2130969836, 2130969893, 2130969983, 2130969984, 2130969985, 2130970007};
    public static final int[] strokeAttrs = {2130968754, 2130968755, 2130968997, 2130970199, 2130970200};
    /**
     * These are the same array objects as the generated R.styleable fields, not copies. The final
     * modifier fixes only the reference, so a write to an element through either name is seen
     * through both.
     */
    public static final int[] roundCornerAttrs = emoji.keyboard.fonts.stickers.gif.keyboard.moji.R.styleable.RoundCornerConstraintLayout;
    public static final int[] noDataFoundAttrs = emoji.keyboard.fonts.stickers.gif.keyboard.moji.R.styleable.NoDataFoundContainer;
    public static final int[] gradientSegmentAttrs = emoji.keyboard.fonts.stickers.gif.keyboard.moji.R.styleable.GradientSegmentTextView;
    public static final int[] badgeAttrs = {2130970250, 2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270};
}
