/*
 * Coroutine body that saves the panel's title as a flag-0 clip through the panel's view model and
 * then asks the view model to reload clips. The title is read as a string when the lambda is built
 * and copied into each instance made by create, so the body uses that snapshot instead of reading
 * the panel again.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class InsertTitleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements com.selrabex.fotoaikeyboard.functions.Function2 {
    public final ClipboardPanel panel;
    private String title;

    public InsertTitleLambda(ClipboardPanel clipboardPanel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.panel = clipboardPanel;
        // String.valueOf turns a null title into the text "null", not null.
        this.title = String.valueOf(clipboardPanel.title);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj,
            kotlin.coroutines.Continuation completion) {
        InsertTitleLambda insertTitleLambda = new InsertTitleLambda(this.panel, completion);
        // Replaces the value the constructor just read with this instance's snapshot, so later
        // changes to the panel's title are not picked up.
        insertTitleLambda.title = this.title;
        return insertTitleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertTitleLambda insertTitleLambda = (InsertTitleLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        insertTitleLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ClipboardViewModel clipboardViewModel = this.panel.presenter;
        if (clipboardViewModel != null) {
            // Flag 0 places the clip under the recents header; the insert is requested before the
            // reload below, and both are skipped when the view model is null.
            clipboardViewModel.insertClip(0, 0, this.title);
        }
        ClipboardViewModel clipboardViewModel2 = this.panel.presenter;
        if (clipboardViewModel2 != null) {
            clipboardViewModel2.loadClips();
        }
        return kotlin.Unit.INSTANCE;
    }
}
