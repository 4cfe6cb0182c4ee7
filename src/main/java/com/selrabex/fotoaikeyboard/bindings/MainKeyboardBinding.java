package com.selrabex.fotoaikeyboard.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;

/**
 * Unlike the other bindings here, the root is a CardView, so Wja3o2vx62 returns a CardView.
 */
public final class MainKeyboardBinding implements androidx.viewbinding.ViewBinding {

  @NonNull public final CardView rootView;

  /**
   * cn1 to cn10 plus cnExit, cnHome and cnKeyboard are thirteen ConstraintLayout fields in a row.
   */
  @NonNull public final ConstraintLayout cn1;

  @NonNull public final ConstraintLayout cn2;

  @NonNull public final ConstraintLayout cn3;

  @NonNull public final ConstraintLayout cn4;

  @NonNull public final ConstraintLayout cn5;

  @NonNull public final ConstraintLayout cn6;

  @NonNull public final ConstraintLayout cn7;

  @NonNull public final ConstraintLayout cn8;

  @NonNull public final ConstraintLayout cn9;

  @NonNull public final ConstraintLayout cn10;

  @NonNull public final ConstraintLayout cnExit;

  @NonNull public final ConstraintLayout cnHome;

  @NonNull public final ConstraintLayout cnKeyboard;

  @NonNull public final AppCompatTextView date;

  @NonNull public final AppCompatTextView day;

  @NonNull public final ConstraintLayout datecl;

  /**
   * inputView is an AXSingleEmojiView and myInputView a MainKeyboardView; they are separate fields
   * and the types are not interchangeable.
   */
  @NonNull public final AXSingleEmojiView inputView;

  @NonNull public final FrameLayout keyboardFrame;

  /**
   * line, viewt and viewv are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull public final View line;

  @NonNull public final ConstraintLayout lt;

  @NonNull public final AppCompatImageView addEmoji;

  @NonNull public final AppCompatImageView backspace;

  @NonNull public final AppCompatImageView expandTopRecycler;

  @NonNull public final AppCompatImageView font;

  @NonNull public final AppCompatImageView gif;

  @NonNull public final AppCompatImageView insertEmoji;

  @NonNull public final AppCompatImageView leave;

  @NonNull public final AppCompatImageView lockKey;

  /**
   * lockKey and lockKey1 are separate image views; the suffix is not a list index.
   */
  @NonNull public final AppCompatImageView lockKey1;

  @NonNull public final AppCompatImageView shrinkTopRecycler;

  @NonNull public final AppCompatImageView wallpaper;

  @NonNull public final AppCompatImageView wallpaperKey;

  /**
   * Sixteen key icons numbered from 1, so keyIcon16 is the last.
   */
  @NonNull public final AppCompatImageView keyIcon1;

  @NonNull public final AppCompatImageView keyIcon2;

  @NonNull public final AppCompatImageView keyIcon3;

  @NonNull public final AppCompatImageView keyIcon4;

  @NonNull public final AppCompatImageView keyIcon5;

  @NonNull public final AppCompatImageView keyIcon6;

  @NonNull public final AppCompatImageView keyIcon7;

  @NonNull public final AppCompatImageView keyIcon8;

  @NonNull public final AppCompatImageView keyIcon9;

  @NonNull public final AppCompatImageView keyIcon10;

  @NonNull public final AppCompatImageView keyIcon11;

  @NonNull public final AppCompatImageView keyIcon12;

  @NonNull public final AppCompatImageView keyIcon13;

  @NonNull public final AppCompatImageView keyIcon14;

  @NonNull public final AppCompatImageView keyIcon15;

  @NonNull public final AppCompatImageView keyIcon16;

  @NonNull public final MainKeyboardView myInputView;

  /**
   * A LinearLayoutCompat here, whereas SheetKeyboardBinding's rlTopKeys is a nested binding; code
   * moved between the two must change type.
   */
  @NonNull public final LinearLayoutCompat rlTopKeys;

  @NonNull public final RecyclerView rvHintGenerate;

  /**
   * A ConstraintLayout, not a RecyclerView, despite the rv prefix it shares with rvHintGenerate
   * and rvMainWallpaper, so it takes no adapter.
   */
  @NonNull public final ConstraintLayout rvHintWallpaper;

  @NonNull public final RecyclerView rvMainWallpaper;

  @NonNull public final AppCompatTextView textView;

  @NonNull public final AppCompatTextView textViewd;

  @NonNull public final AppCompatTextView textVieweee;

  @NonNull public final AppCompatTextView textViewv;

  @NonNull public final AppCompatTextView textViewvv;

  @NonNull public final AppCompatTextView textViewvvv;

  @NonNull public final ConstraintLayout topLayouts;

  @NonNull public final ConstraintLayout topMainKeys;

  @NonNull public final View viewt;

  @NonNull public final View viewv;

  /**
   * Thirteen ViewStub fields follow. Each stub removes itself from its parent when inflated, and a
   * second inflate() throws IllegalStateException, so keep the view returned by inflate() rather
   * than reaching it through these fields.
   */
  @NonNull public final ViewStub viewerv;

  @NonNull public final ViewStub viewervv;

  @NonNull public final ViewStub viewetrv;

  @NonNull public final ViewStub viewew;

  @NonNull public final ViewStub viewergv;

  @NonNull public final ViewStub viewerccv;

  @NonNull public final ViewStub viewerrev;

  @NonNull public final ViewStub viewerccv2;

  @NonNull public final ViewStub viewerr;

  @NonNull public final ViewStub viewerry3;

  @NonNull public final ViewStub viewerrwwv;

  @NonNull public final ViewStub viewer;

  @NonNull public final ViewStub viewere;

  /**
   * Takes 77 positional arguments in field order. Adjacent parameters often share a type, for
   * example 13 ConstraintLayouts from cn1 to cnKeyboard and 28 AppCompatImageViews from addEmoji
   * to keyIcon16, so swapping two still compiles and binds the wrong view.
   */
  public MainKeyboardBinding(
      @NonNull CardView rootView,
      @NonNull ConstraintLayout cn1,
      @NonNull ConstraintLayout cn2,
      @NonNull ConstraintLayout cn3,
      @NonNull ConstraintLayout cn4,
      @NonNull ConstraintLayout cn5,
      @NonNull ConstraintLayout cn6,
      @NonNull ConstraintLayout cn7,
      @NonNull ConstraintLayout cn8,
      @NonNull ConstraintLayout cn9,
      @NonNull ConstraintLayout cn10,
      @NonNull ConstraintLayout cnExit,
      @NonNull ConstraintLayout cnHome,
      @NonNull ConstraintLayout cnKeyboard,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView day,
      @NonNull ConstraintLayout datecl,
      @NonNull AXSingleEmojiView inputView,
      @NonNull FrameLayout keyboardFrame,
      @NonNull View line,
      @NonNull ConstraintLayout lt,
      @NonNull AppCompatImageView addEmoji,
      @NonNull AppCompatImageView backspace,
      @NonNull AppCompatImageView expandTopRecycler,
      @NonNull AppCompatImageView font,
      @NonNull AppCompatImageView gif,
      @NonNull AppCompatImageView insertEmoji,
      @NonNull AppCompatImageView leave,
      @NonNull AppCompatImageView lockKey,
      @NonNull AppCompatImageView lockKey1,
      @NonNull AppCompatImageView shrinkTopRecycler,
      @NonNull AppCompatImageView wallpaper,
      @NonNull AppCompatImageView wallpaperKey,
      @NonNull AppCompatImageView keyIcon1,
      @NonNull AppCompatImageView keyIcon2,
      @NonNull AppCompatImageView keyIcon3,
      @NonNull AppCompatImageView keyIcon4,
      @NonNull AppCompatImageView keyIcon5,
      @NonNull AppCompatImageView keyIcon6,
      @NonNull AppCompatImageView keyIcon7,
      @NonNull AppCompatImageView keyIcon8,
      @NonNull AppCompatImageView keyIcon9,
      @NonNull AppCompatImageView keyIcon10,
      @NonNull AppCompatImageView keyIcon11,
      @NonNull AppCompatImageView keyIcon12,
      @NonNull AppCompatImageView keyIcon13,
      @NonNull AppCompatImageView keyIcon14,
      @NonNull AppCompatImageView keyIcon15,
      @NonNull AppCompatImageView keyIcon16,
      @NonNull MainKeyboardView myInputView,
      @NonNull LinearLayoutCompat rlTopKeys,
      @NonNull RecyclerView rvHintGenerate,
      @NonNull ConstraintLayout rvHintWallpaper,
      @NonNull RecyclerView rvMainWallpaper,
      @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textViewd,
      @NonNull AppCompatTextView textVieweee,
      @NonNull AppCompatTextView textViewv,
      @NonNull AppCompatTextView textViewvv,
      @NonNull AppCompatTextView textViewvvv,
      @NonNull ConstraintLayout topLayouts,
      @NonNull ConstraintLayout topMainKeys,
      @NonNull View viewt,
      @NonNull View viewv,
      @NonNull ViewStub viewerv,
      @NonNull ViewStub viewervv,
      @NonNull ViewStub viewetrv,
      @NonNull ViewStub viewew,
      @NonNull ViewStub viewergv,
      @NonNull ViewStub viewerccv,
      @NonNull ViewStub viewerrev,
      @NonNull ViewStub viewerccv2,
      @NonNull ViewStub viewerr,
      @NonNull ViewStub viewerry3,
      @NonNull ViewStub viewerrwwv,
      @NonNull ViewStub viewer,
      @NonNull ViewStub viewere) {
    // Only stores references, with no lookup or null check, so a null argument surfaces at first
    // use.
    this.rootView = rootView;
    this.cn1 = cn1;
    this.cn2 = cn2;
    this.cn3 = cn3;
    this.cn4 = cn4;
    this.cn5 = cn5;
    this.cn6 = cn6;
    this.cn7 = cn7;
    this.cn8 = cn8;
    this.cn9 = cn9;
    this.cn10 = cn10;
    this.cnExit = cnExit;
    this.cnHome = cnHome;
    this.cnKeyboard = cnKeyboard;
    this.date = date;
    this.day = day;
    this.datecl = datecl;
    this.inputView = inputView;
    this.keyboardFrame = keyboardFrame;
    this.line = line;
    this.lt = lt;
    this.addEmoji = addEmoji;
    this.backspace = backspace;
    this.expandTopRecycler = expandTopRecycler;
    this.font = font;
    this.gif = gif;
    this.insertEmoji = insertEmoji;
    this.leave = leave;
    this.lockKey = lockKey;
    this.lockKey1 = lockKey1;
    this.shrinkTopRecycler = shrinkTopRecycler;
    this.wallpaper = wallpaper;
    this.wallpaperKey = wallpaperKey;
    this.keyIcon1 = keyIcon1;
    this.keyIcon2 = keyIcon2;
    this.keyIcon3 = keyIcon3;
    this.keyIcon4 = keyIcon4;
    this.keyIcon5 = keyIcon5;
    this.keyIcon6 = keyIcon6;
    this.keyIcon7 = keyIcon7;
    this.keyIcon8 = keyIcon8;
    this.keyIcon9 = keyIcon9;
    this.keyIcon10 = keyIcon10;
    this.keyIcon11 = keyIcon11;
    this.keyIcon12 = keyIcon12;
    this.keyIcon13 = keyIcon13;
    this.keyIcon14 = keyIcon14;
    this.keyIcon15 = keyIcon15;
    this.keyIcon16 = keyIcon16;
    this.myInputView = myInputView;
    this.rlTopKeys = rlTopKeys;
    this.rvHintGenerate = rvHintGenerate;
    this.rvHintWallpaper = rvHintWallpaper;
    this.rvMainWallpaper = rvMainWallpaper;
    this.textView = textView;
    this.textViewd = textViewd;
    this.textVieweee = textVieweee;
    this.textViewv = textViewv;
    this.textViewvv = textViewvv;
    this.textViewvvv = textViewvvv;
    this.topLayouts = topLayouts;
    this.topMainKeys = topMainKeys;
    this.viewt = viewt;
    this.viewv = viewv;
    this.viewerv = viewerv;
    this.viewervv = viewervv;
    this.viewetrv = viewetrv;
    this.viewew = viewew;
    this.viewergv = viewergv;
    this.viewerccv = viewerccv;
    this.viewerrev = viewerrev;
    this.viewerccv2 = viewerccv2;
    this.viewerr = viewerr;
    this.viewerry3 = viewerry3;
    this.viewerrwwv = viewerrwwv;
    this.viewer = viewer;
    this.viewere = viewere;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

}
