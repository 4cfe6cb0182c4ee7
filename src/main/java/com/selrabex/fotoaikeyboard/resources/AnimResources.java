/*
 * Exposes the bounce animation's resource id as a constant.
 */
package com.selrabex.fotoaikeyboard.resources;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class AnimResources {
    public static final int bounceAnimId = R.anim.anim_bounce;
}
