/*
 * Coroutine body run when clips are reloaded: it restores parts of the main keyboard layout, asks
 * the panel's view model to reload clips and refreshes the panel's empty state. The layout change
 * goes through the panel's MultiHandler, whose payload is treated as a KeyboardPanelController
 * that holds the main keyboard binding. If the toolbar is not visible, layoutTwelve is shown, and
 * labelOne is hidden either way. Each step is skipped when its handler or view model is null,
 * except refreshEmptyState, which always runs.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.view.View;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import kotlinx.coroutines.CoroutineScope;

public final class LoadClipsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final ClipboardPanel panel;

    public LoadClipsLambda(ClipboardPanel clipboardPanel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.panel = clipboardPanel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation completion) {
        return new LoadClipsLambda(this.panel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadClipsLambda loadClipsLambda = (LoadClipsLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadClipsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The payload is cast to KeyboardPanelController, so any other payload type throws
        // ClassCastException here.
        MultiHandler multiHandler = this.panel.viewModel;
        // getVisibility() != 0 means the toolbar is INVISIBLE or GONE, since View.VISIBLE is 0;
        // only then is layoutTwelve shown again.
        if (multiHandler != null) {
            // Show the top row again unless the toolbar is visible, and hide the label
            if (((MainKeyboardBinding) ((KeyboardPanelController) multiHandler.payload).holder.binding).toolbar.getVisibility() != 0) {
                ((MainKeyboardBinding) ((KeyboardPanelController) multiHandler.payload).holder.binding).layoutTwelve.setVisibility(View.VISIBLE);
            }
            ((MainKeyboardBinding) ((KeyboardPanelController) multiHandler.payload).holder.binding).labelOne.setVisibility(View.GONE);
        }
        ClipboardViewModel clipboardViewModel = this.panel.presenter;
        if (clipboardViewModel != null) {
            clipboardViewModel.loadClips();
        }
        // Runs whether or not a view model exists, so the empty-state views are refreshed in
        // either case.
        this.panel.refreshEmptyState();
        return kotlin.Unit.INSTANCE;
    }
}
