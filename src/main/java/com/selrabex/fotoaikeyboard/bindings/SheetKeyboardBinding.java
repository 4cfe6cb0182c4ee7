/*
 * Groups the views of a sticker sheet layout: a swipeable bottom sheet, a guideline, a view stub,
 * four sticker image views, a credit text, a list area with progress bar and RecyclerView, and a
 * nested keyboard item binding. No inflate or bind is present, so the caller finds each view and
 * passes them to the constructor in the declared order. getRoot returns the ConstraintLayout root.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;

public final class SheetKeyboardBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final SwipeableBottomSheet btmSheetSticker;

  /**
   * A ConstraintLayout Guideline only positions constrained views and draws nothing, so changing
   * its position moves the views tied to it.
   */
  @NonNull public final Guideline borderedge;

  /**
   * A ViewStub: once inflated it leaves the tree and this field keeps the detached stub.
   */
  @NonNull public final ViewStub dropBtmshtSticker;

  @NonNull public final AppCompatImageView imgSticker1;

  @NonNull public final AppCompatImageView imgSticker2;

  @NonNull public final AppCompatTextView madeBy;

  @NonNull public final AppCompatImageView imgSticker3;

  @NonNull public final AppCompatImageView imgSticker4;

  @NonNull public final ConstraintLayout rlRecycleViewParent;

  /**
   * The progress bar sits beside rcKeyboard under rlRecycleViewParent as separate fields; showing
   * one does not hide the other.
   */
  @NonNull public final ProgressBar pgFilter;

  @NonNull public final RecyclerView rcKeyboard;

  /**
   * Typed KeyboardItemBinding, while MainKeyboardBinding uses the same name rlTopKeys for a
   * LinearLayoutCompat, so code moving between the two bindings gets different types for this
   * name.
   */
  @NonNull public final KeyboardItemBinding rlTopKeys;

  /**
   * A plain View with no more specific type.
   */
  @NonNull public final View view;

  /**
   * Stores each argument in the field of the same name without checking it.
   */
  public SheetKeyboardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SwipeableBottomSheet btmSheetSticker,
      @NonNull Guideline borderedge,
      @NonNull ViewStub dropBtmshtSticker,
      @NonNull AppCompatImageView imgSticker1,
      @NonNull AppCompatImageView imgSticker2,
      @NonNull AppCompatTextView madeBy,
      @NonNull AppCompatImageView imgSticker3,
      @NonNull AppCompatImageView imgSticker4,
      @NonNull ConstraintLayout rlRecycleViewParent,
      @NonNull ProgressBar pgFilter,
      @NonNull RecyclerView rcKeyboard,
      @NonNull KeyboardItemBinding rlTopKeys,
      @NonNull View view) {
    this.rootView = rootView;
    this.btmSheetSticker = btmSheetSticker;
    this.borderedge = borderedge;
    this.dropBtmshtSticker = dropBtmshtSticker;
    this.imgSticker1 = imgSticker1;
    this.imgSticker2 = imgSticker2;
    this.madeBy = madeBy;
    this.imgSticker3 = imgSticker3;
    this.imgSticker4 = imgSticker4;
    this.rlRecycleViewParent = rlRecycleViewParent;
    this.pgFilter = pgFilter;
    this.rcKeyboard = rcKeyboard;
    this.rlTopKeys = rlTopKeys;
    this.view = view;
  }

  @NonNull
  @Override
  public final View getRoot() {
    // The root ConstraintLayout, not the bottom sheet.
    return rootView;
  }

}
