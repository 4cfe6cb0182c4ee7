/*
 * Builds one of three dialogs, chosen by dialogType: a keyboard-enable prompt (0), a
 * keyboard-switch prompt (1), or, for any other value, a premium size-and-style offer.
 * createViewHolder inflates the layout for the type and checks that its views exist. initViews
 * reads the binding back from viewHolder and wires animations, texts and click handlers onto it.
 * onDialogDismissed stops the animations. The untyped fields state, payload and auxiliary are
 * shared between these phases: the premium constructor fills them with an AspectRatio, a Style and
 * a StateListener, while for types 0 and 1 initViews fills them with the animations that
 * onDialogDismissed later cancels, so what each field holds must match the casts that read it.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.facebook.internal.Oooo000;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.Style;
import com.selrabex.fotoaikeyboard.animation.DialogAnimatorListener;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.callback4.StateListener;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import java.util.List;
import com.selrabex.fotoaikeyboard.databinding.DialogEnableKeyboardBinding;
import com.selrabex.fotoaikeyboard.databinding.DialogPremiumSizeAndStyleBinding;
import com.selrabex.fotoaikeyboard.databinding.DialogSwitchKeyboardBinding;
import com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.regex.MatchResultWrapper;
import com.selrabex.fotoaikeyboard.resources.AnimResources;
import android.text.Html;
import android.view.ViewGroup;
import com.selrabex.fotoaikeyboard.util4.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A BaseEmojiDialog whose layout and behaviour are fixed at construction by dialogType. Every
 * override switches on it, with 0 and 1 as explicit cases and all other values going to the
 * premium branch.
 */
public final class FeatureDialog extends BaseEmojiDialog {
    // 0: enable keyboard, 1: switch keyboard, 2: premium size and style
    public final int dialogType;
    /**
     * Context given at construction. The premium branch of initViews casts it to FragmentActivity
     * to read a string, which holds when the first constructor built the dialog, since that
     * constructor only accepts a FragmentActivity.
     */
    public final Context mContext;
    /**
     * For premium dialogs, a Boolean that picks the style view (TRUE) over the ratio view. For the
     * other types, the Function0 passed as onClickConfirm. initViews reads it as a Boolean only in
     * the premium branch, so premium dialogs need the first constructor.
     */
    public final Object options;
    /**
     * Premium: the chosen AspectRatio, or null. Types 0 and 1: the bounce Animation created in
     * initViews and cleared in onDialogDismissed.
     */
    public Object state;
    /**
     * Premium: the chosen Style, or null. Types 0 and 1: the scale ObjectAnimator for the card
     * pulse.
     */
    public Object payload;
    /**
     * Premium: the StateListener passed in. Types 0 and 1: the AnimatorSet that wraps the pulse
     * and carries the DialogAnimatorListener.
     */
    public Object auxiliary;

    /**
     * Premium constructor, which always sets dialogType to 2. Bits of i override the arguments:
     * bit 2 forces options to TRUE, bit 4 drops the aspect ratio, and bit 8 drops the style. With
     * i = 0, all three arguments are kept as given.
     */
    public FeatureDialog(FragmentActivity mContext, Boolean bool, AspectRatio aspectRatio, Style style, StateListener stateListener, int i) {
        super(mContext);
        this.dialogType = 2;
        // With bit 2 set, the passed bool is ignored, so a caller that wants the ratio view must
        // clear that bit and pass FALSE. For example, i = 6 gives options TRUE and state null but
        // keeps the style. i = 10 gives TRUE with no style, which initViews shows as the style
        // view with nothing set by code.
        Boolean bool2 = (i & 2) != 0 ? Boolean.TRUE : bool;
        AspectRatio aspectRatio2 = (i & 4) != 0 ? null : aspectRatio;
        Style style2 = (i & 8) != 0 ? null : style;
        this.mContext = mContext;
        this.options = bool2;
        this.state = aspectRatio2;
        this.payload = style2;
        this.auxiliary = stateListener;
    }

    /**
     * Uses i directly as dialogType and stores the callback in options; whatever i is, mContext
     * and options are set the same way. state, payload and auxiliary start null and are filled by
     * initViews for types 0 and 1. Values other than 0 and 1 reach the premium branches of the
     * other methods.
     */
    public FeatureDialog(Context mContext, Function0 onClickConfirm, int i) {
        super(mContext);
        this.dialogType = i;
        switch (i) {
            case 1:
                this.mContext = mContext;
                this.options = onClickConfirm;
                return;
            default:
                this.mContext = mContext;
                this.options = onClickConfirm;
                return;
        }
    }

    // Inflates the layout for the dialog type; throws if a required view is missing.
    @Override
    public final ViewBinding createViewHolder() {
        // Each branch looks up every view the layout declares, in a fixed order, and updates
        // missingId just before each lookup. The first null leaves missingId on that view's ID,
        // drops out of the nested ifs and reaches the throw at the end of the branch. Only some of
        // the found views go into the binding; the rest are only required to exist.
        switch (dialogType) {
            case 0:
                {
                    // Inflated with no parent and attachToRoot false, so the root view comes back
                    // unattached and is used directly as the binding's root.
                    View view = getLayoutInflater().inflate(R.layout.dialog_enable_keyboard, null, false);
                    int missingId = R.id.clEnableKeyboard;
                    // Each lookup is cast to the class the layout is expected to use. A view of a
                    // different class under the same ID would throw ClassCastException here rather
                    // than reach the missing-view message, while a null passes the cast and is
                    // caught by the following if.
                    ConstraintLayout clEnableKeyboard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clEnableKeyboard,
                            view);
                    if (clEnableKeyboard != null) {
                        missingId = R.id.clEnableKeyboardOnBoardingBanner;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.clEnableKeyboardOnBoardingBanner,
                                view) != null) {
                            missingId = R.id.clEnableKeyboardOnBoardingBannerAppName;
                            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clEnableKeyboardOnBoardingBannerAppName,
                                    view) != null) {
                                missingId = R.id.clMainContainer;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clMainContainer,
                                        view) != null) {
                                    missingId = R.id.enable_lottie_animation;
                                    if ((LottieAnimationView) ViewFinder.findChildViewById(R.id.enable_lottie_animation,
                                            view) != null) {
                                        missingId = R.id.glEnableEndDialog;
                                        if ((Guideline) ViewFinder.findChildViewById(R.id.glEnableEndDialog,
                                                view) != null) {
                                            missingId = R.id.glEnableStartDialog;
                                            if ((Guideline) ViewFinder.findChildViewById(R.id.glEnableStartDialog,
                                                    view) != null) {
                                                missingId = R.id.glEnableTopDialog;
                                                if ((Guideline) ViewFinder.findChildViewById(R.id.glEnableTopDialog,
                                                        view) != null) {
                                                    missingId = R.id.glLottieEnableTopDialog;
                                                    if ((Guideline) ViewFinder.findChildViewById(R.id.glLottieEnableTopDialog,
                                                            view) != null) {
                                                        missingId = R.id.glLottieEndDialog;
                                                        if ((Guideline) ViewFinder.findChildViewById(R.id.glLottieEndDialog,
                                                                view) != null) {
                                                            missingId = R.id.imgEnableKeyboardOnBoardingBannerAppName;
                                                            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgEnableKeyboardOnBoardingBannerAppName,
                                                                    view) != null) {
                                                                missingId = R.id.ivClose;
                                                                AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose,
                                                                        view);
                                                                if (ivClose != null) {
                                                                    missingId = R.id.tvChangeKeyboard;
                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvChangeKeyboard,
                                                                            view) != null) {
                                                                        missingId = R.id.tvEnableKeyboard;
                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEnableKeyboard,
                                                                                view) != null) {
                                                                            missingId = R.id.tvEnableKeyboardHint;
                                                                            AppCompatTextView tvEnableKeyboardHint = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEnableKeyboardHint,
                                                                                    view);
                                                                            if (tvEnableKeyboardHint != null) {
                                                                                // Reached only when all fifteen lookups in this
                                                                                // branch succeed. The root is cast to
                                                                                // ConstraintLayout, so the layout's root element
                                                                                // must be one.
                                                                                return new DialogEnableKeyboardBinding((ConstraintLayout) view,
                                                                                        clEnableKeyboard, ivClose, tvEnableKeyboardHint);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the int ID into its full package:id/name form, so the
                    // message names the view. For example, if only the last lookup fails, the name
                    // ends in id/tvEnableKeyboardHint.
                    String resourceName = view.getResources().getResourceName(missingId);
                    // Thrown rather than returning null, so a layout change that drops or renames
                    // a required view fails as soon as the dialog builds its views.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                {
                    // The switch-keyboard layout is checked the same way, with its own longer list
                    // of twenty-one required views.
                    View view = getLayoutInflater().inflate(R.layout.dialog_switch_keyboard, null, false);
                    int missingId = R.id.clEnableKeyboard;
                    ConstraintLayout clEnableKeyboard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clEnableKeyboard,
                            view);
                    if (clEnableKeyboard != null) {
                        missingId = R.id.clMainContainer;
                        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clMainContainer,
                                view) != null) {
                            missingId = R.id.clSwitchKeyboardOnBoardingBanner;
                            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.clSwitchKeyboardOnBoardingBanner,
                                    view) != null) {
                                missingId = R.id.clSwitchKeyboardOnBoardingBannerAppName;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clSwitchKeyboardOnBoardingBannerAppName,
                                        view) != null) {
                                    missingId = R.id.clTextView;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clTextView,
                                            view) != null) {
                                        missingId = R.id.dotFeatureOne;
                                        // The two dots are taken as plain View, so any view class
                                        // under these IDs passes; only their presence is checked.
                                        View dotFeatureOne = ViewFinder.findChildViewById(R.id.dotFeatureOne,
                                                view);
                                        if (dotFeatureOne != null) {
                                            missingId = R.id.dotFeatureTwo;
                                            View dotFeatureTwo = ViewFinder.findChildViewById(R.id.dotFeatureTwo,
                                                    view);
                                            if (dotFeatureTwo != null) {
                                                missingId = R.id.glLottieStartDialog;
                                                if ((Guideline) ViewFinder.findChildViewById(R.id.glLottieStartDialog,
                                                        view) != null) {
                                                    missingId = R.id.glLottieTopDialog;
                                                    if ((Guideline) ViewFinder.findChildViewById(R.id.glLottieTopDialog,
                                                            view) != null) {
                                                        missingId = R.id.glSwitchEndDialog;
                                                        if ((Guideline) ViewFinder.findChildViewById(R.id.glSwitchEndDialog,
                                                                view) != null) {
                                                            missingId = R.id.glSwitchStartDialog;
                                                            if ((Guideline) ViewFinder.findChildViewById(R.id.glSwitchStartDialog,
                                                                    view) != null) {
                                                                missingId = R.id.glSwitchTopDialog;
                                                                if ((Guideline) ViewFinder.findChildViewById(R.id.glSwitchTopDialog,
                                                                        view) != null) {
                                                                    missingId = R.id.imgSwitchKeyboardOnBoardingBannerAppName;
                                                                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgSwitchKeyboardOnBoardingBannerAppName,
                                                                            view) != null) {
                                                                        missingId = R.id.ivClose;
                                                                        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose,
                                                                                view);
                                                                        if (ivClose != null) {
                                                                            missingId = R.id.switch_lottie_animation;
                                                                            if ((LottieAnimationView) ViewFinder.findChildViewById(R.id.switch_lottie_animation,
                                                                                    view) != null) {
                                                                                missingId = R.id.tvChangeKeyboard;
                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvChangeKeyboard,
                                                                                        view) != null) {
                                                                                    missingId = R.id.tvEnableFeaturesTitle;
                                                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEnableFeaturesTitle,
                                                                                            view) != null) {
                                                                                        missingId = R.id.tvEnableKeyboard;
                                                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvEnableKeyboard,
                                                                                                view) != null) {
                                                                                            missingId = R.id.tvFeatureOne;
                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvFeatureOne,
                                                                                                    view) != null) {
                                                                                                missingId = R.id.tvFeatureTwo;
                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvFeatureTwo,
                                                                                                        view) != null) {
                                                                                                missingId = R.id.tvHand;
                                                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvHand,
                                                                                                        view) != null) {
                                                                                                // Only the root, clEnableKeyboard, both dots and
                                                                                                // ivClose are kept. Text and guide views such as
                                                                                                // tvHand and tvFeatureOne are only required to
                                                                                                // exist.
                                                                                                return new DialogSwitchKeyboardBinding((ConstraintLayout) view,
                                                                                                        clEnableKeyboard, dotFeatureOne, dotFeatureTwo, ivClose);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in the enable branch, the name reported is that of the first view not
                    // found, in lookup order.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            // Any dialogType other than 0 or 1 inflates the premium layout, so an unexpected type
            // from the second constructor still builds this one.
            default:
                {
                    View view = getLayoutInflater().inflate(R.layout.dialog_premium_size_and_style, null, false);
                    // adLayout must be present even though the binding does not receive it.
                    int missingId = R.id.adLayout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.adLayout, view) != null) {
                        missingId = R.id.adView;
                        FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(R.id.adView,
                                view);
                        if (adView != null) {
                            missingId = R.id.barrierTopSections;
                            if ((Barrier) ViewFinder.findChildViewById(R.id.barrierTopSections,
                                    view) != null) {
                                missingId = R.id.bgTransparentLabel;
                                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.bgTransparentLabel,
                                        view) != null) {
                                    missingId = R.id.btnGetFree;
                                    LinearLayout btnGetFree = (LinearLayout) ViewFinder.findChildViewById(R.id.btnGetFree,
                                            view);
                                    if (btnGetFree != null) {
                                        missingId = R.id.btnUnlockAll;
                                        LinearLayout btnUnlockAll = (LinearLayout) ViewFinder.findChildViewById(R.id.btnUnlockAll,
                                                view);
                                        if (btnUnlockAll != null) {
                                            missingId = R.id.clStyleImage;
                                            ConstraintLayout clStyleImage = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clStyleImage,
                                                    view);
                                            if (clStyleImage != null) {
                                                missingId = R.id.cvStyleCard;
                                                if ((CardView) ViewFinder.findChildViewById(R.id.cvStyleCard,
                                                        view) != null) {
                                                    missingId = R.id.flMainContent;
                                                    FrameLayout flMainContent = (FrameLayout) ViewFinder.findChildViewById(R.id.flMainContent,
                                                            view);
                                                    if (flMainContent != null) {
                                                        missingId = R.id.icCloseDialog;
                                                        AppCompatImageView icCloseDialog = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icCloseDialog,
                                                                view);
                                                        if (icCloseDialog != null) {
                                                            missingId = R.id.imgRatioPreview;
                                                            AppCompatImageView imgRatioPreview = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgRatioPreview,
                                                                    view);
                                                            if (imgRatioPreview != null) {
                                                                missingId = R.id.imgStyle;
                                                                ShapeableImageView imgStyle = (ShapeableImageView) ViewFinder.findChildViewById(R.id.imgStyle,
                                                                        view);
                                                                if (imgStyle != null) {
                                                                    missingId = R.id.ivVideo;
                                                                    AppCompatImageView ivVideo = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivVideo,
                                                                            view);
                                                                    if (ivVideo != null) {
                                                                        missingId = R.id.llButtonSection;
                                                                        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.llButtonSection,
                                                                                view) != null) {
                                                                            missingId = R.id.llRatioContainer;
                                                                            if ((LinearLayout) ViewFinder.findChildViewById(R.id.llRatioContainer,
                                                                                    view) != null) {
                                                                                missingId = R.id.llSizeRatioSection;
                                                                                ConstraintLayout llSizeRatioSection = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llSizeRatioSection,
                                                                                        view);
                                                                                if (llSizeRatioSection != null) {
                                                                                    missingId = R.id.llStyleSection;
                                                                                    ConstraintLayout llStyleSection = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llStyleSection,
                                                                                            view);
                                                                                    if (llStyleSection != null) {
                                                                                        missingId = R.id.rl_text_loading;
                                                                                        if ((RelativeLayout) ViewFinder.findChildViewById(R.id.rl_text_loading,
                                                                                                view) != null) {
                                                                                            missingId = R.id.tvRatioTitle;
                                                                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvRatioTitle,
                                                                                                    view) != null) {
                                                                                                missingId = R.id.tv_title;
                                                                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_title,
                                                                                                        view);
                                                                                                if (tvTitle != null) {
                                                                                                missingId = R.id.tvTitleStyle;
                                                                                                AppCompatTextView tvTitleStyle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitleStyle,
                                                                                                        view);
                                                                                                if (tvTitleStyle != null) {
                                                                                                missingId = R.id.txtRatioValue;
                                                                                                DynamicGradientTextView txtRatioValue = (DynamicGradientTextView) ViewFinder.findChildViewById(R.id.txtRatioValue,
                                                                                                        view);
                                                                                                if (txtRatioValue != null) {
                                                                                                missingId = R.id.txtStyleLabel;
                                                                                                MaterialTextView txtStyleLabel = (MaterialTextView) ViewFinder.findChildViewById(R.id.txtStyleLabel,
                                                                                                        view);
                                                                                                if (txtStyleLabel != null) {
                                                                                                // Sixteen views, including the root, go into the
                                                                                                // binding in the order its constructor takes them.
                                                                                                // Several share a class, such as tvTitle and
                                                                                                // tvTitleStyle, or llSizeRatioSection and
                                                                                                // llStyleSection, so reordering these arguments
                                                                                                // would swap fields without any compile error.
                                                                                                return new DialogPremiumSizeAndStyleBinding((ConstraintLayout) view,
                                                                                                        adView, btnGetFree, btnUnlockAll, clStyleImage,
                                                                                                        flMainContent, icCloseDialog, imgRatioPreview, imgStyle, ivVideo,
                                                                                                        llSizeRatioSection, llStyleSection, tvTitle, tvTitleStyle, txtRatioValue,
                                                                                                        txtStyleLabel);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same reporting as above, over the twenty-three premium lookups.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }

    /**
     * For types 0 and 1, starts a bounce and a scale pulse on the clEnableKeyboard card and
     * attaches click handlers. For other types, fills the premium layout from options, state and
     * payload. Every read of viewHolder is null-checked, so with no binding the view work is
     * skipped, although for types 0 and 1 the animations are still created and stored.
     */
    @Override
    public final void initViews() {
        // Captured from mContext before the switch. The premium branch reads strings through it,
        // while the animation and Glide calls use getContext() instead.
        Context context2 = this.mContext;
        // Always null; it is the fallback animator target used when the binding is absent.
        ConstraintLayout layout = null;
        switch (dialogType) {
            case 0:
                {
                    Context context = getContext();
                    int bounceAnimId = AnimResources.bounceAnimId;
                    // The bounce is loaded fresh on each call and kept in state, so
                    // onDialogDismissed cancels exactly this instance.
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce);
                    this.state = animation;
                    animation.start();
                    DialogEnableKeyboardBinding binding = (DialogEnableKeyboardBinding) this.viewHolder;
                    if (binding != null) {
                        // View.startAnimation makes the animation begin on the view's next drawn
                        // frame, so the earlier start() does not shift when the card actually
                        // moves.
                        binding.clEnableKeyboard.startAnimation((Animation) this.state);
                    }
                    // Gentle pulse of the card while the dialog is shown
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX",
                            Keyframe.ofFloat(0.0F, 1.0F), Keyframe.ofFloat(0.5F, 1.05F), Keyframe.ofFloat(1.0F, 1.0F));
                    // Both axes use the same three keyframes: 1.0 at the start, 1.05 at the
                    // midpoint and 1.0 at the end, so over 1200 ms the card grows by 5% and
                    // returns. Keyframe fractions apply to the interpolated fraction, and
                    // AccelerateDecelerateInterpolator passes 0.5 at half time, so the peak falls
                    // at 600 ms.
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY",
                            Keyframe.ofFloat(0.0F, 1.0F), Keyframe.ofFloat(0.5F, 1.05F), Keyframe.ofFloat(1.0F, 1.0F));
                    DialogEnableKeyboardBinding animBinding = (DialogEnableKeyboardBinding) this.viewHolder;
                    // With no binding, the target is the null layout, so the animator has no view
                    // to scale.
                    ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(animBinding != null ? animBinding.clEnableKeyboard
                            : layout, scaleX, scaleY);
                    scaleAnimator.setDuration(1200L);
                    scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Kept in payload so onDialogDismissed can cancel it. This overwrites the null
                    // the second constructor left there.
                    this.payload = scaleAnimator;
                    AnimatorSet animatorSet = new AnimatorSet();
                    this.auxiliary = animatorSet;
                    // The set holds only this one animator, so playSequentially plays just the
                    // pulse. The set gives a single object to attach the listener to and to
                    // cancel.
                    animatorSet.playSequentially((ObjectAnimator) this.payload);
                    Animator listenedAnimator = (AnimatorSet) this.auxiliary;
                    if (listenedAnimator != null) {
                        // The listener is built with this dialog and 12. The switch branch passes
                        // 13 here, the only difference between the two branches' animation setup.
                        listenedAnimator.addListener(new DialogAnimatorListener(this, 12));
                    }
                    AnimatorSet startedSet = (AnimatorSet) this.auxiliary;
                    if (startedSet != null) {
                        // Started after the listener is added, so the listener receives the set's
                        // start event as well as its end.
                        startedSet.start();
                    }
                    DialogEnableKeyboardBinding closeBinding = (DialogEnableKeyboardBinding) this.viewHolder;
                    if (closeBinding != null) {
                        // ivClose uses a plain setOnClickListener with Oooo000(this, 29), while
                        // the card and hint below go through ViewUtils.setOnClick.
                        closeBinding.ivClose.setOnClickListener(new Oooo000(this, 29));
                    }
                    DialogEnableKeyboardBinding clickBinding = (DialogEnableKeyboardBinding) this.viewHolder;
                    if (clickBinding != null) {
                        // Card and hint taps use the same FeatureDialogClickHandler class with
                        // this dialog, passing 0 for the card and 1 for the hint.
                        ViewUtils.setOnClick(clickBinding.clEnableKeyboard, new FeatureDialogClickHandler(this, 0));
                    }
                    DialogEnableKeyboardBinding hintBinding = (DialogEnableKeyboardBinding) this.viewHolder;
                    if (hintBinding != null) {
                        // The string resource is parsed as HTML, so tags in its text render as
                        // styling instead of appearing literally. The string is read through
                        // context2, the constructor's context.
                        hintBinding.tvEnableKeyboardHint.setText(Html.fromHtml(ResourceUtils.getString(R.string.watch_how_to_enable_keyboard,
                                context2)));
                    }
                    DialogEnableKeyboardBinding hintClickBinding = (DialogEnableKeyboardBinding) this.viewHolder;
                    if (hintClickBinding != null) {
                        ViewUtils.setOnClick(hintClickBinding.tvEnableKeyboardHint, new FeatureDialogClickHandler(this, 1));
                    }
                    // Needed because the cases have no break; without this return, type 0 would
                    // fall through and also run the switch-keyboard setup on the wrong binding
                    // class.
                    return;
                }
            // Same animation setup as case 0, on the switch layout's clEnableKeyboard. ivClose
            // uses FeatureDialogClickListener(this, 0), the card uses LambdaDispatcher(this, 15),
            // and there is no hint text to set.
            case 1:
                {
                    Context context = getContext();
                    int bounceAnimId = AnimResources.bounceAnimId;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce);
                    this.state = animation;
                    animation.start();
                    DialogSwitchKeyboardBinding binding = (DialogSwitchKeyboardBinding) this.viewHolder;
                    if (binding != null) {
                        binding.clEnableKeyboard.startAnimation((Animation) this.state);
                    }
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX",
                            Keyframe.ofFloat(0.0F, 1.0F), Keyframe.ofFloat(0.5F, 1.05F), Keyframe.ofFloat(1.0F, 1.0F));
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY",
                            Keyframe.ofFloat(0.0F, 1.0F), Keyframe.ofFloat(0.5F, 1.05F), Keyframe.ofFloat(1.0F, 1.0F));
                    DialogSwitchKeyboardBinding animBinding = (DialogSwitchKeyboardBinding) this.viewHolder;
                    ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(animBinding != null ? animBinding.clEnableKeyboard
                            : layout, scaleX, scaleY);
                    scaleAnimator.setDuration(1200L);
                    scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    this.payload = scaleAnimator;
                    AnimatorSet animatorSet = new AnimatorSet();
                    this.auxiliary = animatorSet;
                    animatorSet.playSequentially((ObjectAnimator) this.payload);
                    Animator listenedAnimator = (AnimatorSet) this.auxiliary;
                    if (listenedAnimator != null) {
                        listenedAnimator.addListener(new DialogAnimatorListener(this, 13));
                    }
                    AnimatorSet startedSet = (AnimatorSet) this.auxiliary;
                    if (startedSet != null) {
                        startedSet.start();
                    }
                    DialogSwitchKeyboardBinding closeBinding = (DialogSwitchKeyboardBinding) this.viewHolder;
                    if (closeBinding != null) {
                        closeBinding.ivClose.setOnClickListener(new FeatureDialogClickListener(this, 0));
                    }
                    DialogSwitchKeyboardBinding clickBinding = (DialogSwitchKeyboardBinding) this.viewHolder;
                    if (clickBinding != null) {
                        ViewUtils.setOnClick(clickBinding.clEnableKeyboard,
                                new LambdaDispatcher(this, 15));
                    }
                    // Stops fall-through into the premium branch, whose casts would fail on this
                    // binding.
                    return;
                }
            default:
                {
                    DialogPremiumSizeAndStyleBinding dialogPremiumSizeAndStyleBinding = (DialogPremiumSizeAndStyleBinding) this.viewHolder;
                    if (dialogPremiumSizeAndStyleBinding != null) {
                        Context context = getContext();
                        // The result of OyIbF7L6XB.OooOoo0 on the current context sets the
                        // visibility of leftPanel and iconView together: both are shown when it
                        // returns true and both are hidden otherwise.
                        boolean shouldShow = OyIbF7L6XB.OooOoo0(context);
                        AppCompatImageView iconView = dialogPremiumSizeAndStyleBinding.iconView;
                        LinearLayout leftPanel = dialogPremiumSizeAndStyleBinding.leftPanel;
                        if (shouldShow) {
                            ViewUtils.show(leftPanel);
                            ViewUtils.show(iconView);
                        } else {
                            ViewUtils.hide(leftPanel);
                            ViewUtils.hide(iconView);
                        }
                    }
                    // Read again, so the rest of the premium setup also runs only when a binding
                    // exists.
                    DialogPremiumSizeAndStyleBinding dialogPremiumSizeAndStyleBinding2 = (DialogPremiumSizeAndStyleBinding) this.viewHolder;
                    if (dialogPremiumSizeAndStyleBinding2 != null) {
                        // Neither a touch outside nor Back closes the dialog, so it stays until it
                        // is dismissed from code.
                        setCanceledOnTouchOutside(false);
                        setCancelable(false);
                        // Full width and wrapped height, as the app's other dialogs: its sections
                        // are match-constraint, so a wrapped window would leave only the padding.
                        Window window = getWindow();
                        // getWindow can return null, and then the dialog keeps its default window
                        // size.
                        if (window != null) {
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        // Both sections are shown first and one is hidden below, so the result
                        // does not depend on their visibility in the layout. With options TRUE,
                        // topLayout stays and middleLayout is hidden; otherwise topLayout is
                        // hidden.
                        ConstraintLayout topLayout = dialogPremiumSizeAndStyleBinding2.topLayout;
                        ViewUtils.show(topLayout);
                        ConstraintLayout middleLayout = dialogPremiumSizeAndStyleBinding2.middleLayout;
                        ViewUtils.show(middleLayout);
                        // Boolean.TRUE.equals treats a null options as false, so a null bool from
                        // the first constructor (with bit 2 clear) gives the ratio view instead of
                        // failing on unboxing.
                        if (Boolean.TRUE.equals((Boolean) this.options)) {
                            // Style mode. Without a Style, the section is shown with no text or
                            // image set by code.
                            Style style = (Style) this.payload;
                            if (style != null) {
                                // Casts the stored context to FragmentActivity to read the
                                // subtitle. The first constructor only accepts that type, so
                                // dialogs it builds pass this cast.
                                String string = ((FragmentActivity) context2).getString(R.string.unlock_style);
                                dialogPremiumSizeAndStyleBinding2.subtitleText.setText(string);
                                // Name and preview are each optional; a missing one leaves
                                // whatever the layout already shows in that view.
                                if (style.getStyleName() != null) {
                                    dialogPremiumSizeAndStyleBinding2.messageText.setText(style.getStyleName());
                                }
                                if (style.getStylePreview() != null) {
                                    // Glide loads the preview asynchronously, so the image can
                                    // appear after the dialog is already visible.
                                    Glide.with(getContext()).load(style.getStylePreview()).into(dialogPremiumSizeAndStyleBinding2.avatarImage);
                                }
                                // Clears the background drawable of backgroundView in style mode
                                // only; ratio mode leaves it as laid out.
                                dialogPremiumSizeAndStyleBinding2.backgroundView.setBackground(null);
                            }
                            ViewUtils.hide(middleLayout);
                        } else {
                            // Ratio mode. Without an AspectRatio, the section is shown with no
                            // text or image set by code.
                            AspectRatio aspectRatio = (AspectRatio) this.state;
                            if (aspectRatio != null) {
                                // The ratio value goes into titleText as it is, while the name
                                // below goes into gradientText in shortened form.
                                dialogPremiumSizeAndStyleBinding2.titleText.setText(aspectRatio.getAspectRatioValue());
                                if (aspectRatio.getAspectRatioPreview() != null) {
                                    Glide.with(getContext()).load(aspectRatio.getAspectRatioPreview()).into(dialogPremiumSizeAndStyleBinding2.actionIcon);
                                }
                                String aspectRatioName = aspectRatio.getAspectRatioName();
                                // Without a name, gradientText keeps its layout text.
                                if (aspectRatioName != null) {
                                    // Turns a name such as "Square (1:1)" into "1.1"
                                    Pattern patternCompile = Pattern.compile("\\((\\d+):(\\d+)\\)");
                                    Matcher matcher = patternCompile.matcher(aspectRatioName);
                                    // AppUtils.findMatchResult receives the matcher, 0 and the
                                    // name. A null result means no "(digits:digits)" part was
                                    // found, so the name is shown unchanged: "Portrait" stays
                                    // "Portrait".
                                    MatchResultWrapper matchResult = AppUtils.findMatchResult(matcher, 0, aspectRatioName);
                                    if (matchResult != null) {
                                        // Group 0 would be the whole "(16:9)". Groups 1 and 2 are
                                        // the digit runs, so "Wide (16:9)" yields "16" and "9",
                                        // passed to TextHelper.concatThree around ".".
                                        String strConcatThree = TextHelper.concatThree((String) ((List) matchResult.getGroups()).get(1), ".",
                                                (String) ((List) matchResult.getGroups()).get(2));
                                        // A null from concatThree keeps the full original name.
                                        if (strConcatThree != null) {
                                            aspectRatioName = strConcatThree;
                                        }
                                    }
                                    dialogPremiumSizeAndStyleBinding2.gradientText.setText(aspectRatioName);
                                }
                            }
                            // Hides topLayout in ratio mode; middleLayout stays visible from the
                            // show above.
                            ViewUtils.hide(topLayout);
                        }
                        // All three targets get PremiumDialogClickHandler with this dialog and 0,
                        // 1 or 2. They are wired in both modes, including leftPanel even when the
                        // check at the top of this branch has hidden it.
                        ViewUtils.setOnClick(dialogPremiumSizeAndStyleBinding2.leftPanel, new PremiumDialogClickHandler(this, 0));
                        ViewUtils.setOnClick(dialogPremiumSizeAndStyleBinding2.rightPanel, new PremiumDialogClickHandler(this, 1));
                        ViewUtils.setOnClick(dialogPremiumSizeAndStyleBinding2.closeIcon, new PremiumDialogClickHandler(this, 2));
                    }
                    return;
                }
        }
    }

    /**
     * For types 0 and 1, cancels and drops the three animation objects that initViews stored. The
     * premium type returns at once, since its fields hold data rather than animations and the
     * casts here would fail on them. Each field is null-checked before use and nulled afterwards,
     * so a second call, or a call before initViews, does nothing.
     */
    @Override
    public void onDialogDismissed() {
        switch (dialogType) {
            case 0:
                {
                    Animation animation = (Animation) this.state;
                    if (animation != null) {
                        // Cancelling the bounce stops it on clEnableKeyboard, the view it was
                        // started on.
                        animation.cancel();
                    }
                    this.state = null;
                    // The pulse is cancelled here directly and again through its set below.
                    // ObjectAnimator.cancel has no effect on an animator that is not running, so
                    // the double cancel is harmless.
                    Animator scaleAnimator = (ObjectAnimator) this.payload;
                    if (scaleAnimator != null) {
                        scaleAnimator.cancel();
                    }
                    this.payload = null;
                    AnimatorSet animatorSet = (AnimatorSet) this.auxiliary;
                    if (animatorSet != null) {
                        // A running AnimatorSet notifies its listeners when cancelled, so the
                        // DialogAnimatorListener added in initViews receives cancel and end
                        // callbacks at this point.
                        animatorSet.cancel();
                    }
                    // Cleared so the dismissed dialog no longer holds references to the animators.
                    this.auxiliary = null;
                    return;
                }
            case 1:
                {
                    // Same cleanup as case 0; both layouts keep the animated card under
                    // clEnableKeyboard.
                    Animation animation = (Animation) this.state;
                    if (animation != null) {
                        animation.cancel();
                    }
                    this.state = null;
                    Animator scaleAnimator = (ObjectAnimator) this.payload;
                    if (scaleAnimator != null) {
                        scaleAnimator.cancel();
                    }
                    this.payload = null;
                    AnimatorSet animatorSet = (AnimatorSet) this.auxiliary;
                    if (animatorSet != null) {
                        animatorSet.cancel();
                    }
                    this.auxiliary = null;
                    return;
                }
            // The premium data in state, payload and auxiliary is left in place, so if this same
            // dialog is shown again, initViews still finds its AspectRatio and Style.
            default:
                return;
        }
    }
}
