/*
 * Gives the keyboard's main layout one object holding every view the keyboard code touches.
 * inflate builds the main_keyboard layout and passes its root to bind, which looks up each
 * required id in a fixed order under that root, stops at the first one missing and throws a
 * NullPointerException naming it. When all are found bind calls the constructor, which stores each
 * view under its id name, then fills a second set of fields that point at the same view objects
 * under other names, and last looks up two banner views directly. Because the names share objects,
 * a visibility, listener or layout change made through one name is seen through every other name
 * for that view.
 */
package com.selrabex.fotoaikeyboard.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Fields come in two sets: the first is named after layout ids and filled from constructor
 * arguments; the second holds no new views, only extra references to views of the first set, so
 * the number of distinct views is set by the first set alone.
 */
public final class MainKeyboardBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The root card; bind casts whatever root it is given to CardView, so a layout with another root
   * type fails with ClassCastException after all lookups succeed.
   */
  @NonNull public final CardView rootView;

  /**
   * cn1 through cn10 are looked up in numeric order; cn1 is also reachable as layoutTwo and
   * premiumLockLayout, so hiding one of those hides cn1.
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

  /**
   * cnExit has no second name; only this field reaches it.
   */
  @NonNull public final ConstraintLayout cnExit;

  /**
   * Also held as layoutSeventeen, homeOverlay and updateOverlay, all the same object, so showing
   * the home overlay also shows the update overlay and the reverse.
   */
  @NonNull public final ConstraintLayout cnHome;

  /**
   * Also held as layoutThree.
   */
  @NonNull public final ConstraintLayout cnKeyboard;

  /**
   * Also held as subtitleText; day, its neighbour, has no second name.
   */
  @NonNull public final AppCompatTextView date;

  @NonNull public final AppCompatTextView day;

  @NonNull public final ConstraintLayout datecl;

  /**
   * Also held as inputOverlay; this is an AXSingleEmojiView, a different type from myInputView
   * below.
   */
  @NonNull public final AXSingleEmojiView inputView;

  /**
   * keyboardFrame, datecl and lt have no second names and are reached only through their id names.
   */
  @NonNull public final FrameLayout keyboardFrame;

  @NonNull public final View line;

  @NonNull public final ConstraintLayout lt;

  /**
   * Of this group, addEmoji, expandTopRecycler, lockKey1 and shrinkTopRecycler have no second
   * names; the others are aliased below, such as backspace as imageEleven.
   */
  @NonNull public final AppCompatImageView addEmoji;

  @NonNull public final AppCompatImageView backspace;

  @NonNull public final AppCompatImageView expandTopRecycler;

  @NonNull public final AppCompatImageView font;

  @NonNull public final AppCompatImageView gif;

  @NonNull public final AppCompatImageView insertEmoji;

  @NonNull public final AppCompatImageView leave;

  /**
   * lockKey is also premiumLockIcon; lockKey1 is a separate view with no alias, so lock changes
   * made through premiumLockIcon never reach lockKey1.
   */
  @NonNull public final AppCompatImageView lockKey;

  @NonNull public final AppCompatImageView lockKey1;

  @NonNull public final AppCompatImageView shrinkTopRecycler;

  @NonNull public final AppCompatImageView wallpaper;

  @NonNull public final AppCompatImageView wallpaperKey;

  /**
   * keyIcon1 to keyIcon9 are aliased in order to imageFive, imageSix, imageSeven, imageEight,
   * imageTen, imageTwelve, imageEighteen, imageTwenty and imageTwentyEight; for example keyIcon5
   * is imageTen. keyIcon10 to keyIcon16 have no aliases.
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

  /**
   * Also held as keyboardView.
   */
  @NonNull public final MainKeyboardView myInputView;

  /**
   * Also held as toolbar; a LinearLayoutCompat, unlike the ConstraintLayout rows around it.
   */
  @NonNull public final LinearLayoutCompat rlTopKeys;

  /**
   * rvHintGenerate and rvMainWallpaper are RecyclerViews with no aliases.
   */
  @NonNull public final RecyclerView rvHintGenerate;

  /**
   * Typed ConstraintLayout, not RecyclerView, so adapter calls cannot be made on this field.
   */
  @NonNull public final ConstraintLayout rvHintWallpaper;

  @NonNull public final RecyclerView rvMainWallpaper;

  /**
   * The six text views from textView to textViewvvv are also labelOne to labelSix in that order.
   */
  @NonNull public final AppCompatTextView textView;

  @NonNull public final AppCompatTextView textViewd;

  @NonNull public final AppCompatTextView textVieweee;

  @NonNull public final AppCompatTextView textViewv;

  /**
   * Besides labelFive this view is btnUpdateLater, and textViewvvv is both labelSix and
   * btnUpdateNow, so text or click handlers set through one name replace those set through the
   * other.
   */
  @NonNull public final AppCompatTextView textViewvv;

  @NonNull public final AppCompatTextView textViewvvv;

  /**
   * topLayouts is also layoutSixteen and topMainKeys is also layoutTwelve.
   */
  @NonNull public final ConstraintLayout topLayouts;

  @NonNull public final ConstraintLayout topMainKeys;

  /**
   * viewt is also viewTwo and viewv is also bottomSpacer; line, earlier, is viewOne.
   */
  @NonNull public final View viewt;

  @NonNull public final View viewv;

  /**
   * The thirteen ViewStub fields start here. Inflating a stub removes it from its parent, so
   * afterwards each stub field still refers to the detached stub; the inflated view comes only
   * from the inflate call's return value. viewerv is also kamojiStub.
   */
  @NonNull public final ViewStub viewerv;

  /**
   * viewervv, viewerccv, viewerrev, viewerccv2, viewerry3, viewerrwwv and viewer have no aliases.
   */
  @NonNull public final ViewStub viewervv;

  @NonNull public final ViewStub viewetrv;

  @NonNull public final ViewStub viewew;

  /**
   * This one stub carries three more names, stubFive, clipboardRoot and panelContainer, so
   * inflating it through any of them uses it up for all.
   */
  @NonNull public final ViewStub viewergv;

  @NonNull public final ViewStub viewerccv;

  @NonNull public final ViewStub viewerrev;

  @NonNull public final ViewStub viewerccv2;

  /**
   * viewerr is also stubNine; viewetrv is stubThree and viewew is stubFour.
   */
  @NonNull public final ViewStub viewerr;

  @NonNull public final ViewStub viewerry3;

  @NonNull public final ViewStub viewerrwwv;

  @NonNull public final ViewStub viewer;

  /**
   * Also held as stubThirteen and languageRoot, one stub under three names.
   */
  @NonNull public final ViewStub viewere;

  /**
   * The same views under the names the keyboard's panels read them by (the renaming gave the
   * readers other names than the layout's ids).
   */
  @NonNull public final CardView cardRoot;

  /**
   * Each field from here down to languageRoot is filled only in the constructor from an id-named
   * argument, never by its own lookup.
   */
  @NonNull public final MainKeyboardView keyboardView;

  @NonNull public final AXSingleEmojiView inputOverlay;

  @NonNull public final LinearLayoutCompat toolbar;

  @NonNull public final AppCompatImageView imageOne;

  @NonNull public final AppCompatImageView imageTwo;

  @NonNull public final AppCompatImageView imageEleven;

  @NonNull public final AppCompatImageView imageThirteen;

  @NonNull public final AppCompatImageView imageFourteen;

  @NonNull public final AppCompatImageView imageNineteen;

  @NonNull public final AppCompatImageView imageTwentySeven;

  /**
   * Points at lockKey, not lockKey1.
   */
  @NonNull public final AppCompatImageView premiumLockIcon;

  @NonNull public final AppCompatImageView imageFive;

  @NonNull public final AppCompatImageView imageSix;

  @NonNull public final AppCompatImageView imageSeven;

  @NonNull public final AppCompatImageView imageEight;

  @NonNull public final AppCompatImageView imageTen;

  @NonNull public final AppCompatImageView imageTwelve;

  @NonNull public final AppCompatImageView imageEighteen;

  @NonNull public final AppCompatImageView imageTwenty;

  @NonNull public final AppCompatImageView imageTwentyEight;

  @NonNull public final ConstraintLayout layoutThree;

  @NonNull public final ConstraintLayout layoutTwelve;

  @NonNull public final ConstraintLayout layoutSixteen;

  @NonNull public final ConstraintLayout layoutSeventeen;

  /**
   * homeOverlay, updateOverlay and layoutSeventeen are all cnHome.
   */
  @NonNull public final ConstraintLayout homeOverlay;

  @NonNull public final ConstraintLayout updateOverlay;

  @NonNull public final ConstraintLayout layoutTwo;

  @NonNull public final ConstraintLayout premiumLockLayout;

  @NonNull public final ConstraintLayout layoutFour;

  @NonNull public final ConstraintLayout layoutFive;

  @NonNull public final ConstraintLayout layoutSix;

  @NonNull public final ConstraintLayout layoutSeven;

  /**
   * cn5, the same object as layoutSeven.
   */
  @NonNull public final ConstraintLayout suggestionBar;

  @NonNull public final ConstraintLayout layoutNine;

  @NonNull public final ConstraintLayout layoutEleven;

  @NonNull public final ConstraintLayout layoutThirteen;

  @NonNull public final ConstraintLayout layoutFifteen;

  @NonNull public final ConstraintLayout layoutEighteen;

  /**
   * cn10, the same object as layoutEighteen.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final AppCompatTextView labelOne;

  @NonNull public final AppCompatTextView labelTwo;

  @NonNull public final AppCompatTextView labelThree;

  @NonNull public final AppCompatTextView labelFour;

  @NonNull public final AppCompatTextView labelFive;

  /**
   * textViewvv, the same object as labelFive.
   */
  @NonNull public final AppCompatTextView btnUpdateLater;

  @NonNull public final AppCompatTextView labelSix;

  /**
   * textViewvvv, the same object as labelSix.
   */
  @NonNull public final AppCompatTextView btnUpdateNow;

  @NonNull public final AppCompatTextView subtitleText;

  @NonNull public final View viewOne;

  @NonNull public final View viewTwo;

  /**
   * viewv under another name.
   */
  @NonNull public final View bottomSpacer;

  @NonNull public final ViewStub kamojiStub;

  @NonNull public final ViewStub stubThree;

  @NonNull public final ViewStub stubFour;

  @NonNull public final ViewStub stubFive;

  /**
   * The viewergv stub, typed ViewStub here while panelContainer holds the same stub typed only as
   * View.
   */
  @NonNull public final ViewStub clipboardRoot;

  /** ClipboardPanel's names: the keyboard's card and the clipboard panel that takes its size while open. */
  @NonNull public final View mainContainer;

  /**
   * viewergv again, typed View, so stub methods need a cast through this name.
   */
  @NonNull public final View panelContainer;

  @NonNull public final ViewStub stubNine;

  @NonNull public final ViewStub stubThirteen;

  /**
   * The viewere stub, the same object as stubThirteen.
   */
  @NonNull public final ViewStub languageRoot;
  /** The 24-hour banner's image and close button inside bannerContainer (AdCallbackRunnable 8). */
  @NonNull public final AppCompatImageView imageThree;
  /**
   * Unlike every other field, the two banner views are not looked up by bind and not checked for
   * null.
   */
  @NonNull public final AppCompatImageView imageFour;


  /**
   * Arguments are positional and many share a type, so two adjacent ConstraintLayout or ViewStub
   * arguments swapped by mistake still compile and bind the wrong views.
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
    // Each id-named field takes its own argument; nothing is copied or checked.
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
    // From here on no new views are found; every alias takes a reference already stored above, so
    // identity checks between an alias and its source return true.
    this.cardRoot = rootView;
    this.keyboardView = myInputView;
    this.inputOverlay = inputView;
    this.toolbar = rlTopKeys;
    this.imageOne = insertEmoji;
    this.imageTwo = gif;
    this.imageEleven = backspace;
    this.imageThirteen = leave;
    this.imageFourteen = wallpaper;
    this.imageNineteen = font;
    this.imageTwentySeven = wallpaperKey;
    this.premiumLockIcon = lockKey;
    this.imageFive = keyIcon1;
    this.imageSix = keyIcon2;
    this.imageSeven = keyIcon3;
    this.imageEight = keyIcon4;
    this.imageTen = keyIcon5;
    this.imageTwelve = keyIcon6;
    this.imageEighteen = keyIcon7;
    this.imageTwenty = keyIcon8;
    this.imageTwentyEight = keyIcon9;
    // Three overlay names, layoutSeventeen, homeOverlay and updateOverlay, resolve to cnHome two
    // lines down.
    this.layoutThree = cnKeyboard;
    this.layoutTwelve = topMainKeys;
    this.layoutSixteen = topLayouts;
    this.layoutSeventeen = cnHome;
    this.homeOverlay = cnHome;
    this.updateOverlay = cnHome;
    // cn1 gets two aliases; the same pattern follows for cn5 and cn10.
    this.layoutTwo = cn1;
    this.premiumLockLayout = cn1;
    this.layoutFour = cn2;
    this.layoutFive = cn3;
    this.layoutSix = cn4;
    this.layoutSeven = cn5;
    this.suggestionBar = cn5;
    this.layoutNine = cn6;
    this.layoutEleven = cn7;
    this.layoutThirteen = cn8;
    this.layoutFifteen = cn9;
    this.layoutEighteen = cn10;
    this.contentLayout = cn10;
    this.labelOne = textView;
    this.labelTwo = textViewd;
    this.labelThree = textVieweee;
    this.labelFour = textViewv;
    this.labelFive = textViewvv;
    // A second name for textViewvv, already labelFive.
    this.btnUpdateLater = textViewvv;
    this.labelSix = textViewvvv;
    // A second name for textViewvvv, already labelSix.
    this.btnUpdateNow = textViewvvv;
    this.subtitleText = date;
    this.viewOne = line;
    this.viewTwo = viewt;
    this.bottomSpacer = viewv;
    this.kamojiStub = viewerv;
    this.stubThree = viewetrv;
    this.stubFour = viewew;
    this.stubFive = viewergv;
    // clipboardRoot and panelContainer both take viewergv, the same stub also stored as stubFive.
    this.clipboardRoot = viewergv;
    // The root card again, now typed as View.
    this.mainContainer = rootView;
    this.panelContainer = viewergv;
    this.stubNine = viewerr;
    this.stubThirteen = viewere;
    // stubThirteen and languageRoot both take viewere.
    this.languageRoot = viewere;
    // Plain findViewById on the root, run inside the constructor, so any caller of the constructor
    // triggers it; a missing bannerImage or bannerClose id leaves the field null instead of
    // throwing as bind does.
    this.imageThree = rootView.findViewById(R.id.bannerImage);
    this.imageFour = rootView.findViewById(R.id.bannerClose);
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates main_keyboard unattached, adds it to parent when asked, then hands the new root to
   * bind.
   */
  @NonNull
  public static MainKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts to
    // CardView.
    View root = inflater.inflate(R.layout.main_keyboard, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a lookup fails the inflated view already sits in the parent.
      parent.addView(root);
    }
    // All lookups and the null-id exception come from bind.
    return bind(root);
  }

  /**
   * Looks up every id-named view in a fixed order and builds the binding, or throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static MainKeyboardBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    // A break leaves this block, skips the return at its end and lands on the throw below, so the
    // throw runs only after a failed lookup.
    missingId: {
      id = R.id.cn1;
      // Each lookup starts at rootView; the result is assigned to the declared type, so a view
      // with the right id but another class fails here with ClassCastException instead of reaching
      // the null check.
      ConstraintLayout cn1 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn1 == null) {
        break missingId;
      }
      id = R.id.cn2;
      ConstraintLayout cn2 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn2 == null) {
        break missingId;
      }
      id = R.id.cn3;
      ConstraintLayout cn3 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn3 == null) {
        break missingId;
      }
      id = R.id.cn4;
      ConstraintLayout cn4 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn4 == null) {
        break missingId;
      }
      id = R.id.cn5;
      ConstraintLayout cn5 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn5 == null) {
        break missingId;
      }
      id = R.id.cn6;
      ConstraintLayout cn6 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn6 == null) {
        break missingId;
      }
      id = R.id.cn7;
      ConstraintLayout cn7 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn7 == null) {
        break missingId;
      }
      id = R.id.cn8;
      ConstraintLayout cn8 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn8 == null) {
        break missingId;
      }
      id = R.id.cn9;
      ConstraintLayout cn9 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn9 == null) {
        break missingId;
      }
      // For example, if cn1 to cn9 are found but cn10 is not, id holds R.id.cn10 at the break and
      // the message ends with the cn10 entry name.
      id = R.id.cn10;
      ConstraintLayout cn10 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cn10 == null) {
        break missingId;
      }
      id = R.id.cnExit;
      ConstraintLayout cnExit = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cnExit == null) {
        break missingId;
      }
      id = R.id.cnHome;
      ConstraintLayout cnHome = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cnHome == null) {
        break missingId;
      }
      id = R.id.cnKeyboard;
      ConstraintLayout cnKeyboard = ViewFinder.findViewByIdRecursive(id, rootView);
      if (cnKeyboard == null) {
        break missingId;
      }
      id = R.id.date;
      AppCompatTextView date = ViewFinder.findViewByIdRecursive(id, rootView);
      if (date == null) {
        break missingId;
      }
      id = R.id.day;
      AppCompatTextView day = ViewFinder.findViewByIdRecursive(id, rootView);
      if (day == null) {
        break missingId;
      }
      id = R.id.datecl;
      ConstraintLayout datecl = ViewFinder.findViewByIdRecursive(id, rootView);
      if (datecl == null) {
        break missingId;
      }
      // An AXSingleEmojiView; the layout must use this class for inputView or the assignment
      // fails.
      id = R.id.inputView;
      AXSingleEmojiView inputView = ViewFinder.findViewByIdRecursive(id, rootView);
      if (inputView == null) {
        break missingId;
      }
      id = R.id.keyboardFrame;
      FrameLayout keyboardFrame = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyboardFrame == null) {
        break missingId;
      }
      id = R.id.line;
      View line = ViewFinder.findViewByIdRecursive(id, rootView);
      if (line == null) {
        break missingId;
      }
      id = R.id.lt;
      ConstraintLayout lt = ViewFinder.findViewByIdRecursive(id, rootView);
      if (lt == null) {
        break missingId;
      }
      id = R.id.addEmoji;
      AppCompatImageView addEmoji = ViewFinder.findViewByIdRecursive(id, rootView);
      if (addEmoji == null) {
        break missingId;
      }
      id = R.id.backspace;
      AppCompatImageView backspace = ViewFinder.findViewByIdRecursive(id, rootView);
      if (backspace == null) {
        break missingId;
      }
      id = R.id.expandTopRecycler;
      AppCompatImageView expandTopRecycler = ViewFinder.findViewByIdRecursive(id, rootView);
      if (expandTopRecycler == null) {
        break missingId;
      }
      id = R.id.font;
      AppCompatImageView font = ViewFinder.findViewByIdRecursive(id, rootView);
      if (font == null) {
        break missingId;
      }
      id = R.id.gif;
      AppCompatImageView gif = ViewFinder.findViewByIdRecursive(id, rootView);
      if (gif == null) {
        break missingId;
      }
      id = R.id.insertEmoji;
      AppCompatImageView insertEmoji = ViewFinder.findViewByIdRecursive(id, rootView);
      if (insertEmoji == null) {
        break missingId;
      }
      id = R.id.leave;
      AppCompatImageView leave = ViewFinder.findViewByIdRecursive(id, rootView);
      if (leave == null) {
        break missingId;
      }
      id = R.id.lockKey;
      AppCompatImageView lockKey = ViewFinder.findViewByIdRecursive(id, rootView);
      if (lockKey == null) {
        break missingId;
      }
      id = R.id.lockKey1;
      AppCompatImageView lockKey1 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (lockKey1 == null) {
        break missingId;
      }
      id = R.id.shrinkTopRecycler;
      AppCompatImageView shrinkTopRecycler = ViewFinder.findViewByIdRecursive(id, rootView);
      if (shrinkTopRecycler == null) {
        break missingId;
      }
      id = R.id.wallpaper;
      AppCompatImageView wallpaper = ViewFinder.findViewByIdRecursive(id, rootView);
      if (wallpaper == null) {
        break missingId;
      }
      id = R.id.wallpaperKey;
      AppCompatImageView wallpaperKey = ViewFinder.findViewByIdRecursive(id, rootView);
      if (wallpaperKey == null) {
        break missingId;
      }
      // The sixteen key icons are checked one by one; a layout missing keyIcon16 fails only after
      // the first fifteen are found.
      id = R.id.keyIcon1;
      AppCompatImageView keyIcon1 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon1 == null) {
        break missingId;
      }
      id = R.id.keyIcon2;
      AppCompatImageView keyIcon2 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon2 == null) {
        break missingId;
      }
      id = R.id.keyIcon3;
      AppCompatImageView keyIcon3 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon3 == null) {
        break missingId;
      }
      id = R.id.keyIcon4;
      AppCompatImageView keyIcon4 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon4 == null) {
        break missingId;
      }
      id = R.id.keyIcon5;
      AppCompatImageView keyIcon5 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon5 == null) {
        break missingId;
      }
      id = R.id.keyIcon6;
      AppCompatImageView keyIcon6 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon6 == null) {
        break missingId;
      }
      id = R.id.keyIcon7;
      AppCompatImageView keyIcon7 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon7 == null) {
        break missingId;
      }
      id = R.id.keyIcon8;
      AppCompatImageView keyIcon8 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon8 == null) {
        break missingId;
      }
      id = R.id.keyIcon9;
      AppCompatImageView keyIcon9 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon9 == null) {
        break missingId;
      }
      id = R.id.keyIcon10;
      AppCompatImageView keyIcon10 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon10 == null) {
        break missingId;
      }
      id = R.id.keyIcon11;
      AppCompatImageView keyIcon11 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon11 == null) {
        break missingId;
      }
      id = R.id.keyIcon12;
      AppCompatImageView keyIcon12 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon12 == null) {
        break missingId;
      }
      id = R.id.keyIcon13;
      AppCompatImageView keyIcon13 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon13 == null) {
        break missingId;
      }
      id = R.id.keyIcon14;
      AppCompatImageView keyIcon14 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon14 == null) {
        break missingId;
      }
      id = R.id.keyIcon15;
      AppCompatImageView keyIcon15 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon15 == null) {
        break missingId;
      }
      id = R.id.keyIcon16;
      AppCompatImageView keyIcon16 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (keyIcon16 == null) {
        break missingId;
      }
      // Must be a MainKeyboardView; this view becomes keyboardView through the constructor.
      id = R.id.myInputView;
      MainKeyboardView myInputView = ViewFinder.findViewByIdRecursive(id, rootView);
      if (myInputView == null) {
        break missingId;
      }
      id = R.id.rlTopKeys;
      LinearLayoutCompat rlTopKeys = ViewFinder.findViewByIdRecursive(id, rootView);
      if (rlTopKeys == null) {
        break missingId;
      }
      id = R.id.rvHintGenerate;
      RecyclerView rvHintGenerate = ViewFinder.findViewByIdRecursive(id, rootView);
      if (rvHintGenerate == null) {
        break missingId;
      }
      // Looked up as a ConstraintLayout, matching its field type.
      id = R.id.rvHintWallpaper;
      ConstraintLayout rvHintWallpaper = ViewFinder.findViewByIdRecursive(id, rootView);
      if (rvHintWallpaper == null) {
        break missingId;
      }
      id = R.id.rvMainWallpaper;
      RecyclerView rvMainWallpaper = ViewFinder.findViewByIdRecursive(id, rootView);
      if (rvMainWallpaper == null) {
        break missingId;
      }
      // The six text views follow in field order; the first one missing decides the message.
      id = R.id.textView;
      AppCompatTextView textView = ViewFinder.findViewByIdRecursive(id, rootView);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textViewd;
      AppCompatTextView textViewd = ViewFinder.findViewByIdRecursive(id, rootView);
      if (textViewd == null) {
        break missingId;
      }
      id = R.id.textVieweee;
      AppCompatTextView textVieweee = ViewFinder.findViewByIdRecursive(id, rootView);
      if (textVieweee == null) {
        break missingId;
      }
      id = R.id.textViewv;
      AppCompatTextView textViewv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (textViewv == null) {
        break missingId;
      }
      id = R.id.textViewvv;
      AppCompatTextView textViewvv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (textViewvv == null) {
        break missingId;
      }
      id = R.id.textViewvvv;
      AppCompatTextView textViewvvv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (textViewvvv == null) {
        break missingId;
      }
      id = R.id.topLayouts;
      ConstraintLayout topLayouts = ViewFinder.findViewByIdRecursive(id, rootView);
      if (topLayouts == null) {
        break missingId;
      }
      id = R.id.topMainKeys;
      ConstraintLayout topMainKeys = ViewFinder.findViewByIdRecursive(id, rootView);
      if (topMainKeys == null) {
        break missingId;
      }
      id = R.id.viewt;
      View viewt = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewt == null) {
        break missingId;
      }
      id = R.id.viewv;
      View viewv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewv == null) {
        break missingId;
      }
      // The thirteen stubs are looked up last; a stub already inflated is no longer in the tree,
      // so binding after inflating one fails here.
      id = R.id.viewerv;
      ViewStub viewerv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerv == null) {
        break missingId;
      }
      id = R.id.viewervv;
      ViewStub viewervv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewervv == null) {
        break missingId;
      }
      id = R.id.viewetrv;
      ViewStub viewetrv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewetrv == null) {
        break missingId;
      }
      id = R.id.viewew;
      ViewStub viewew = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewew == null) {
        break missingId;
      }
      // This one stub feeds stubFive, clipboardRoot and panelContainer.
      id = R.id.viewergv;
      ViewStub viewergv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewergv == null) {
        break missingId;
      }
      id = R.id.viewerccv;
      ViewStub viewerccv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerccv == null) {
        break missingId;
      }
      id = R.id.viewerrev;
      ViewStub viewerrev = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerrev == null) {
        break missingId;
      }
      id = R.id.viewerccv2;
      ViewStub viewerccv2 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerccv2 == null) {
        break missingId;
      }
      id = R.id.viewerr;
      ViewStub viewerr = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerr == null) {
        break missingId;
      }
      id = R.id.viewerry3;
      ViewStub viewerry3 = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerry3 == null) {
        break missingId;
      }
      id = R.id.viewerrwwv;
      ViewStub viewerrwwv = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewerrwwv == null) {
        break missingId;
      }
      id = R.id.viewer;
      ViewStub viewer = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewer == null) {
        break missingId;
      }
      // The final required id; passing this check means every lookup above succeeded.
      id = R.id.viewere;
      ViewStub viewere = ViewFinder.findViewByIdRecursive(id, rootView);
      if (viewere == null) {
        break missingId;
      }
      // Reached only when nothing was missing; the CardView cast here is the last step that can
      // fail.
      return new MainKeyboardBinding((CardView) rootView, cn1, cn2, cn3, cn4, cn5, cn6, cn7, cn8, cn9, cn10, cnExit, cnHome, cnKeyboard, date, day, datecl, inputView, keyboardFrame, line, lt, addEmoji, backspace, expandTopRecycler, font, gif, insertEmoji, leave, lockKey, lockKey1, shrinkTopRecycler, wallpaper, wallpaperKey, keyIcon1, keyIcon2, keyIcon3, keyIcon4, keyIcon5, keyIcon6, keyIcon7, keyIcon8, keyIcon9, keyIcon10, keyIcon11, keyIcon12, keyIcon13, keyIcon14, keyIcon15, keyIcon16, myInputView, rlTopKeys, rvHintGenerate, rvHintWallpaper, rvMainWallpaper, textView, textViewd, textVieweee, textViewv, textViewvv, textViewvvv, topLayouts, topMainKeys, viewt, viewv, viewerv, viewervv, viewetrv, viewew, viewergv, viewerccv, viewerrev, viewerccv2, viewerr, viewerry3, viewerrwwv, viewer, viewere);
    }
    // id still holds the last id tried, which is the missing one; getResourceName returns its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
