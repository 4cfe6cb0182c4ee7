/*
 * Keeps the emoji panel's category bar in step with scrolling in the emoji grid. Each scroll maps
 * the first visible grid position to a category index by subtracting category sizes in order, then
 * reports that index to the bar and to page-change listeners. While a tab scroll is flagged,
 * landing in the recent-emoji range clears the flag and rebuilds the adapter's items. If a layout
 * pass is under way, it posts a retry instead.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter;
import com.selrabex.fotoaikeyboard.model6.EmojiCategory;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;

public final class EmojiScrollListener extends RecyclerView.OnScrollListener {
	public final AXSingleEmojiView emojiView;

	public EmojiScrollListener(AXSingleEmojiView emojiView) {
		this.emojiView = emojiView;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return;
		}

		GridLayoutManager manager = (GridLayoutManager) layoutManager;
		int unusedValue = AXSingleEmojiView.scrollState;
		int[] positions = new int[manager.getSpanCount()];

		int firstVisible = manager.findFirstVisibleItemPosition();
		int number = firstVisible;
		int position = 0;

		// Find the category that contains the first visible item
		for (int i = 0; i < emojiView.categories.size(); i++) {
			// With sizes 30 and 50 and first visible item 45, the loop subtracts 30 to leave 15,
			// then stops at 15 < 50, giving index 1.
			if (number >= ((EmojiCategory) emojiView.categories.get(i)).getEmojis().length) {
				number -= ((EmojiCategory) emojiView.categories.get(i)).getEmojis().length;
				position++;
			} else {
				break;
			}
		}

		emojiView.categoryBar.setPageIndex(position);
		emojiView.notifyPageChanged(position);

		if (emojiView.scrollingToTab) {
			emojiView.recentManager.getClass();
			if (firstVisible < RecentEmojis.emojis.size()) {
				if (!recyclerView.isComputingLayout()) {
					emojiView.scrollingToTab = false;
					EmojiGridAdapter adapter = ((EmojiGridAdapter) recyclerView.getAdapter());
					adapter.headerPositions.clear();
					adapter.items.clear();
					adapter.rebuildItems();
				} else {
					recyclerView.post(new SpawnRunnable(23, this, recyclerView));
				}
			}
		}
	}
}
