/*
 * Holds a fixed, ordered list of four drawable resource ids for generated background images. The
 * list is built once when the class loads and is shared by all callers.
 */
package com.selrabex.fotoaikeyboard.gallery;

import kotlin.collections.CollectionsKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

public abstract class BackgroundImages {

    public static final List backgroundResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.gen_bg_image_1), Integer.valueOf(R.drawable.gen_bg_image_2), Integer.valueOf(R.drawable.gen_bg_image_3), Integer.valueOf(R.drawable.gen_bg_image_4)});

}
