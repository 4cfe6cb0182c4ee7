/*
 * Presents the recent-emoji list as an emoji category titled "Recent" with icon 0. getEmojis turns
 * the shared static RecentEmojis list into a new array on every call, so each result shows the
 * list as it is at that moment.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;

public final class RecentCategory implements EmojiCategory {
	public final AXSingleEmojiView emojiView;

	public RecentCategory(AXSingleEmojiView emojiView) {
		this.emojiView = emojiView;
	}

	@Override
	public final Emoji[] getEmojis() {
		emojiView.recentManager.getClass();
		return RecentEmojis.emojis.toArray(new Emoji[0]);
	}

	@Override
	public final int getIcon() {
		return 0;
	}

	@Override
	public final String getTitle() {
		return "Recent";
	}
}
