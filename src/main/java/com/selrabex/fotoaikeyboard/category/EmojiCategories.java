/*
 * Keeps one static, shared array of emoji categories, which stays null until something assigns it.
 */
package com.selrabex.fotoaikeyboard.category;

import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.format.PriceFormatter;

public final class EmojiCategories extends PriceFormatter {

    public static EmojiCategory[] CATEGORIES;
}
