/*
 * Handles the search key of a search field for one of two panels, chosen by the mode fixed at
 * construction: mode 0 drives a GifPanel, and any other mode drives an EffectUpdateState. In both
 * cases, the source binding must be a SearchPanelBinding and the target must be the matching panel
 * type, or the casts throw ClassCastException. Non-empty input starts a search with the typed
 * text. Empty input switches back from search results to the paged categories, hiding the result
 * grid and search bar and showing the pager and tab strip.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.view.KeyEvent;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final ViewBinding source;
    public final LifecycleOwner target;

    public SearchEditorListener(ViewBinding viewBinding, LifecycleOwner lifecycleOwner,int i2) {
        this.mode = i2;
        this.source = viewBinding;
        this.target = lifecycleOwner;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (i2 == 3) {
                    // The binding is cast on each search action rather than at construction, so a
                    // wrong type only fails when the search key is pressed.
                    SearchPanelBinding binding = (SearchPanelBinding) this.source;
                    CharSequence editableText = binding.searchInput.getEditableText();
                    Intrinsics.checkNotNullExpressionValue(editableText, "getEditableText(...)");
                    // Only emptiness is tested, so input of just spaces still runs loadCategory.
                    if (editableText.length() > 0) {
                        ((GifPanel) this.target).loadCategory(binding.searchInput.getEditableText().toString());
                    } else {
                        // Nothing is loaded for empty input; only visibility changes, so the pager
                        // shows whatever page it held before.
                        RecyclerView rvSearchGifBody = ((GifPanel) this.target).binding.gridView;
                        Intrinsics.checkNotNullExpressionValue(rvSearchGifBody, "rvSearchGifBody");
                        ViewUtils.hide(rvSearchGifBody);
                        ViewPager2 vpGifBody = ((GifPanel) this.target).binding.pager;
                        Intrinsics.checkNotNullExpressionValue(vpGifBody, "vpGifBody");
                        ViewUtils.show(vpGifBody);
                        ConstraintLayout constraintLayout = ((GifPanel) this.target).binding.gifSearchLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "consGifSearch");
                        ViewUtils.hide(constraintLayout);
                        HorizontalScrollView horizontalScrollView = ((GifPanel) this.target).binding.tabScroll;
                        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "horizontalScroll");
                        ViewUtils.show(horizontalScrollView);
                    }
                }
                // True is returned for every action id, including ones other than search, so the
                // editor treats each of them as handled.
                return true;
            default:
                // Same flow as mode 0, with 3 again the search action, but it targets the
                // EffectUpdateState views and calls showGifSearch.
                if (i2 == 3) {
                    SearchPanelBinding searchPanelBinding = (SearchPanelBinding) this.source;
                    CharSequence editableText2 = searchPanelBinding.searchInput.getEditableText();
                    Intrinsics.checkNotNullExpressionValue(editableText2, "getEditableText(...)");
                    // Whitespace-only input counts as non-empty here too.
                    if (editableText2.length() > 0) {
                        ((EffectUpdateState) this.target).showGifSearch(searchPanelBinding.searchInput.getEditableText().toString());
                    } else {
                        // The result grid recyclerFirst, the pager, the toolbar and tabScroll are
                        // the EffectUpdateState counterparts of the GifPanel views toggled above.
                        RecyclerView rvSearchStickerBody = ((EffectUpdateState) this.target).binding.recyclerFirst;
                        Intrinsics.checkNotNullExpressionValue(rvSearchStickerBody, "rvSearchStickerBody");
                        ViewUtils.hide(rvSearchStickerBody);
                        ViewPager2 vpStickerBody = ((EffectUpdateState) this.target).binding.pager;
                        Intrinsics.checkNotNullExpressionValue(vpStickerBody, "vpStickerBody");
                        ViewUtils.show(vpStickerBody);
                        ConstraintLayout constraintLayout2 = ((EffectUpdateState) this.target).binding.toolbar;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "consStickerSearch");
                        ViewUtils.hide(constraintLayout2);
                        HorizontalScrollView horizontalScrollView2 = ((EffectUpdateState) this.target).binding.tabScroll;
                        Intrinsics.checkNotNullExpressionValue(horizontalScrollView2, "horizontalScroll");
                        ViewUtils.show(horizontalScrollView2);
                    }
                }
                return true;
        }
    }
}
