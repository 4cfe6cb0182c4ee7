package com.selrabex.fotoaikeyboard.listeners2;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.audio.OverlayController;
import com.selrabex.fotoaikeyboard.model6.Emoji;

/**
 * Click listener for an emoji variant: shows the chosen {@link Emoji} on the owner's
 * source view and passes it on to the owner's handler.
 */
public final class EmojiClickListener implements View.OnClickListener {

    /** Owning {@link OverlayController} — provides the handler and the source view. */
    public final OverlayController owner;

    /** The {@link Emoji} that this listener selects. */
    public final Emoji emoji;

    /** Flag passed on to the handler together with the emoji. */
    public final boolean animate;

    public EmojiClickListener(OverlayController o, Emoji e, boolean doAnimate) {
        this.owner   = o;
        this.emoji   = e;
        this.animate = doAnimate;
    }

    @Override
    public final void onClick(View v) {
        // A missing handler or source view makes the click do nothing: the held emoji stays
        // unchanged and nothing is forwarded.
        MultiHandler view = (MultiHandler) this.owner.clickHandler;
        if (view == null) {
            return;
        }
        // Both owner fields are cast without checks, so they must hold a MultiHandler and an
        // AXEmojiImageView.
        AXEmojiImageView emojiView = (AXEmojiImageView) this.owner.sourceView;
        if (emojiView == null) {
            return;
        }

        // Update the held emoji on the source view.
        Emoji current = emojiView.emoji;
        // Reloads the drawable only when the emoji differs; clicking the variant already shown
        // goes straight to forwarding.
        if (!this.emoji.equals(current)) {
            emojiView.emoji = this.emoji;
            Drawable d = this.emoji.loadDrawable(emojiView);
            emojiView.setImageDrawable(d);
        }

        // Forward the newly-selected emoji to the handler.
        view.onEmojiClick(
                (AXEmojiImageView) this.owner.sourceView,
                this.emoji,
                this.animate,
                true
        );
    }
}
