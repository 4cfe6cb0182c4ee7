/*
 * A two-argument Kotlin function whose behaviour is fixed by actionId. Action 0 starts the app's
 * splash screen from the keyboard with an internal-redirect flag, a value string and, when
 * present, an id. Every other action runs the sticker search bar. Code 2 hides the bar, shows the
 * top menu and hides the typing keyboard. Any other code opens the bar: it inflates the tertiary
 * stub once, attaches its input to the IME, themes it from EffectUpdateState, and binds the
 * suggestions, the result grid and the listeners. Static fields keep the last watcher and scroll
 * listener so each opening replaces them instead of adding more.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.aisticker.StickerActionHandler;
import com.selrabex.fotoaikeyboard.aisticker.StickerScrollListener;
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.coroutine4.GifSearchTextWatcher;
import com.selrabex.fotoaikeyboard.coroutine4.SearchEditorListener;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.gifadapters.TintedGifAdapter;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class StickerSearchAction implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the splash redirect; every other value selects the sticker search handler.
     */
    public final int actionId;
    public final EmojiPanelController holder;
    /**
     * Static and shared by every instance. It keeps the last watcher added to the sticker search
     * input so the next opening can remove it first.
     */
    private static GifSearchTextWatcher searchWatcher;
    /**
     * Static, holding the last listener added to the sticker grid so a later opening can remove it
     * before adding its own.
     */
    private static StickerScrollListener scrollListener;

    public StickerSearchAction(EmojiPanelController keyboardViewHolder, int i) {
        this.actionId = i;
        this.holder = keyboardViewHolder;
    }

    /**
     * For action 0 both arguments are cast to String; otherwise they are cast to an Integer code
     * and a Boolean. A mismatched type throws ClassCastException, and every branch returns null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // actionId selects which action this instance performs
        switch (this.actionId) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                KeyboardPanelController keyboardPanelController = this.holder.ime.keyboardManager;
                Intent createSplashIntent = keyboardPanelController.createSplashIntent();
                // The extra keys come from string resources, and the redirect flag is stored as
                // the _true string resource, not as a boolean.
                createSplashIntent.putExtra(keyboardPanelController.resources.getString(R.string.key_is_internal_redirect), keyboardPanelController.context.getString(R.string._true));
                createSplashIntent.putExtra(keyboardPanelController.resources.getString(R.string.key_internal_external_value), str);
                // The id extra is added only when str2 has text, so a null or empty id leaves that
                // extra out.
                if (AppEventsHelper.hasText(str2)) {
                    createSplashIntent.putExtra(keyboardPanelController.resources.getString(R.string.key_id), str2);
                }
                keyboardPanelController.context.startActivity(createSplashIntent);
                return null;
            default:
                Integer num = (Integer) obj;
                Boolean bool = (Boolean) obj2;
                EmojiPanelController keyboardViewHolder = this.holder;
                LatinIME latinIME = keyboardViewHolder.ime;
                // Code 2 (EffectUpdateState.showGifSearch: a search started) leaves the search bar for the panel, whose
                // grid shows the results, as GifSearchAction 2's code 2 does for the GIF search.
                if (num.intValue() == 2) {
                    if (keyboardViewHolder.gifRoot != null) {
                        latinIME.keyboardManager.getTertiaryStub().setVisibility(View.GONE);
                    }
                    // Unlike the GIF version, the top menu is shown without a null check, so
                    // getTopMenuLayout must return a view here.
                    latinIME.keyboardManager.getTopMenuLayout().setVisibility(View.VISIBLE);
                    latinIME.clearEditorInfo();
                    latinIME.keyboardManager.getMainKeyboardView().setVisibility(View.GONE);
                    latinIME.keyboardManager.refreshKeyboardLayout();
                    return null;
                }
                // Every code other than 2 opens the sticker search, setting inputOverrideActive
                // before the layout is reconfigured.
                latinIME.inputOverrideActive = true;
                KeyboardPanelController keyboardPanelController2 = latinIME.keyboardManager;
                keyboardPanelController2.refreshKeyboardLayout();
                keyboardPanelController2.getTopMenuLayout().setVisibility(View.GONE);
                ((MainKeyboardBinding) keyboardPanelController2.bindingHolder.binding).layoutThree.setVisibility(View.VISIBLE);
                keyboardPanelController2.getMainKeyboardView().setVisibility(View.VISIBLE);
                // ViewStub.inflate throws on a second call, so the tertiary stub is inflated only
                // while secondaryTabStyle is null. Its inflate listener is set first because
                // ViewStub calls it during inflate().
                if (keyboardViewHolder.secondaryTabStyle == null) {
                    keyboardPanelController2.getTertiaryStub().setOnInflateListener(new ViewStubBinder(keyboardViewHolder, 4));
                    keyboardViewHolder.gifRoot = keyboardPanelController2.getTertiaryStub().inflate();
                }
                if (latinIME.keyboardInputController.panelBinding != null) {
                    keyboardPanelController2.getFrameLayout().setVisibility(View.GONE);
                }
                if (keyboardViewHolder.gifRoot != null) {
                    keyboardPanelController2.refreshKeyboardLayout();
                    keyboardPanelController2.getTertiaryStub().setVisibility(View.VISIBLE);
                }
                // A visibility of 0 is View.VISIBLE, so a shown suggestion panel is hidden.
                View view = keyboardPanelController2.suggestionPanel;
                if (view != null && view.getVisibility() == 0) {
                    keyboardPanelController2.suggestionPanel.setVisibility(View.GONE);
                }
                // secondaryTabStyle must be non-null from here on, or a NullPointerException
                // follows.
                keyboardViewHolder.secondaryTabStyle.searchInput.requestFocus();
                AppCompatEditText appCompatEditText = keyboardViewHolder.secondaryTabStyle.searchInput;
                keyboardViewHolder.callback.attachInput(appCompatEditText);
                latinIME.refreshKeyboardState();
                EffectUpdateState effectUpdateState = keyboardViewHolder.effectState;
                SearchPanelBinding searchPanelBinding = keyboardViewHolder.secondaryTabStyle;
                // Created now but only used as the action-text click handler further down.
                ActionCallback actionCallback = new ActionCallback(keyboardViewHolder, 1);
                effectUpdateState.getClass();
                // Throws, naming layoutSearchStickerBinding, if the binding is null.
                Intrinsics.checkNotNullParameter(searchPanelBinding, "layoutSearchStickerBinding");
                BitmapDrawable bitmapDrawable = effectUpdateState.getBackgroundBitmap();
                View rootView = searchPanelBinding.root;
                // A background bitmap takes precedence over the plain background colour.
                if (bitmapDrawable != null) {
                    rootView.setBackground(bitmapDrawable);
                } else {
                    rootView.setBackgroundColor(effectUpdateState.getBackgroundColor());
                }
                searchPanelBinding.emptyText.setTextColor(effectUpdateState.primaryColor);
                searchPanelBinding.searchIcon.setColorFilter(effectUpdateState.primaryColor);
                searchPanelBinding.clearIcon.setColorFilter(effectUpdateState.primaryColor);
                searchPanelBinding.divider.setBackgroundColor(effectUpdateState.primaryColor);
                searchPanelBinding.searchInput.setHintTextColor(effectUpdateState.unselectedItemTint);
                searchPanelBinding.searchInput.setTextColor(effectUpdateState.primaryColor);
                // The header and the mic background share secondaryVariantColor; text, icons and
                // the divider use primaryColor.
                searchPanelBinding.header.getBackground().setTint(effectUpdateState.secondaryVariantColor);
                searchPanelBinding.micIcon.getBackground().setTint(effectUpdateState.secondaryVariantColor);
                searchPanelBinding.micIcon.getDrawable().setTint(effectUpdateState.primaryColor);
                // Each opening replaces the model with an empty one, dropping earlier sticker
                // results.
                effectUpdateState.setGifModel(new GifMainModel("", new ArrayList<>(), "", false));
                ArrayList<GifTenorResponse.TenorGifModel> mListGifs = effectUpdateState.getGifModel().getMListGifs();
                if (mListGifs != null) {
                    mListGifs.clear();
                }
                // The old watcher is removed before the text is reset and the new one is added
                // after, so neither watcher sees the reset to empty text.
                if (searchWatcher != null) {
                    searchPanelBinding.searchInput.removeTextChangedListener(searchWatcher);
                }
                searchPanelBinding.searchInput.setText("");
                // Wraps the suggestion list in a shared reference handed to the text watcher, so
                // the watcher can work on or replace that list.
                ObjectRef adHolder = new ObjectRef();
                ArrayList searchSuggestions = effectUpdateState.getSearchSuggestions();
                adHolder.element = searchSuggestions;
                // The suggestion adapter is built over the same list object that adHolder holds.
                effectUpdateState.setAdapter(new MultiItemAdapter(searchSuggestions, effectUpdateState.primaryColor, new StickerActionHandler(effectUpdateState, 1)));
                searchWatcher = new GifSearchTextWatcher(effectUpdateState, searchPanelBinding, adHolder, 1);
                searchPanelBinding.searchInput.addTextChangedListener(searchWatcher);
                searchPanelBinding.searchInput.setOnEditorActionListener(new SearchEditorListener(searchPanelBinding, effectUpdateState, 1));
                ViewUtils.bindClick(searchPanelBinding.clearIcon, new LambdaDispatcher(searchPanelBinding, 27));
                StickerPanelBinding stickerPanelBinding = effectUpdateState.binding;
                // The back button, title and action text belong to the sticker panel binding and
                // are rebound on each opening.
                ViewUtils.bindClick(stickerPanelBinding.backButton, new GifBindAction(23, searchPanelBinding, effectUpdateState));
                ViewUtils.bindClick(stickerPanelBinding.titleText, new StickerActionHandler(effectUpdateState, 2));
                ViewUtils.bindClick(stickerPanelBinding.actionText, new GifBindAction(24, actionCallback, effectUpdateState));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchPanelBinding.suggestionList.getContext());
                RecyclerView suggestionList = searchPanelBinding.suggestionList;
                suggestionList.setLayoutManager(linearLayoutManager);
                suggestionList.setAdapter(effectUpdateState.getAdapter());
                GifMainModel gifModel = effectUpdateState.getGifModel();
                ArrayList<GifTenorResponse.TenorGifModel> mListGifs2;
                // Falls back to an empty list when the model or its list is null, so the adapter
                // always gets a list.
                if (gifModel == null || (mListGifs2 = gifModel.getMListGifs()) == null) {
                    mListGifs2 = new ArrayList<>();
                }
                int i = effectUpdateState.secondaryVariantColor;
                // Item clicks in the result grid go to StickerActionHandler action 9.
                StickerActionHandler itemClickAction = new StickerActionHandler(effectUpdateState, 9);
                LatinIME latinIME2 = effectUpdateState.getContext();
                effectUpdateState.setGifAdapter(new TintedGifAdapter(latinIME2, mListGifs2, i, itemClickAction));
                // Two columns in a vertical grid; with GAP_HANDLING_NONE, items are not moved
                // between columns to close gaps.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
                staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                RecyclerView stickerList = stickerPanelBinding.stickerList;
                stickerList.setLayoutManager(staggeredGridLayoutManager);
                stickerList.setAdapter(effectUpdateState.getGifAdapter());
                // Drops the previous opening's listener so the grid never carries more than one of
                // them.
                if (scrollListener != null) {
                    stickerList.removeOnScrollListener(scrollListener);
                }
                // The listener gets the grid's layout manager, so it can read scroll positions
                // from it.
                scrollListener = new StickerScrollListener(effectUpdateState, staggeredGridLayoutManager);
                stickerList.addOnScrollListener(scrollListener);
                // The mic click goes to BottomBarClickListener action 3 of the holder.
                keyboardViewHolder.secondaryTabStyle.micIcon.setOnClickListener(new BottomBarClickListener(keyboardViewHolder, 3));
                return null;
        }
    }
}
