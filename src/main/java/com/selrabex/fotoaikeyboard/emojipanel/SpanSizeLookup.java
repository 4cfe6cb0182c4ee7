/*
 * Tells a grid how many columns each position takes, for one of two targets picked by type. Type 0
 * treats the target as the emoji panel and checks the position against its grid adapter's header
 * positions. Any other type treats the target as a theme page and asks that page's adapter for the
 * view type at the position.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import com.selrabex.common.utilities.base.presentation.themes.adapter.EKThemePreviewAdapter;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter;
import com.selrabex.fotoaikeyboard.adscroll.ThemePageFragment;
import com.selrabex.fotoaikeyboard.startup.SpanLookup;

/**
 * Span size lookup: in the emoji grid, header items span 9 columns; in the theme list,
 * ad items span 2. Everything else spans 1.
 */
public final class SpanSizeLookup extends SpanLookup {
	public final int type;

	public final Object target;

	public SpanSizeLookup(Object target, int type) {
		super((byte) 0, 2);
		this.type = type;
		this.target = target;
	}

	@Override
	public int getSpanSize(int position) {
		switch (type) {
			case 0:
				AXSingleEmojiView view = (AXSingleEmojiView) target;
				// Before an adapter is attached, every position falls through to a span of 1.
				if (view.emojiGrid.getAdapter() != null) {
					if (((EmojiGridAdapter) view.emojiGrid.getAdapter()).headerPositions.contains(position)) {
						view.getContext();
						return 9;
					}
				}
				break;

			case 1:
			default:
				ThemePageFragment fragment = (ThemePageFragment) target;
				if (fragment.adapter != null) {
					if (fragment.adapter.getItemViewType(position) ==
							EKThemePreviewAdapter.ViewType.ADS.ordinal()
					) {
						return 2;
					}
				}
				return 1;
		}

		return 1;
	}
}
