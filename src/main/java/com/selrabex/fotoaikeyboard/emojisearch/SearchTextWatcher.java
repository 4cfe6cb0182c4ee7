/*
 * Keeps at most one search task queued on its Handler. Each text change cancels the queued task,
 * and afterTextChanged queues a new SpawnRunnable built from this watcher and the edited text.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;

// Debounces search input: posts the query 100 ms after the last change.
public final class SearchTextWatcher implements TextWatcher {
    public SearchTextWatcher(EmojiSearchView searchView) {
        this.searchView = searchView;
        // Handler() binds to the calling thread's Looper, so the watcher must be created on a
        // thread that has one.
        handler = new Handler();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        pending = new SpawnRunnable(19, this, editable);
        long delay = 100L;
        handler.postDelayed(pending, delay);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence,
            int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence,
            int start, int before, int count) {
        // Runs before afterTextChanged on every edit, so typing "a" then "b" within 100 ms cancels
        // the first task and only the second one runs.
        handler.removeCallbacks(pending);
    }

    public final EmojiSearchView searchView;
    public final Handler handler;
    public SpawnRunnable pending;
}
