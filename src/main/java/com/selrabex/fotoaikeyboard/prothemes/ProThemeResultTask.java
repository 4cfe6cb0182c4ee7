package com.selrabex.fotoaikeyboard.prothemes;

import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Launched on the background scope when the pro theme's font fetch answers, success or failure: the fetch is no longer loading. */
public final class ProThemeResultTask implements Function2 {
    public final ProThemeDetailActivity activity;
    public final ProThemeState state;
    public final Object result;

    public ProThemeResultTask(ProThemeDetailActivity activity, ProThemeState state, Result result, Object continuation) {
        this.activity = activity;
        this.state = state;
        this.result = result;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.loading = false;
        return Unit.INSTANCE;
    }
}
