/*
 * Runnable for the theme reel screen whose type field picks one of three tasks: type 0 asks the
 * activity for an ad with 0, type 1 calls scheduleScrollHint, and any other value runs the swipe
 * hint. The hint path works on the activity's shared state: it reads binding and adapter, sets
 * animating, replaces fadeAnimator with a new looping animator, and hands the scrolling to a
 * coroutine on the shared main scope.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.animation.ValueAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.animators.ViewUpdateListener;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class ThemeReelHintRunnable implements Runnable {
	public final int type;
	public final EKThemeReelActivity activity;

	public ThemeReelHintRunnable(EKThemeReelActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override // java.lang.Runnable
	public final void run() {
		LinearLayoutManager linearLayoutManager;
		ListAdapter baseItemAdapter;
		EKThemeReelActivity activity = this.activity;
		switch (this.type) {
			case 0:
				activity.requestAd(0);
				return;
			case 1:
				activity.scheduleScrollHint();
				return;
			default:
				// Shows the swipe hint and starts the automatic scroll of the list
				ThemeReelBinding themeReelBinding = activity.binding;
				// With no binding the hint is skipped entirely.
				if (themeReelBinding != null) {
					RecyclerView recyclerView = (RecyclerView) themeReelBinding.rvThemes;
					RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
					if (layoutManager instanceof LinearLayoutManager) {
						linearLayoutManager = (LinearLayoutManager) layoutManager;
					} else {
						linearLayoutManager = null;
					}
					// Needs a LinearLayoutManager, an adapter and at least two items; if any check
					// fails, run returns without showing anything.
					if (linearLayoutManager != null && (baseItemAdapter = activity.adapter) != null && baseItemAdapter.getCurrentList().size() > 1) {
						Integer valueOf = Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
						// findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when
						// no item is laid out, and the start position then falls back to 0.
						if (valueOf.intValue() == -1) {
							valueOf = null;
						}
						int intValue = valueOf != null ? valueOf.intValue() : 0;
						// The scroll distance is 30% of the display height, truncated; a 2400 px
						// tall display gives 720 px.
						int screenHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.3f);
						// Set to true here; nothing in this file clears it.
						activity.animating = true;
						ThemeReelBinding themeReelBinding2 = activity.binding;
						if (themeReelBinding2 != null) {
							ConstraintLayout constraintLayout = (ConstraintLayout) themeReelBinding2.swipeTipIndicator;
							AppCompatImageView appCompatImageView = (AppCompatImageView) themeReelBinding2.ivSwipeArrow;
							ViewUtils.showView(constraintLayout);
							// Alpha is reset to 0 before the 300 ms fade-in, so the tip starts
							// from invisible.
							constraintLayout.setAlpha(0.0f);
							constraintLayout.animate().alpha(1.0f).setDuration(300L).start();
							// Any earlier animator is cancelled before the field is replaced, so
							// repeated runs never leave two loops driving the arrow.
							ValueAnimator valueAnimator = activity.fadeAnimator;
							if (valueAnimator != null) {
								valueAnimator.cancel();
							}
							// Values go from 0 to 15 and back to 0 over 1000 ms and restart
							// forever; each frame goes to a ViewUpdateListener bound to the arrow
							// image.
							ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 15.0f, 0.0f);
							activity.fadeAnimator = ofFloat;
							if (ofFloat != null) {
								ofFloat.setDuration(1000L);
							}
							ValueAnimator valueAnimator2 = activity.fadeAnimator;
							if (valueAnimator2 != null) {
								valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
							}
							ValueAnimator valueAnimator3 = activity.fadeAnimator;
							if (valueAnimator3 != null) {
								valueAnimator3.setRepeatMode(ValueAnimator.RESTART);
							}
							ValueAnimator valueAnimator4 = activity.fadeAnimator;
							if (valueAnimator4 != null) {
								valueAnimator4.addUpdateListener(new ViewUpdateListener(appCompatImageView, 6));
							}
							ValueAnimator valueAnimator5 = activity.fadeAnimator;
							if (valueAnimator5 != null) {
								valueAnimator5.start();
							}
						}
						// The coroutine gets the scroll distance, the list and the start position;
						// run returns at once while it scrolls.
						CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> ThemeReelAutoScrollCoroutineKt.themeReelAutoScrollCoroutine(activity, screenHeight, recyclerView, intValue, (kotlin.coroutines.Continuation) c), 3);
						return;
					}
					return;
				}
				return;
		}
	}
}
