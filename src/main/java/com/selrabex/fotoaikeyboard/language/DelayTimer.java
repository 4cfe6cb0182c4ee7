/*
 * Defers keyboard work until typing pauses, and the timer's kind picks both the delay and what
 * runs when the count ends. Kind 0 starts a text-before-cursor lookup on the IO scope and keeps
 * its Job in SuggestionHelper.suggestionJob, cancelling any still-active earlier lookup first.
 * Every other kind calls LatinIME.updateSuggestions directly. Ticks do nothing, so only onFinish
 * has any effect.
 */
package com.selrabex.fotoaikeyboard.language;

import android.os.CountDownTimer;
import android.view.inputmethod.InputConnection;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.helpers.ConfigHelper;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import com.selrabex.fotoaikeyboard.suggestion.TextBeforeCursorReader;

import java.util.HashMap;

public final class DelayTimer extends CountDownTimer {
    public final int kind;
    public final LatinIME ime;

    public DelayTimer(LatinIME latinIME, int kind) {
        // Kind 1 waits 300 ms with 150 ms ticks; every other kind, kind 0 included, waits 120 ms
        // with 60 ms ticks.
        super(kind == 1 ? 300 : 120, (long) (kind == 1 ? 150 : 60));
        this.kind = kind;
        this.ime = latinIME;
    }

    private final void onSuggestionDelayTick(long millisUntilFinished) {}

    private final void onUpdateDelayTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        LatinIME latinIME = this.ime;
        switch (this.kind) {
            case 0:
                latinIME.suggestionTimer = null;
                // Builds a config with empty strings and an empty route map when none exists, so
                // ConfigHelper.apply always gets a non-null config.
                if (AppConfig.instance == null) {
                    AppConfig config = new AppConfig();
                    config.appName = "";
                    config.packageName = "";
                    config.appKey = "";
                    config.routes = new HashMap<>();
                    AppConfig.instance = config;
                }
                ConfigHelper.apply(AppConfig.instance);
                InputConnection activeInputConnection = latinIME.getActiveInputConnection();
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 3);
                // Cancel a lookup that is still running before starting a new one
                Job job = SuggestionHelper.suggestionJob;
                if (job != null && job.isActive()) {
                    Job previousJob = SuggestionHelper.suggestionJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    SuggestionHelper.suggestionJob = null;
                }
                // Storing the new handle is what lets the next finished kind-0 timer cancel this
                // lookup while it is still active.
                SuggestionHelper.suggestionJob = CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new TextBeforeCursorReader(activeInputConnection, lambdaDispatcher, null), 3);
                return;
            default:
                int tag = LatinIME.defaultFlags;
                // Other kinds skip the config and coroutine steps and call updateSuggestions
                // straight from this callback.
                latinIME.updateSuggestions();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // No kind reacts to ticks; the interval only sets how often CountDownTimer calls in.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
