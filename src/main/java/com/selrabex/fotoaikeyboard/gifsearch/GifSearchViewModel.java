/*
 * Exposes GIF category searches to the UI by launching the search work in the ViewModel's own
 * coroutine scope, so running searches are cancelled when the ViewModel is cleared. loadGifs is a
 * thin adapter that funnels into launchSearch.
 */
package com.selrabex.fotoaikeyboard.gifsearch;

import com.selrabex.fotoaikeyboard.gif.GifLoadListener;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine4.ProgressHideCallback;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class GifSearchViewModel extends ViewModel {

    public final GifSearchRepository repository;

    public GifSearchViewModel(GifSearchRepository gifSearchRepository) {
        this.repository = gifSearchRepository;
    }

    public final void launchSearch(String apiKey, String currentCat, boolean random, long limit, String pos, int page, ProgressHideCallback listener) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(currentCat, "currentCat");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null pos is sent as an empty string. The lambda ignores its scope argument and passes
        // this ViewModel, the query values and the listener to searchGifsInBackground.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, c) -> SearchGifsInBackgroundKt.searchGifsInBackground(this, apiKey, currentCat, random, limit, pos != null ? pos : "", page, listener, (Continuation) c), 3);
    }

    /** A page of a category for the GIF panel (SwitchCallback 14); its load listener is the panel's ProgressHideCallback. */
    public final void loadGifs(String apiKey, String currentCat, boolean random, long limit, String pos, int page, GifLoadListener listener) {
        // The listener must also be a ProgressHideCallback, otherwise this cast throws
        // ClassCastException before any search starts.
        launchSearch(apiKey, currentCat, random, limit, pos, page, (ProgressHideCallback) listener);
    }
}
