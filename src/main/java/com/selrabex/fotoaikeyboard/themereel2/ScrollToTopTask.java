/*
 * Runnable for the theme detail activity that either jumps the list back to its first item or, for
 * any other kind, clears the activity's auto-scroll flag.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;

public final class ScrollToTopTask implements Runnable {
    public final int kind;
    public final ProThemeDetailActivity activity;

    public ScrollToTopTask(ProThemeDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 scrolls, and every other kind resets isAutoScrolling.
        switch (this.kind) {
            case 0:
                ItemDiyComponentsBinding itemDiyComponentsBinding = this.activity.componentsBinding;
                if (itemDiyComponentsBinding != null) {
                    RecyclerView recyclerView = (RecyclerView) itemDiyComponentsBinding.recyclerView;
                    // scrollToPosition jumps without animation, and with no binding or list the
                    // task does nothing.
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Lowering the flag lets ThemeTabScrollListener sync the tabs again on its next
                // idle scroll state.
                this.activity.isAutoScrolling = false;
                return;
        }
    }
}
