package com.selrabex.emoji.emojiview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.model6.Emoji;

public class AXEmojiImageView extends AppCompatImageView {
    /** The emoji shown, the panel's handler that a click hands it to, and whether it sits in the recents. */
    public Emoji emoji;
    public LongPressListener longPressListener;
    public boolean emojiFlag;
    /** Shrinks the emoji while it is pressed (the search results set it). */
    public boolean scaleOnTouch;

    public AXEmojiImageView(Context context) {
        super(context);
        setOnClickListener(new com.facebook.internal.Oooo000(this, 25));
        setOnLongClickListener(new com.selrabex.fotoaikeyboard.adapter.LongClickHandler(this, 2));
    }

    public AXEmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the emoji's drawable and keeps the emoji for the click and long-press handlers. */
    public void setEmoji(Emoji emoji) {
        this.emoji = emoji;
        setImageDrawable(emoji != null ? emoji.loadInto(this) : null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleOnTouch) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
        }
        return super.onTouchEvent(event);
    }
}
