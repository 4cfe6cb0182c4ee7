/*
 * Smoothly scrolls the language screen's list to a fixed position, as a coroutine body that never
 * suspends. It looks up the RecyclerView's layout manager through the activity's binding, targets
 * a SmoothScroller at the position and starts it only when that manager is a LinearLayoutManager.
 */
package com.selrabex.fotoaikeyboard.language2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.scroll.SmoothScroller;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;

public final class LanguageScrollToPosition extends SuspendLambda implements Function2 {
    public final LanguageActivity activity;
    /**
     * Adapter position to scroll to; it is handed to setTargetPosition without any range check.
     */
    public final int position;

    public LanguageScrollToPosition(LanguageActivity languageActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
        this.position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageScrollToPosition(this.activity, this.position, continuation);
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; a fresh copy runs at once with Unit as its resume value.
        return ((LanguageScrollToPosition) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        RecyclerView recyclerView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The try covers the lookup and the scroll start; any exception is swallowed and the body
        // still returns Unit.
        try {
            RecyclerView.LayoutManager linearLayoutManager = null;
            ThemeReelBinding themeReelBinding = this.activity.binding;
            // A missing binding, RecyclerView or layout manager leaves null here, and a manager of
            // another type fails the instanceof check below, so in each case the scroll is skipped
            // without error.
            RecyclerView.LayoutManager layoutManager = (themeReelBinding == null || (recyclerView = (RecyclerView) themeReelBinding.recyclerView) == null) ? null : recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            Intrinsics.checkNotNullParameter(this.activity, "mContext");
            // The scroller is built and targeted even when no manager was found; it is simply
            // never started then.
            RecyclerView.SmoothScroller smoothScroller = new SmoothScroller(this.activity, 1);
            smoothScroller.setTargetPosition(this.position);
            if (linearLayoutManager != null) {
                linearLayoutManager.startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
