/*
 * Reacts to edits in a search box. When the text passes the hasText check, it puts the text into
 * the result adapter and shows progress; for the GIF panel with network it also starts an
 * autocomplete coroutine. When the text is empty, it clears the adapter text and swaps saved
 * history into the shared suggestion list. The mode given at construction decides whether panel is
 * cast to GifPanel or EffectUpdateState, and holder must be a SearchPanelBinding in both modes.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.binding3.SearchPanelBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.gifsearch.AutoCompleteKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel;
import androidx.lifecycle.ViewModelKt;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;

/**
 * TextWatcher for the search input; mode 0 serves the GIF panel, any other mode the sticker panel.
 */
public final class GifSearchTextWatcher implements TextWatcher {

    public final int mode;
    /**
     * Must match mode: a GifPanel for 0, an EffectUpdateState otherwise, or the cast in
     * onChangeHelper throws ClassCastException.
     */
    public final androidx.lifecycle.LifecycleOwner panel;
    public final ViewBinding holder;
    /**
     * Shared reference whose element must hold an ArrayList when the text turns empty, since that
     * list is cleared before being replaced; other holders of this ObjectRef then see the new
     * list.
     */
    public final ObjectRef suggestionHolder;

    public GifSearchTextWatcher(
            androidx.lifecycle.LifecycleOwner panel,
            ViewBinding holder,
            ObjectRef suggestionHolder,
            int mode
    ) {
        this.mode = mode;
        this.panel = panel;
        this.holder = holder;
        this.suggestionHolder = suggestionHolder;
    }

    private void onBeforeChangeHelper(int start, int before, int count, CharSequence s) {}

    private void onAfterChangeHelper(Editable s) {}

    private void onAfterChangeHelperText(Editable s) {}

    private void onBeforeChangeHelperText(int start, int before, int count, CharSequence s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int currentMode = mode;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher's handling runs from here, once per edit, with the full new text in s.
        onChangeHelper(start, before, count, s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int currentMode = mode;
    }

    /**
     * Null text is ignored. When the text passes the AppEventsHelper.hasText check, the adapter host
     * becomes the text and the progress view is shown. Otherwise the host is reset and suggestions
     * are reloaded from saved history.
     */
    private void onChangeHelper(int start, int before, int count, CharSequence s) {
        if (s != null) {
            String textContent = s.toString();
            boolean hasText = AppEventsHelper.hasText(textContent);

            // Only GIF mode starts a network request; sticker mode just updates the adapter and
            // progress view.
            if (mode == 0) {
                // GIF panel mode
                SearchPanelBinding searchBinding = (SearchPanelBinding) holder;
                GifPanel gifPanel = (GifPanel) panel;

                if (hasText) {
                    if (gifPanel.searchAdapter != null) {
                        String text = s.toString();
                        Intrinsics.checkNotNullParameter(text, "text");
                        gifPanel.searchAdapter.secondarySource = text;
                        gifPanel.searchAdapter.notifyDataSetChanged();
                    }
                    ViewUtils.show(searchBinding.progressView);

                    LatinIME ime = gifPanel.latinIme;
                    // Offline, the progress view stays shown and no request is made.
                    if (AppUtils.isNetworkAvailable(ime)) {
                        // The keyword is read from searchBinding.searchInput, not from s.
                        String keyword = searchBinding.searchInput.getEditableText().toString();
                        GifSearchViewModel viewModel = gifPanel.viewModel;
                        String apiKey = gifPanel.apiKey;
                        // Runs autoComplete in the view model's scope, so it is not tied to this
                        // watcher and is cancelled when the view model is cleared.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                (Function2) (scope, c) -> AutoCompleteKt.autoComplete(viewModel, ime, apiKey, keyword, (Continuation) c), 3);
                    }
                } else {
                    ViewUtils.hide(searchBinding.progressView);

                    if (gifPanel.searchAdapter != null) {
                        gifPanel.searchAdapter.secondarySource = "";
                        gifPanel.searchAdapter.notifyDataSetChanged();
                    }

                    ((ArrayList) suggestionHolder.element).clear();
                    // The old list is emptied before the element is replaced, so anyone still
                    // holding it sees it empty; the new element is the list getSearchSuggestions
                    // returns, saved history or the three defaults.
                    ArrayList list = (ArrayList) (suggestionHolder.element = gifPanel.getSearchSuggestions());

                    if (gifPanel.searchAdapter != null) {
                        gifPanel.searchAdapter.source = list;
                        gifPanel.searchAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                // Sticker panel mode
                SearchPanelBinding searchBinding = (SearchPanelBinding) holder;
                EffectUpdateState effectUpdateState = (EffectUpdateState) panel;

                if (hasText) {
                    if (effectUpdateState.getAdapter() != null) {
                        String text = s.toString();
                        Intrinsics.checkNotNullParameter(text, "text");
                        effectUpdateState.getAdapter().secondarySource = text;
                        effectUpdateState.getAdapter().notifyDataSetChanged();
                    }

                    ViewUtils.show(searchBinding.progressView);
                } else {
                    ViewUtils.hide(searchBinding.progressView);

                    if (effectUpdateState.getAdapter() != null) {
                        effectUpdateState.getAdapter().secondarySource = "";
                        effectUpdateState.getAdapter().notifyDataSetChanged();
                    }

                    ((ArrayList) suggestionHolder.element).clear();
                    // Same swap as the GIF branch, with the suggestions taken from the sticker
                    // panel's own history.
                    ArrayList list = (ArrayList) (suggestionHolder.element = effectUpdateState.getSearchSuggestions());

                    if (effectUpdateState.getAdapter() != null) {
                        effectUpdateState.getAdapter().source = list;
                        effectUpdateState.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
