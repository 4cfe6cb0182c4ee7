/*
 * Click handler bound to an AXSingleEmojiView, whose id picks the action: 0 asks the panel
 * controller to show the keyboard, and any other value opens emoji search. Opening search logs an
 * analytics event, hides the keyboard manager's recycler view and dismisses a clipboard dialog
 * that is showing. It then builds an EmojiSearchView backed by emoji.db, caches it on the
 * controller and inflates its layout once. Each click reshows the typing keyboard, clears and
 * focuses the search field, hands it to the controller's callback and stores a fresh dismiss task.
 */
package com.selrabex.fotoaikeyboard.emojipanel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.Oooo000;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.binding5.ControllerHolder;
import com.selrabex.fotoaikeyboard.binding5.EmojiPanelController;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.emojirecycler.SearchResultsView;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDataSource;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiDatabase;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchAdapter;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchView;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSpacingDecoration;
import com.selrabex.fotoaikeyboard.emojisearch.SearchTextWatcher;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.markers.PopupMarker;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.service.BaseService;
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negative ones included, takes the search branch.
     */
    public final int id;
    public final AXSingleEmojiView emojiView;

    public SearchClickListener(AXSingleEmojiView aXSingleEmojiView, int i) {
        this.id = i;
        this.emojiView = aXSingleEmojiView;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                // The emoji view's holder must be a ControllerHolder here and in the search
                // branch, or the cast throws ClassCastException.
                ControllerHolder controllerHolder = (ControllerHolder) this.emojiView.holder;
                EmojiPanelController emojiPanelController = controllerHolder.controller;
                emojiPanelController.showKeyboardOnStartup();
                return;
            default:
                // Opens the emoji search panel
                AXSingleEmojiView aXSingleEmojiView = this.emojiView;
                PopupMarker popupMarker = aXSingleEmojiView.holder;
                String string = aXSingleEmojiView.getContext().getString(R.string.kb_emoji_serach);
                // The event name is the kb_emoji_serach string resource, logged with a base bundle
                // built from the view's context.
                Bundle bundle = EventLogger.createBaseBundle(aXSingleEmojiView.getContext());
                ControllerHolder controllerHolder2 = (ControllerHolder) popupMarker;
                controllerHolder2.getClass();
                EventLogger.logEvent(bundle, string);
                ControllerHolder controllerHolder3 = (ControllerHolder) this.emojiView.holder;
                EmojiPanelController emojiPanelController2 = controllerHolder3.controller;
                // 0 is View.VISIBLE, so the keyboard manager's recycler view is hidden only when
                // it is currently shown.
                if (emojiPanelController2.ime.keyboardManager.getRecyclerView().getVisibility() == 0) {
                    emojiPanelController2.ime.keyboardManager.getRecyclerView().setVisibility(View.GONE);
                }
                KeyboardPanelController keyboardPanelController = emojiPanelController2.ime.keyboardManager;
                ClipboardPanel clipboardPanel = keyboardPanelController.clipboardPanel;
                if (clipboardPanel != null && clipboardPanel.isDialogShowing()) {
                    ClipboardPanel clipboardPanel2 = emojiPanelController2.ime.keyboardManager.clipboardPanel;
                    if (clipboardPanel2 != null) {
                        Dialog dialog = clipboardPanel2.dialog;
                        // The clipboard panel's dialog is copied into the keyboard manager's
                        // clipboardDialog field before dismissal, so that field still refers to
                        // this dialog afterwards.
                        emojiPanelController2.ime.keyboardManager.clipboardDialog = dialog;
                        if (dialog != null && dialog.isShowing()) {
                            emojiPanelController2.ime.keyboardManager.clipboardDialog.dismiss();
                        }
                    }
                }
                // The search view is created only once per controller and cached in panelBinding.
                // Later clicks reuse it and do not add it to the frame layout again.
                if (emojiPanelController2.panelBinding == null) {
                    AXSingleEmojiView panelEmojiView = keyboardPanelController.getEmojiView();
                    EmojiSearchView emojiSearchView = new EmojiSearchView(emojiPanelController2.ime);
                    // The search view is constructed before this check, so a missing emoji view
                    // still throws after that construction.
                    if (panelEmojiView == null) {
                        throw new RuntimeException("EmojiView must be an instance of AXEmojiView or AXSingleEmojiView.");
                    }
                    emojiSearchView.emojiView = panelEmojiView;
                    // This opens "emoji.db" at version 1 as asset-backed. databasePath is static,
                    // so every EmojiDatabase shares it.
                    EmojiDatabase emojiDbHelper = new EmojiDatabase(emojiPanelController2.ime, "emoji.db", null, 1);
                    // The database helper is marked as asset-backed with no asset file. The static
                    // databaseFile is overwritten with the service's path for emoji.db each time a
                    // search view is first built.
                    emojiDbHelper.usesAssets = true;
                    emojiDbHelper.assetFile = null;
                    EmojiDatabase.databaseFile = emojiPanelController2.ime.getDatabasePath("emoji.db");
                    emojiDbHelper.context = emojiPanelController2.ime;
                    emojiSearchView.setDataAdapter(emojiDbHelper);
                    emojiPanelController2.panelBinding = emojiSearchView;
                    keyboardPanelController.getFrameLayout().addView(emojiPanelController2.panelBinding);
                }
                // The frame layout holding the search view is made visible on every search click,
                // not only on the first.
                keyboardPanelController.getFrameLayout().setVisibility(View.VISIBLE);
                EmojiSearchView emojiSearchView2 = emojiPanelController2.panelBinding;
                // Builds the search layout the first time the panel is shown
                inflateSearch:
                if (!emojiSearchView2.inflated) {
                    // The flag is set before inflation starts, so if a view lookup below throws,
                    // later clicks skip this block rather than retrying.
                    emojiSearchView2.inflated = true;
                    emojiSearchView2.removeAllViews();
                    Context context = emojiSearchView2.getContext();
                    AXSingleEmojiView aXSingleEmojiView2 = emojiSearchView2.emojiView;
                    emojiSearchView2.getContext();
                    // Two spans with orientation 0, which is RecyclerView.HORIZONTAL, and no
                    // reversal. Results therefore lie in two rows that scroll sideways.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, 0, false);
                    SearchResultsView searchResultsView = new SearchResultsView(context, 1);
                    searchResultsView.emojiView = aXSingleEmojiView2;
                    searchResultsView.setLayoutManager(gridLayoutManager);
                    searchResultsView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    emojiSearchView2.resultsView = searchResultsView;
                    int resultsHeight = BaseService.dpToPx(emojiSearchView2.getContext(), 110.0f);
                    // -1 is MATCH_PARENT, so the results strip fills the width at a fixed 110dp
                    // height with an 8dp top margin, both converted through dpToPx.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, resultsHeight);
                    layoutParams.topMargin = BaseService.dpToPx(emojiSearchView2.getContext(), 8.0f);
                    View inflate = LayoutInflater.from(emojiSearchView2.getContext()).inflate(R.layout.layout_search_emoji_new, null, false);
                    // i always holds the ID of the lookup in progress. When a lookup returns null,
                    // control falls out of the nested ifs and the exception below names that ID.
                    int i = R.id.clEmojiViewContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clEmojiViewContainer, inflate);
                    if (constraintLayout != null) {
                        i = R.id.clSearchEmojiHeader;
                        // The header and inner constraint layout are looked up only to prove they
                        // exist; neither reference is kept.
                        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.clSearchEmojiHeader, inflate)) != null) {
                            i = R.id.constraintLayout;
                            if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, inflate)) != null) {
                                i = R.id.edtSearchEmoji;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtSearchEmoji, inflate);
                                if (appCompatEditText != null) {
                                    i = R.id.flEmojiLayout;
                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.flEmojiLayout, inflate);
                                    if (frameLayout != null) {
                                        i = R.id.ivClearSearchText;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClearSearchText, inflate);
                                        if (appCompatImageView != null) {
                                            i = R.id.ivSearchEmoji;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSearchEmoji, inflate);
                                            if (appCompatImageView2 != null) {
                                                i = R.id.ivSearchEmojiBack;
                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSearchEmojiBack, inflate);
                                                if (appCompatImageView3 != null) {
                                                    // The inflated root must itself be a
                                                    // ConstraintLayout; it becomes the binding's root
                                                    // and is the view added to the search view.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                    i = R.id.tvNoDataFound;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvNoDataFound, inflate);
                                                    if (appCompatTextView != null) {
                                                        i = R.id.tvTitle;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                                                        if (appCompatTextView2 != null) {
                                                            i = R.id.viewDevider;
                                                            View divider = ViewFinder.findChildViewById(R.id.viewDevider, inflate);
                                                            if (divider != null) {
                                                                emojiSearchView2.binding = new ThemeReelBinding(constraintLayout2, constraintLayout, appCompatEditText, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, divider);
                                                                // The results view goes into the flEmojiLayout frame
                                                                // using the 110dp layout params built above.
                                                                frameLayout.addView(emojiSearchView2.resultsView, layoutParams);
                                                                // The current theme is applied before the root is
                                                                // attached to the search view.
                                                                emojiSearchView2.setTheme(EmojiDataSource.currentTheme);
                                                                emojiSearchView2.addView(emojiSearchView2.binding.root);
                                                                RecyclerView recyclerView = emojiSearchView2.resultsView;
                                                                // The adapter gets the search view and an empty
                                                                // results list, and filter runs on an empty query
                                                                // before the adapter is attached to the results
                                                                // view.
                                                                EmojiSearchAdapter emojiSearchAdapter = new EmojiSearchAdapter();
                                                                emojiSearchAdapter.searchView = emojiSearchView2;
                                                                emojiSearchAdapter.results = new ArrayList();
                                                                emojiSearchAdapter.filter("");
                                                                recyclerView.setAdapter(emojiSearchAdapter);
                                                                // Spacing between result cells is handled by
                                                                // EmojiSpacingDecoration as an item decoration on
                                                                // the results view.
                                                                emojiSearchView2.resultsView.addItemDecoration(new EmojiSpacingDecoration());
                                                                // The watcher is attached to the search edit text
                                                                // reached through binding.auxView. The image view
                                                                // reached through binding.recyclerView gets an
                                                                // Oooo000 click listener built with the search view
                                                                // and 23.
                                                                SearchTextWatcher searchTextWatcher = new SearchTextWatcher(emojiSearchView2);
                                                                ((AppCompatEditText) emojiSearchView2.binding.auxView).addTextChangedListener(searchTextWatcher);
                                                                ((AppCompatImageView) emojiSearchView2.binding.recyclerView).setOnClickListener(new Oooo000(emojiSearchView2, 23));
                                                                // Reached only when every lookup succeeded, this
                                                                // labeled break skips the exception below.
                                                                break inflateSearch;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Thrown only when a required view is missing; getResourceName(i) turns the ID
                    // from the failed lookup into a readable resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                ((MainKeyboardBinding) keyboardPanelController.keyboardHolder.binding).layoutThree.setVisibility(View.VISIBLE);
                keyboardPanelController.getMainKeyboardView().setVisibility(View.VISIBLE);
                keyboardPanelController.getTopMenuLayout().setVisibility(View.GONE);
                keyboardPanelController.getEmojiView().setVisibility(View.GONE);
                // The service's inputOverrideActive flag is set before the search field is
                // focused, cleared and attached.
                emojiPanelController2.ime.inputOverrideActive = true;
                // Focusing and then clearing the field means every opening starts with an empty
                // query, whatever was typed before.
                emojiPanelController2.panelBinding.getSearchTextField().requestFocus();
                emojiPanelController2.panelBinding.getSearchTextField().getEditableText().clear();
                // The controller's callback receives the same search field, after it has been
                // focused and cleared.
                emojiPanelController2.callback.attachSearchField(emojiPanelController2.panelBinding.getSearchTextField());
                // The keyboard state is refreshed after the flag and field changes above, so it
                // sees them.
                emojiPanelController2.ime.refreshKeyboardState();
                EmojiSearchView emojiSearchView3 = emojiPanelController2.panelBinding;
                // The returned input connection is not used.
                emojiPanelController2.ime.getActiveInputConnection();
                // Each click replaces the stored dismiss task with a new KeyedTaskRunnable keyed
                // to 29 on the same controller holder.
                emojiSearchView3.dismissTask = new KeyedTaskRunnable(controllerHolder3, 29);
                return;
        }
    }
}
