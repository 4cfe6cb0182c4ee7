/*
 * Holds shared kamoji background resources: five drawable ids and a static counter.
 */
package com.selrabex.fotoaikeyboard.interaction;

import kotlin.collections.CollectionsKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public abstract class KamojiBackgrounds {
    public static final ArrayList backgroundIds = CollectionsKt.arrayListOf(new Integer[]{
            R.drawable.ad_kamoji_bg_1,
            R.drawable.ad_kamoji_bg_2,
            R.drawable.ad_kamoji_bg_3,
            R.drawable.ad_kamoji_bg_4,
            R.drawable.ad_kamoji_bg_5
    });
    /**
     * A mutable static, starting at 0 and shared by every user of the class.
     */
    public static int counter = 0;
}
