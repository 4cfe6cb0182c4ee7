package com.selrabex.fotoaikeyboard.emojipanel;

import android.view.View;

/**
 * Click listener that does nothing besides reading {@link EmojiCategoryBar#INITIAL_PAGE}.
 */
public final class NoOpClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		// This is the only action on click; no view or state is changed.
		int page = EmojiCategoryBar.INITIAL_PAGE;
	}
}
