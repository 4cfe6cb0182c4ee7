/*
 * Pushes a download percentage into the theme download dialog's progress bar from inside a
 * coroutine. The percentage sits in an IntRef shared with the launching code. Each run reads its
 * element when the body executes, not when the coroutine is built. invoke makes a fresh instance
 * through create and runs the body at once without suspending.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.fotoaikeyboard.databinding.DialogDownloadThemeBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2 {

    public final EKThemeReelActivity activity;
    public final IntRef progressState;

    public ProgressUpdateCoroutine(EKThemeReelActivity eKThemeReelActivity, IntRef intRef, Continuation continuation) {
        super(2, continuation);
        this.activity = eKThemeReelActivity;
        this.progressState = intRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same activity and IntRef, so every copy reads one shared
        // counter.
        return new ProgressUpdateCoroutine(activity, progressState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressUpdateCoroutine progressUpdateCoroutine = (ProgressUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ThemeDownloadDialog themeDownloadDialog = activity.bottomSheet;
        // The dialog and its binding are each checked for null; if either is missing, the run
        // draws nothing and still returns Unit.
        if (themeDownloadDialog != null) {
            // For example, an element of 40 reaches setProgressPercent as 40; no clamping or
            // scaling happens here.
            int i = progressState.element;
            DialogDownloadThemeBinding dialogProfileThemeBinding = themeDownloadDialog.binding;
            if (dialogProfileThemeBinding != null) {
                ((CustomEmojiProgressBar) dialogProfileThemeBinding.labelView).setProgressPercent(i);
            }
        }
        return Unit.INSTANCE;
    }
}
