package com.selrabex.fotoaikeyboard.category;

import java.util.Arrays;
import java.util.List;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The emoji panel's categories (EmojiDataSource.categories builds them at the install): each one's
 * title and the emojis under it.
 */
public final class EmojiNames {
    public static final String[] titles = {
            "Smileys & People", "Animals & Nature", "Food & Drink", "Travel & Places",
            "Activities", "Objects", "Symbols", "Flags"
    };

    /** Each category's tab icon, in the order of titles. */
    public static final int[] icons = {
            R.drawable.ic_emoji_category_people, R.drawable.ic_emoji_category_nature, R.drawable.ic_emoji_category_food,
            R.drawable.ic_emoji_category_travel, R.drawable.ic_emoji_category_activity, R.drawable.ic_emoji_category_objects,
            R.drawable.ic_emoji_category_symbols, R.drawable.ic_emoji_category_flags
    };

    /** The emojis that come in the five skin tones (the emoji followed by U+1F3FB to U+1F3FF). */
    public static final List<String> skinToned = Arrays.asList("👍", "👏", "🙏", "👋");

    public static final String[][] groups = {
            {"😀", "😁", "😂", "😃", "😄", "😉", "😊", "😍", "😘", "😎", "😐", "😢", "😭", "😡", "👍", "👏", "🙏", "👋"},
            {"🐶", "🐱", "🐭", "🐰", "🦊", "🐻", "🐼", "🐸", "🐵", "🌸", "🌳", "🌞"},
            {"🍏", "🍎", "🍌", "🍉", "🍇", "🍓", "🍕", "🍔", "🍟", "🍰", "☕", "🍺"},
            {"🚗", "🚕", "🚌", "🚲", "✈", "🚀", "🚢", "🏠", "🏖", "🗽", "🌋", "🌍"},
            {"⚽", "🏀", "🏈", "⚾", "🎾", "🏐", "🎳", "🎮", "🎲", "🎯", "🎨", "🎉"},
            {"⌚", "📱", "💻", "📷", "💡", "📚", "✏", "🔑", "🔒", "🎁", "💰", "✉"},
            {"❤", "🧡", "💛", "💚", "💙", "💜", "🖤", "💔", "💕", "✅", "❌", "⭐"},
            {"🏁", "🚩", "🏳", "🏴", "🇺🇸", "🇬🇧", "🇮🇳", "🇫🇷", "🇩🇪", "🇯🇵", "🇧🇷", "🇨🇦"}
    };
}
