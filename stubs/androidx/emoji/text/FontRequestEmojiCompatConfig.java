// Replaces androidx.emoji's FontRequestEmojiCompatConfig (not served): an androidx.emoji2 config.
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(context, request);
    }

    @Override
    public FontRequestEmojiCompatConfig setReplaceAll(boolean replaceAll) {
        super.setReplaceAll(replaceAll);
        return this;
    }

    @Override
    public FontRequestEmojiCompatConfig setEmojiSpanIndicatorEnabled(boolean enabled) {
        super.setEmojiSpanIndicatorEnabled(enabled);
        return this;
    }

    @Override
    public FontRequestEmojiCompatConfig setEmojiSpanIndicatorColor(int color) {
        super.setEmojiSpanIndicatorColor(color);
        return this;
    }

    /**
     * Not an override: it takes this package's InitCallback, which extends the emoji2 one, and
     * returns this config so calls can chain.
     */
    public FontRequestEmojiCompatConfig registerInitCallback(EmojiCompat.InitCallback callback) {
        super.registerInitCallback(callback);
        return this;
    }
}
