/*
 * Carries out one of several keyboard-panel actions, chosen by actionId. applySearchState passes
 * an int code and an Object that is cast to Integer. Action 2 runs the GIF search bar. Code 0
 * closes the bar and returns to the keyboard. Code 2 hides the bar and the typing keyboard and
 * shows the top menu and suggestion stub. Any other code opens the bar, inflating it once,
 * themeing it from GifPanel and binding its list, grid, observers and listeners. The static
 * watcher and scroll-listener fields let each opening detach what the previous one attached.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.coroutine4.GifSearchTextWatcher;
import com.selrabex.fotoaikeyboard.coroutine4.PagingScrollListener;
import com.selrabex.fotoaikeyboard.coroutine4.SearchCallback;
import com.selrabex.fotoaikeyboard.coroutine4.SearchEditorListener;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.gifadapters.TintedGifAdapter;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class GifSearchAction {
    /**
     * Fixed at construction. Ids 1 and 2 have their own branches, and every other id, including 0,
     * runs the same steps.
     */
    public final int actionId;
    public final EmojiPanelController holder;
    /**
     * Static, so it is shared by every instance and every opening of the GIF search bar. It keeps
     * the last watcher so the next opening can remove it, rather than stacking one more watcher on
     * the input each time.
     */
    private static GifSearchTextWatcher searchTextWatcher;
    /**
     * Static for the same reason as searchTextWatcher: it holds the last listener added to the GIF
     * grid, so an opening can remove it before adding its own.
     */
    private static PagingScrollListener pagingScrollListener;

    public GifSearchAction(EmojiPanelController keyboardViewHolder, int i) {
        this.actionId = i;
        this.holder = keyboardViewHolder;
    }

    /**
     * i is the action's code. obj is cast to Integer first, so a non-null non-Integer argument
     * throws ClassCastException before the holder is touched.
     */
    public final void applySearchState(int i, Object obj) {
        // actionId selects which action this instance performs
        switch (this.actionId) {
            case 0:
                Integer num = (Integer) obj;
                EmojiPanelController keyboardViewHolder = this.holder;
                if (i == 0) {
                    keyboardViewHolder.showKeyboardOnStartup();
                    return;
                } else {
                    // Any code other than 0 deletes the word before the cursor instead of showing
                    // the keyboard.
                    keyboardViewHolder.ime.deleteWordBeforeCursor();
                    return;
                }
            case 1:
                Integer num2 = (Integer) obj;
                EmojiPanelController keyboardViewHolder2 = this.holder;
                if (i == 0) {
                    keyboardViewHolder2.showKeyboardOnStartup();
                    return;
                } else {
                    keyboardViewHolder2.getClass();
                    return;
                }
            case 2:
                Integer num3 = (Integer) obj;
                EmojiPanelController keyboardViewHolder3 = this.holder;
                LatinIME latinIME = keyboardViewHolder3.ime;
                if (i == 0) {
                    // gifSearchRoot is set when the opening branch inflates the secondary stub.
                    // While it is null there is no search layout to tear down, so only the hiding
                    // below and the keyboard call run.
                    if (keyboardViewHolder3.gifSearchRoot != null) {
                        latinIME.clearEditorInfo();
                        KeyboardPanelController keyboardPanelController = latinIME.keyboardManager;
                        keyboardPanelController.refreshKeyboardLayout();
                        // Swaps the text-art tab back from its result list to its pager.
                        keyboardViewHolder3.textArtTabBinding.resultList.setVisibility(View.GONE);
                        keyboardViewHolder3.textArtTabBinding.pager.setVisibility(View.VISIBLE);
                        keyboardPanelController.getSecondaryStub().setVisibility(View.GONE);
                    }
                    latinIME.keyboardManager.getSuggestionStub().setVisibility(View.GONE);
                    SearchPanelBinding searchPanelBinding = keyboardViewHolder3.primaryTabStyle;
                    // Both the binding and its editable are checked, because the search bar may
                    // never have been opened.
                    if (searchPanelBinding != null && searchPanelBinding.searchInput.getEditableText() != null) {
                        keyboardViewHolder3.primaryTabStyle.searchInput.getEditableText().clear();
                    }
                    keyboardViewHolder3.showKeyboardOnStartup();
                    return;
                }
                // Code 2 leaves the bar without restoring the keyboard: the text is cleared, the
                // bar's stub is hidden, and the typing keyboard view is hidden while the top menu
                // and suggestion stub are shown.
                if (i == 2) {
                    SearchPanelBinding searchPanelBinding2 = keyboardViewHolder3.primaryTabStyle;
                    if (searchPanelBinding2 != null) {
                        // Only the binding is null-checked here, so its editable must be non-null
                        // whenever the binding exists.
                        searchPanelBinding2.searchInput.getEditableText().clear();
                    }
                    if (keyboardViewHolder3.gifSearchRoot != null) {
                        latinIME.keyboardManager.getSecondaryStub().setVisibility(View.GONE);
                    }
                    ConstraintLayout topMenuLayout = latinIME.keyboardManager.getTopMenuLayout();
                    KeyboardPanelController keyboardPanelController2 = latinIME.keyboardManager;
                    // The top menu may be null, so it is only shown when present.
                    if (topMenuLayout != null) {
                        keyboardPanelController2.getTopMenuLayout().setVisibility(View.VISIBLE);
                    }
                    latinIME.clearEditorInfo();
                    keyboardPanelController2.getMainKeyboardView().setVisibility(View.GONE);
                    keyboardPanelController2.refreshKeyboardLayout();
                    keyboardPanelController2.getSuggestionStub().setVisibility(View.VISIBLE);
                    return;
                }
                // Every code other than 0 and 2 opens the GIF search. It first logs an analytics
                // event named by the kb_gif_serach string, with a bundle built from the IME.
                AnalyticsLogger analyticsLogger = AnalyticsLogger.componentFactory.getInstance();
                String string = latinIME.getString(R.string.kb_gif_serach);
                analyticsLogger.logFirebaseEvent(EventLogger.createBundle(latinIME), string);
                // Set on opening. Neither closing branch of this action resets it.
                latinIME.inputOverrideActive = true;
                KeyboardPanelController keyboardPanelController3 = latinIME.keyboardManager;
                keyboardPanelController3.refreshKeyboardLayout();
                keyboardPanelController3.getTopMenuLayout().setVisibility(View.GONE);
                ((MainKeyboardBinding) keyboardPanelController3.bindingHolder.binding).layoutThree.setVisibility(View.VISIBLE);
                keyboardPanelController3.getMainKeyboardView().setVisibility(View.VISIBLE);
                // ViewStub.inflate throws IllegalStateException on a second call, so the stub is
                // inflated only while primaryTabStyle is still null. The inflate listener is set
                // first because ViewStub calls it during inflate().
                if (keyboardViewHolder3.primaryTabStyle == null) {
                    keyboardPanelController3.getSecondaryStub().setOnInflateListener(new ViewStubBinder(keyboardViewHolder3, 5));
                    keyboardViewHolder3.gifSearchRoot = keyboardPanelController3.getSecondaryStub().inflate();
                }
                if (latinIME.keyboardInputController.panelBinding != null) {
                    keyboardPanelController3.getFrameLayout().setVisibility(View.GONE);
                }
                if (keyboardViewHolder3.gifSearchRoot != null) {
                    keyboardPanelController3.refreshKeyboardLayout();
                    keyboardPanelController3.getSecondaryStub().setVisibility(View.VISIBLE);
                }
                View view = keyboardPanelController3.suggestionPanel;
                // A visibility of 0 is View.VISIBLE, so a shown suggestion panel is hidden.
                if (view != null && view.getVisibility() == 0) {
                    keyboardPanelController3.suggestionPanel.setVisibility(View.GONE);
                }
                // From here on primaryTabStyle is dereferenced, so it must be non-null after the
                // inflation above, or a NullPointerException follows.
                keyboardViewHolder3.primaryTabStyle.searchInput.requestFocus();
                AppCompatEditText appCompatEditText = keyboardViewHolder3.primaryTabStyle.searchInput;
                keyboardViewHolder3.callback.attachInput(appCompatEditText);
                latinIME.refreshKeyboardState();
                GifPanel gifPanel = keyboardViewHolder3.candidateSearch;
                SearchPanelBinding searchPanelBinding3 = keyboardViewHolder3.primaryTabStyle;
                // Created now but only used as the action-text click handler further down.
                ActionCallback actionCallback = new ActionCallback(keyboardViewHolder3, 2);
                gifPanel.getClass();
                // Throws, naming llSearchGifBinding, if the binding is null.
                Intrinsics.checkNotNullParameter(searchPanelBinding3, "llSearchGifBinding");
                // Colours come from GifPanel fields as named. backgroundColor is the fallback
                // background and iconTint colours text, icons and divider. unselectedItemTint is
                // the hint, variantColor tints the header and accentColor tints the mic background.
                BitmapDrawable bitmapDrawable = gifPanel.backgroundDrawable;
                View rootView = searchPanelBinding3.root;
                // A background bitmap takes precedence over the plain background colour.
                if (bitmapDrawable != null) {
                    rootView.setBackground(bitmapDrawable);
                } else {
                    rootView.setBackgroundColor(gifPanel.backgroundColor);
                }
                searchPanelBinding3.emptyText.setTextColor(gifPanel.iconTint);
                searchPanelBinding3.searchIcon.setColorFilter(gifPanel.iconTint);
                searchPanelBinding3.clearIcon.setColorFilter(gifPanel.iconTint);
                searchPanelBinding3.divider.setBackgroundColor(gifPanel.iconTint);
                searchPanelBinding3.searchInput.setHintTextColor(gifPanel.unselectedItemTint);
                searchPanelBinding3.searchInput.setTextColor(gifPanel.iconTint);
                searchPanelBinding3.header.getBackground().setTint(gifPanel.variantColor);
                searchPanelBinding3.micIcon.getBackground().setTint(gifPanel.accentColor);
                searchPanelBinding3.micIcon.getDrawable().setTint(gifPanel.iconTint);
                // Each opening replaces the model with an empty one: empty strings, an empty list
                // and false. Results from a previous search are dropped.
                gifPanel.currentModel = new GifMainModel("", new ArrayList<>(), "", false);
                ArrayList<GifTenorResponse.TenorGifModel> mListGifs = gifPanel.currentModel.getMListGifs();
                if (mListGifs != null) {
                    mListGifs.clear();
                }
                // The previous watcher is still attached at this point, so it also receives this
                // reset to empty text.
                searchPanelBinding3.searchInput.setText("");
                // The suggestion list is wrapped in a shared reference. The text watcher and the
                // suggestion observer both receive it, so each works on the same list.
                ObjectRef adHolder = new ObjectRef();
                ArrayList searchSuggestions = gifPanel.getSearchSuggestions();
                adHolder.element = searchSuggestions;
                // The adapter is built over the same list object that adHolder holds.
                gifPanel.searchAdapter = new MultiItemAdapter(searchSuggestions, gifPanel.iconTint, new SearchCallback(gifPanel, 5));
                // Removes the watcher added by the last opening before adding the new one.
                if (searchTextWatcher != null) {
                    searchPanelBinding3.searchInput.removeTextChangedListener(searchTextWatcher);
                }
                searchTextWatcher = new GifSearchTextWatcher(gifPanel, searchPanelBinding3, adHolder, 0);
                searchPanelBinding3.searchInput.addTextChangedListener(searchTextWatcher);
                searchPanelBinding3.searchInput.setOnEditorActionListener(new SearchEditorListener(searchPanelBinding3, gifPanel, 0));
                ViewUtils.bindClick(searchPanelBinding3.clearIcon, new LambdaDispatcher(searchPanelBinding3, 25));
                EmojiPanelBinding emojiPanelBinding = gifPanel.binding;
                // The back button, title and action text belong to the panel binding, not to the
                // search bar, and are rebound on each opening.
                ViewUtils.bindClick(emojiPanelBinding.backButton, new GifBindAction(19, searchPanelBinding3, gifPanel));
                ViewUtils.bindClick(emojiPanelBinding.titleText, new SearchCallback(gifPanel, 0));
                ViewUtils.bindClick(emojiPanelBinding.actionText, new GifBindAction(17, actionCallback, gifPanel));
                GifSearchViewModel gifSearchViewModel = gifPanel.viewModel;
                MutableLiveData liveEvent = gifSearchViewModel.repository.getGifResults();
                SearchCallback searchCallback = new SearchCallback(gifPanel, 1);
                // gifPanel is the LifecycleOwner, so results reach the observer only while it is
                // started, and the observer is dropped when it is destroyed. Each opening
                // registers another observer here.
                liveEvent.observe(gifPanel, new IndexedObserver(9, searchCallback));
                MutableLiveData suggestionsEvent = gifSearchViewModel.repository.getSuggestionResults();
                GifBindAction gifBindAction = new GifBindAction(18, adHolder, gifPanel);
                suggestionsEvent.observe(gifPanel, new IndexedObserver(9, gifBindAction));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchPanelBinding3.suggestionList.getContext());
                RecyclerView suggestionList = searchPanelBinding3.suggestionList;
                suggestionList.setLayoutManager(linearLayoutManager);
                suggestionList.setAdapter(gifPanel.searchAdapter);
                GifMainModel currentModel = gifPanel.currentModel;
                ArrayList<GifTenorResponse.TenorGifModel> mListGifs2;
                // Falls back to an empty list when the model or its list is null, so the adapter
                // always gets a list.
                if (currentModel == null || (mListGifs2 = currentModel.getMListGifs()) == null) {
                    mListGifs2 = new ArrayList<>();
                }
                gifPanel.gifBinding = new TintedGifAdapter(gifPanel.latinIme, mListGifs2, gifPanel.itemWidth, new SearchCallback(gifPanel, 2));
                // Two columns in a vertical grid; orientation 1 is
                // StaggeredGridLayoutManager.VERTICAL.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                // With GAP_HANDLING_NONE, items are not moved between columns to close gaps during
                // scrolling.
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                RecyclerView gifList = emojiPanelBinding.gifList;
                gifList.setLayoutManager(staggeredGridLayoutManager);
                gifList.setAdapter(gifPanel.gifBinding);
                // Drops the previous opening's listener so the grid never carries more than one of
                // them.
                if (pagingScrollListener != null) {
                    gifList.removeOnScrollListener(pagingScrollListener);
                }
                // The listener gets the grid's layout manager, so it can read scroll positions
                // from it.
                pagingScrollListener = new PagingScrollListener(gifPanel, staggeredGridLayoutManager);
                gifList.addOnScrollListener(pagingScrollListener);
                keyboardViewHolder3.primaryTabStyle.micIcon.setOnClickListener(new BottomBarClickListener(keyboardViewHolder3, 5));
                return;
            default:
                Integer num4 = (Integer) obj;
                EmojiPanelController keyboardViewHolder4 = this.holder;
                if (i == 0) {
                    keyboardViewHolder4.showKeyboardOnStartup();
                    return;
                } else {
                    keyboardViewHolder4.ime.deleteWordBeforeCursor();
                    return;
                }
        }
    }
}
