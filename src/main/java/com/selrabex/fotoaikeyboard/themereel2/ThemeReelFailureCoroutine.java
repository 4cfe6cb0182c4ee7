/*
 * Kotlin SuspendLambda body that puts the activity's download dialog back into its unlock state
 * and shows an error toast. It never suspends: invoke makes a fresh copy through create and runs
 * invokeSuspend once with Unit.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeReelFailureCoroutine extends SuspendLambda implements Function2 {
	public final EKThemeReelActivity activity;

	public ThemeReelFailureCoroutine(EKThemeReelActivity activity, Continuation continuation2) {
		super(2, continuation2);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation2) {
		// Each start gets a new instance bound to the same activity.
		return new ThemeReelFailureCoroutine(this.activity, continuation2);
	}

	@Override // com.selrabex.fotoaikeyboard.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		ThemeReelFailureCoroutine themeReelFailureCoroutine = (ThemeReelFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend runs to completion before this returns, so the caller gets Unit.
		themeReelFailureCoroutine.invokeSuspend(unit);
		return unit;
	}

	// Resets the download dialog and reports the failure
	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the coroutine was resumed with a failure result; otherwise the body runs
		// once.
		ResultKt.throwOnFailure(obj);
		EKThemeReelActivity eKThemeReelActivity = this.activity;
		ThemeDownloadDialog themeDownloadDialog = eKThemeReelActivity.bottomSheet;
		// bottomSheet is null when no dialog was built; the toast still shows.
		if (themeDownloadDialog != null) {
			themeDownloadDialog.showUnlockState();
		}
		ToastHelper.showToastResId(R.string.something_went_wrong, eKThemeReelActivity);
		return Unit.INSTANCE;
	}
}
