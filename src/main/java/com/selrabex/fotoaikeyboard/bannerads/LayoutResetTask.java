/*
 * Runs one of two cleanup steps, chosen by the constructor that built the task. The activity form,
 * taskType 1, reapplies the key preview, style and theme that the activity flags as changed when
 * completed is true. It then always asks FileUtils to copy the asset named by a string resource.
 * The container form, taskType 0, stops and hides the shimmer held in the holder when completed is
 * true, then always empties and hides the container.
 */
package com.selrabex.fotoaikeyboard.bannerads;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.key.model.KeyModel;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.download3.FileUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class LayoutResetTask implements Function0 {
  /**
   * Its meaning depends on the mode: it gates the re-apply steps in activity mode and the shimmer
   * shutdown in container mode.
   */
  public final boolean completed;
  /**
   * Typed as KeyEvent.Callback because both Activity and View implement it; invoke casts it back
   * to EKDIYActivity or FrameLayout according to taskType.
   */
  public final KeyEvent.Callback target;
  /**
   * Holds a KeyModel in activity mode and a ShimmerFrameLayout in container mode; invoke casts it
   * to match.
   */
  public final ObjectRef holder;
  public final int taskType;

  public LayoutResetTask(boolean z, EKDIYActivity activity, ObjectRef adHolder) {
    this.taskType = 1;
    this.completed = z;
    this.target = activity;
    this.holder = adHolder;
  }

  public LayoutResetTask(boolean z, ObjectRef adHolder, FrameLayout frameLayout) {
    this.taskType = 0;
    this.completed = z;
    this.holder = adHolder;
    this.target = frameLayout;
  }

  @Override // com.selrabex.fotoaikeyboard.functions.Function0
  public final Object invoke() {
    // Any nonzero value takes the activity branch, but only 0 and 1 are ever set, by the two
    // constructors.
    if (this.taskType != 0) {
      if (this.completed) {
        EKDIYActivity eKDIYActivity = (EKDIYActivity) this.target;
        if (eKDIYActivity.keyChanged) {
          // The preview is refreshed only when the activity's keyChanged flag is set; style and
          // theme are checked the same way, each one separately.
          eKDIYActivity.updateKeyPreview(eKDIYActivity.keyPreview, (KeyModel) this.holder.element);
        }
        EKDIYActivity eKDIYActivity2 = (EKDIYActivity) this.target;
        if (eKDIYActivity2.styleChanged) {
          eKDIYActivity2.applyStyle(eKDIYActivity2.currentStyle);
        }
        EKDIYActivity eKDIYActivity3 = (EKDIYActivity) this.target;
        if (eKDIYActivity3.themeChanged) {
          eKDIYActivity3.applyTheme(eKDIYActivity3.currentTheme);
        }
      } else {
        int unused = EKDIYActivity.selectedIndex;
      }
      EKDIYActivity eKDIYActivity4 = (EKDIYActivity) this.target;
      // Runs whether or not completed is true.
      FileUtils.copyAssetIfMissing(eKDIYActivity4, eKDIYActivity4.getString(R.string.OnTextAnimation), new LambdaDispatcher(3));
    } else {
      if (this.completed) {
        // The holder may be empty, so each use checks for null before calling the shimmer.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.holder.element;
        if (shimmerFrameLayout != null) {
          shimmerFrameLayout.stopShimmer();
        }
        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) this.holder.element;
        if (shimmerFrameLayout2 != null) {
          shimmerFrameLayout2.setVisibility(View.GONE);
        }
      }
      FrameLayout frameLayout = (FrameLayout) this.target;
      // The container is emptied and hidden even when completed is false; only the shimmer
      // handling depends on the flag.
      frameLayout.removeAllViews();
      frameLayout.setVisibility(View.GONE);
    }
    return Unit.INSTANCE;
  }
}
