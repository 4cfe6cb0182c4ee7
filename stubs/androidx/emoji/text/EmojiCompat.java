// Replaces androidx.emoji's EmojiCompat (not served): hands on to androidx.emoji2.
package androidx.emoji.text;

public class EmojiCompat {
    private EmojiCompat() {
    }

    public static void init(FontRequestEmojiCompatConfig config) {
        androidx.emoji2.text.EmojiCompat.init(config);
    }

    public abstract static class InitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback {
    }
}
