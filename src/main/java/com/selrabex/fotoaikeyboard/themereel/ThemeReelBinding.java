/*
 * Binds the views of several different screen layouts through one class, with layoutType recording
 * which layout was bound. Each constructor overload fixes a layoutType and stores its views in the
 * same ten positional fields, so what a field holds depends on the type. Most overloads then call
 * setNames, which copies those fields into the readers' names such as root, textView and
 * recyclerView. Each static inflate method inflates one layout, looks up its required views in a
 * fixed order and builds the matching overload, or throws NullPointerException naming the first
 * view not found.
 */
package com.selrabex.fotoaikeyboard.themereel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Callers must check layoutType before casting a field, since the same field holds unrelated
 * widget classes in different layouts.
 */
public final class ThemeReelBinding implements ViewBinding {

    // Selects which layout this binding holds; decides what the root view is
    public final int layoutType;
    /**
     * For type 0 this is an inner layout, not the root; getRoot returns the card held in imgPro
     * instead.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The View-typed slots change class by layout: progressBar is a ProgressBar in type 5, a
     * LottieAnimationView in type 4 and a DynamicGradientTextView tab in type 3.
     */
    @NonNull
    public final View imgBack;
    @NonNull
    public final View imgPro;
    @NonNull
    public final View imgShare;
    @NonNull
    public final View ivSwipeArrow;
    /**
     * Declared Object because type 6 stores a ViewBinding here. It holds a ProgressBar in type 8
     * and a ConstraintLayout in type 5, and it is null in types 3 and 7.
     */
    @NonNull
    public final Object llTopButtons;
    /**
     * In a binding built by inflate this is the same object as rootView; type 6 stores a
     * LanguageHeaderBinding here.
     */
    public final Object rootViewOgg;
    @NonNull
    public final View progressBar;
    @NonNull
    public final View rvThemes;
    /**
     * A ViewPager2 in types 3 and 6 and a KeyboardItemBinding in type 8; null in type 7.
     */
    @NonNull
    public final Object swipeTipIndicator;
    // More names readers use for the same positions (setNames).
    public View cardView, titleText, nextText, doneButton, noDataStub;

    // The app redirect dialog's names for the type 0 views (dialog root, not-now, flexible and immediate buttons,
    // app icon, flexible button row, description and title).
    public View root, textView, buttonFlexible, auxView, imageButton, container, recyclerView, swipeTip;
    // The image-generate screen's premium icon (type 3); recyclerView and swipeTip there are its
    // text-to-image tab and its pager.
    public View premiumIcon;

    /**
     * The caller chooses layoutType here, and its eleven parameters keep it apart from the
     * ten-parameter overloads. Passing 0 makes setNames call getRoot, which casts imgPro to
     * CardView and throws ClassCastException if imgPro is any other view.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull View imgPro,
                            @NonNull View llTopButtons,
                            @NonNull ConstraintLayout rootViewOgg,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatImageView progressBar,
                            @NonNull View rvThemes,
                            @NonNull Object swipeTipIndicator,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull AppCompatTextView ivSwipeArrow,
                            int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.imgPro = imgPro;
        this.llTopButtons = llTopButtons;
        this.rootViewOgg = rootViewOgg;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.swipeTipIndicator = swipeTipIndicator;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        // Runs last because it reads every positional field and layoutType.
        setNames();
    }

    /**
     * Type 0 is chosen by the CardView first parameter. This overload skips setNames, so cardView,
     * titleText, nextText, doneButton and noDataStub stay null, and the LinearLayout in
     * progressBar gets no reader name.
     */
    public ThemeReelBinding(@NonNull CardView imgPro,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull AppCompatTextView ivSwipeArrow,
                            @NonNull AppCompatTextView llTopButtons,
                            @NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull LinearLayout rootViewOgg,
                            @NonNull LinearLayout progressBar,
                            @NonNull AppRedirectorCustomTextView rvThemes,
                            @NonNull AppRedirectorCustomTextView swipeTipIndicator) {
        this.layoutType = 0;
        this.imgPro = imgPro;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        this.llTopButtons = llTopButtons;
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rootViewOgg = rootViewOgg;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.swipeTipIndicator = swipeTipIndicator;
        // The card is root, matching what getRoot returns for type 0.
        this.root = imgPro;
        this.textView = imgShare;
        this.buttonFlexible = ivSwipeArrow;
        this.auxView = llTopButtons;
        this.imageButton = imgBack;
        this.container = rootViewOgg;
        this.recyclerView = rvThemes;
        this.swipeTip = swipeTipIndicator;
    }

    /**
     * Type 5 is the overload inflate calls. Overloads are picked by the static types of the
     * arguments, so changing one parameter type can send existing calls to a different layout
     * type.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatImageView imgPro,
                            @NonNull AppCompatImageView imgShare,
                            @NonNull AppCompatImageView ivSwipeArrow,
                            @NonNull ConstraintLayout llTopButtons,
                            @NonNull ConstraintLayout rootViewOgg,
                            @NonNull ProgressBar progressBar,
                            @NonNull RecyclerView rvThemes,

                            @NonNull ConstraintLayout swipeTipIndicator) {
        this.layoutType = 5;
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgPro = imgPro;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        this.llTopButtons = llTopButtons;
        this.rootViewOgg = rootViewOgg;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.swipeTipIndicator = swipeTipIndicator;
        setNames();
    }

    /**
     * In type 4, setNames makes container the image view in rootViewOgg and auxView the
     * FrameLayout in llTopButtons.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout imgPro,
                            @NonNull FrameLayout llTopButtons,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatImageView rootViewOgg,
                            @NonNull LottieAnimationView progressBar,
                            @NonNull RecyclerView rvThemes,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull AppCompatTextView ivSwipeArrow,
                            @NonNull View swipeTipIndicator) {
        this.layoutType = 4;
        this.rootView = rootView;
        this.imgPro = imgPro;
        this.llTopButtons = llTopButtons;
        this.imgBack = imgBack;
        this.rootViewOgg = rootViewOgg;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        this.swipeTipIndicator = swipeTipIndicator;
        setNames();
    }

    /**
     * In type 2, llTopButtons is an edit text, so auxView gives readers that input field.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout imgPro,
                            @NonNull AppCompatEditText llTopButtons,
                            @NonNull FrameLayout rootViewOgg,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatImageView progressBar,
                            @NonNull AppCompatImageView rvThemes,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull AppCompatTextView ivSwipeArrow,
                            @NonNull View swipeTipIndicator) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.imgPro = imgPro;
        this.llTopButtons = llTopButtons;
        this.rootViewOgg = rootViewOgg;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        this.swipeTipIndicator = swipeTipIndicator;
        setNames();
    }

    /**
     * In type 1, rvThemes is a HorizontalScrollView, so recyclerView points at it, not at a
     * RecyclerView.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout imgPro,
                            @NonNull ConstraintLayout llTopButtons,
                            @NonNull FrameLayout rootViewOgg,
                            @NonNull FrameLayout progressBar,
                            @NonNull HorizontalScrollView rvThemes,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatImageView swipeTipIndicator,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull AppCompatTextView ivSwipeArrow) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.imgPro = imgPro;
        this.llTopButtons = llTopButtons;
        this.rootViewOgg = rootViewOgg;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.imgBack = imgBack;
        this.swipeTipIndicator = swipeTipIndicator;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        setNames();
    }

    /**
     * In type 6, llTopButtons and rootViewOgg hold binding objects, so setNames leaves auxView and
     * container null whenever they are not Views. swipeTip gets the pager.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout imgPro,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatImageView ivSwipeArrow,
                            @NonNull ViewBinding llTopButtons,
                            @NonNull LanguageHeaderBinding rootViewOgg,
                            @NonNull DynamicGradientTextView progressBar,
                            @NonNull DynamicGradientTextView rvThemes,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull ViewPager2 swipeTipIndicator) {
        this.layoutType = 6;
        this.rootView = rootView;
        this.imgPro = imgPro;
        this.imgBack = imgBack;
        this.ivSwipeArrow = ivSwipeArrow;
        this.llTopButtons = llTopButtons;
        this.rootViewOgg = rootViewOgg;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.imgShare = imgShare;
        this.swipeTipIndicator = swipeTipIndicator;
        setNames();
    }

    /**
     * Parameter order differs from field order here: the ProgressBar goes to llTopButtons and the
     * RecyclerViews go to imgBack and progressBar. swipeTip becomes null unless the
     * KeyboardItemBinding is itself a View.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout imgPro,
                            @NonNull ConstraintLayout imgShare,
                            @NonNull ViewStub ivSwipeArrow,
                            @NonNull LinearLayout rootViewOgg,
                            @NonNull ProgressBar llTopButtons,
                            @NonNull RecyclerView imgBack,
                            @NonNull RecyclerView progressBar,
                            @NonNull NestedScrollView rvThemes,
                            @NonNull KeyboardItemBinding swipeTipIndicator) {
        this.layoutType = 8;
        this.rootView = rootView;
        this.imgPro = imgPro;
        this.imgShare = imgShare;
        this.ivSwipeArrow = ivSwipeArrow;
        this.rootViewOgg = rootViewOgg;
        this.llTopButtons = llTopButtons;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvThemes = rvThemes;
        this.swipeTipIndicator = swipeTipIndicator;
        setNames();
    }

    /**
     * Type 3, the image-generate screen: its two tabs (text to image in rvThemes, transform in
     * progressBar), premium icon and pager. The fields its layout lacks stay null.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull DynamicGradientTextView rvThemes,
                            @NonNull DynamicGradientTextView progressBar,
                            @NonNull AppCompatImageView imgPro,
                            @NonNull ViewPager2 swipeTipIndicator) {
        this.layoutType = 3;
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rvThemes = rvThemes;
        this.progressBar = progressBar;
        this.imgPro = imgPro;
        this.swipeTipIndicator = swipeTipIndicator;
        // Java requires every final field to be assigned in each constructor, hence the explicit
        // nulls. setNames is not called, so root, cardView, textView and the other readers' names
        // not set below stay null; use getRoot for the root.
        this.imgShare = null;
        this.ivSwipeArrow = null;
        this.llTopButtons = null;
        this.rootViewOgg = null;
        this.recyclerView = rvThemes;
        this.swipeTip = swipeTipIndicator;
        this.premiumIcon = imgPro;
    }

    /**
     * Type 7, the keyboard language screen: back, title and the language list. The fields its
     * layout lacks stay null.
     */
    public ThemeReelBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView imgBack,
                            @NonNull AppCompatTextView imgShare,
                            @NonNull RecyclerView rvThemes) {
        this.layoutType = 7;
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.rvThemes = rvThemes;
        // As with type 3, setNames is skipped: recyclerView is the only reader name set, and root
        // stays null.
        this.imgPro = null;
        this.ivSwipeArrow = null;
        this.llTopButtons = null;
        this.rootViewOgg = null;
        this.progressBar = null;
        this.swipeTipIndicator = null;
        this.recyclerView = rvThemes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Type 0 returns the CardView in imgPro. Every other type returns rootView, which for
        // inflate's type 5 binding is the inflated root itself.
        switch (layoutType) {
            case 0:
                return (CardView) imgPro;
            default:
                return rootView;
        }
    }

    // Gives the layouts below type 0 (which sets them itself) the readers' names for the positional fields.
    private void setNames() {
        // root goes through getRoot so that type 0 from the generic constructor still gets the
        // card. One view can carry several names, for example ivSwipeArrow becomes buttonFlexible,
        // nextText, doneButton and noDataStub.
        root = getRoot(); cardView = imgPro; textView = titleText = imgShare; buttonFlexible = nextText = doneButton = noDataStub = ivSwipeArrow;
        // The instanceof checks keep non-View objects out of View fields: a binding in
        // llTopButtons leaves auxView null instead of failing a cast.
        auxView = llTopButtons instanceof View ? (View) llTopButtons : null; imageButton = imgBack; recyclerView = rvThemes;
        container = rootViewOgg instanceof View ? (View) rootViewOgg : null; swipeTip = swipeTipIndicator instanceof View ? (View) swipeTipIndicator : null;
    }

    @NonNull
    public static ThemeReelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // view hierarchy itself.
        View root = inflater.inflate(R.layout.activity_ek_theme_reel, null,false);

        // id is set before each lookup, so when a lookup gives null it still holds that id for the
        // exception at the end. A view found with the id but of another class throws
        // ClassCastException at its cast.
        int id = R.id.imgBack;
        AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
        if (imgBack != null) {
            id = R.id.imgPro;
            AppCompatImageView imgPro = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
            if (imgPro != null) {
                id = R.id.imgShare;
                AppCompatImageView imgShare = (AppCompatImageView)  ViewFinder.findViewByIdRecursive(id, root);
                if (imgShare != null) {
                    id = R.id.ivSwipeArrow;
                    AppCompatImageView ivSwipeArrow = (AppCompatImageView)  ViewFinder.findViewByIdRecursive(id, root);
                    if (ivSwipeArrow != null) {
                        id = R.id.llTopButtons;
                        ConstraintLayout llTopButtons = (ConstraintLayout)  ViewFinder.findViewByIdRecursive(id, root);
                        if (llTopButtons != null) {

                            // The root must be a ConstraintLayout or this cast throws; this object
                            // is also passed as rootView.
                            ConstraintLayout rootViewOgg = (ConstraintLayout) root;
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar)  ViewFinder.findViewByIdRecursive(id, root);
                            if (progressBar != null) {
                                id = R.id.rvThemes;
                                RecyclerView rvThemes = (RecyclerView)  ViewFinder.findViewByIdRecursive(id, root);
                                if (rvThemes != null) {
                                    id = R.id.swipeTipIndicator;
                                    ConstraintLayout swipeTipIndicator = (ConstraintLayout)  ViewFinder.findViewByIdRecursive(id, root);
                                    if (swipeTipIndicator != null) {
                                        id = R.id.tvSwipeText;
                                        // The swipe text view is required too, so a layout without
                                        // it fails here before any binding is built.
                                        if ((AppCompatTextView) ViewFinder.findViewByIdRecursive(id, root) != null) {

                                            // These argument types match the type 5 overload, in
                                            // its parameter order.
                                            return new ThemeReelBinding((ConstraintLayout) root,
                                                    imgBack,
                                                    imgPro,
                                                    imgShare,
                                                    ivSwipeArrow,
                                                    llTopButtons,
                                                    rootViewOgg,
                                                    progressBar,
                                                    rvThemes,

                                                    swipeTipIndicator
                                                   );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if ivSwipeArrow is not found, id still holds R.id.ivSwipeArrow, and
        // getResourceName turns it into its full package:id/ivSwipeArrow name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Inflates activity_image_generate and binds it as type 3. */
    @NonNull
    public static ThemeReelBinding inflateImageGenerate(@NonNull LayoutInflater inflater) {
        // Uses the same ordered lookup with id tracking; any missing view ends in the exception
        // below.
        View root = inflater.inflate(R.layout.activity_image_generate, null, false);
        int id = R.id.imgBack;
        AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
        if (imgBack != null) {
            id = R.id.tvTextToImage;
            DynamicGradientTextView tvTextToImage = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(id, root);
            if (tvTextToImage != null) {
                id = R.id.tvTransformImage;
                DynamicGradientTextView tvTransformImage = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(id, root);
                if (tvTransformImage != null) {
                    id = R.id.ivPremium;
                    AppCompatImageView ivPremium = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
                    if (ivPremium != null) {
                        id = R.id.vpImageGenerate;
                        ViewPager2 vpImageGenerate = (ViewPager2) ViewFinder.findViewByIdRecursive(id, root);
                        if (vpImageGenerate != null) {
                            // Maps tvTextToImage to rvThemes, tvTransformImage to progressBar,
                            // ivPremium to imgPro and the pager to swipeTipIndicator, as the type
                            // 3 overload expects.
                            return new ThemeReelBinding((ConstraintLayout) root, imgBack, tvTextToImage, tvTransformImage, ivPremium, vpImageGenerate);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Inflates activity_keyboard_language and binds it as type 7. */
    @NonNull
    public static ThemeReelBinding inflateKeyboardLanguage(@NonNull LayoutInflater inflater) {
        // Needs only three views: back, title and the language list.
        View root = inflater.inflate(R.layout.activity_keyboard_language, null, false);
        int id = R.id.imgBack;
        AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findViewByIdRecursive(id, root);
        if (imgBack != null) {
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findViewByIdRecursive(id, root);
            if (tvTitle != null) {
                id = R.id.rvLanguages;
                RecyclerView rvLanguages = (RecyclerView) ViewFinder.findViewByIdRecursive(id, root);
                if (rvLanguages != null) {
                    // tvTitle goes into imgShare and rvLanguages into rvThemes and recyclerView.
                    return new ThemeReelBinding((ConstraintLayout) root, imgBack, tvTitle, rvLanguages);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
