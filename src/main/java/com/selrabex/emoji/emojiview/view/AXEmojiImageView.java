package com.selrabex.emoji.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.model6.Emoji;

public class AXEmojiImageView extends AppCompatImageView {
    /** The emoji shown, the panel's handler that a click hands it to, and whether it sits in the recents. */
    public Emoji emoji;
    public LongPressListener longPressListener;
    public boolean emojiFlag;

    public AXEmojiImageView(Context context) {
        super(context);
    }

    public AXEmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the emoji's drawable and keeps the emoji for the click and long-press handlers. */
    public void setEmoji(Emoji emoji) {
        this.emoji = emoji;
        setImageDrawable(emoji != null ? emoji.loadInto(this) : null);
    }
}
