package com.selrabex.fotoaikeyboard.category;

/**
 * The emoji panel's categories (EmojiDataSource.categories builds them at the install): each one's
 * title and the emojis under it.
 */
public final class EmojiNames {
    public static final String[] titles = {
            "Smileys & People", "Animals & Nature", "Food & Drink", "Travel & Places",
            "Activities", "Objects", "Symbols", "Flags"
    };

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
