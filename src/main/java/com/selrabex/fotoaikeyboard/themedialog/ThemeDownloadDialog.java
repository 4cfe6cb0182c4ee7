/*
 * Shows a theme preview dialog whose button groups switch between an unlock layout and a download
 * layout, and whose clicks run callbacks supplied by the caller. onCreate inflates the layout and
 * checks that every required view exists. It then builds the binding, sizes and styles the window,
 * wires four ThemeClickAction instances to the dialog's four Function0 actions and requests a
 * native ad. The binding stays null until onCreate succeeds, so showUnlockState, showDownloadState
 * and updateUnlockProgress do nothing if they are called before the dialog is created.
 */
package com.selrabex.fotoaikeyboard.themedialog;

import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.databinding.DialogDownloadThemeBinding;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.strings.StringConcat;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeDownloadDialog extends Dialog {
    public static final int DEFAULT_STYLE = 0;
    public final Activity activity;
    public final Context context;
    public final Function0 applyAction;
    /**
     * Null until onCreate has found every required view; each method that touches views reads it
     * into a local and skips its work when it is null.
     */
    public DialogDownloadThemeBinding binding;
    public final Function0 downloadAction;
    public final Function0 premiumAction;
    public final Function0 unlockAction;
    public final ThemeResponse.Data theme;

    /**
     * The activity and the theme are checked for null, and the activity also serves as the
     * context; each callback runs when the button it is wired to in onCreate is clicked.
     */
    public ThemeDownloadDialog(Activity activity2, ThemeResponse.Data data, Function0 unlockAction2, Function0 premiumAction2, Function0 downloadAction2, Function0 applyAction2) {
        super(activity2);
        Intrinsics.checkNotNullParameter(activity2, "mActivity");
        Intrinsics.checkNotNullParameter(data, "theme");
        this.activity = activity2;
        this.context = activity2;
        this.theme = data;
        this.unlockAction = unlockAction2;
        this.premiumAction = premiumAction2;
        this.downloadAction = downloadAction2;
        this.applyAction = applyAction2;
    }

    /**
     * Switches to the unlock layout by showing detailView, imageView, rootView and applyView and
     * hiding actionView.
     */
    public final void showUnlockState() {
        DialogDownloadThemeBinding viewBinding = this.binding;
        if (viewBinding != null) {
            LinearLayoutCompat linearLayoutCompat = viewBinding.detailView;
            // The label strings given to these checks appear only in the exception message if a
            // binding field is null.
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llUnlock");
            ViewUtils.show(linearLayoutCompat);
            LinearLayoutCompat linearLayoutCompat2 = viewBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "llPremium");
            ViewUtils.show(linearLayoutCompat2);
            ConstraintLayout constraintLayout = viewBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "llProgress");
            ViewUtils.show(constraintLayout);
            LinearLayoutCompat linearLayoutCompat3 = viewBinding.applyView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "llApply");
            ViewUtils.show(linearLayoutCompat3);
            LinearLayoutCompat linearLayoutCompat4 = viewBinding.actionView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "llDownload");
            ViewUtils.hide(linearLayoutCompat4);
        }
    }

    /**
     * The reverse of showUnlockState for detailView, imageView and actionView; rootView and
     * applyView are visible in both states.
     */
    public final void showDownloadState() {
        DialogDownloadThemeBinding viewBinding = this.binding;
        if (viewBinding != null) {
            LinearLayoutCompat linearLayoutCompat = viewBinding.detailView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "llUnlock");
            ViewUtils.hide(linearLayoutCompat);
            LinearLayoutCompat linearLayoutCompat2 = viewBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "llPremium");
            ViewUtils.hide(linearLayoutCompat2);
            LinearLayoutCompat linearLayoutCompat3 = viewBinding.actionView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "llDownload");
            ViewUtils.show(linearLayoutCompat3);
            ConstraintLayout constraintLayout = viewBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "llProgress");
            ViewUtils.show(constraintLayout);
            LinearLayoutCompat linearLayoutCompat4 = viewBinding.applyView;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "llApply");
            ViewUtils.show(linearLayoutCompat4);
        }
    }

    /**
     * Fills unlock_with_ad with one format argument built by StringConcat.concat from "(", i, "/",
     * i2, ")" and shows the result in titleView; i and i2 are not range-checked.
     */
    public final void updateUnlockProgress(int i, int i2) {
        DialogDownloadThemeBinding viewBinding = this.binding;
        if (viewBinding != null) {
            Object[] formatArgs = {StringConcat.concat("(", i, "/", i2, ")")};
            String text = this.activity.getString(R.string.unlock_with_ad, formatArgs);
            viewBinding.titleView.setText(text);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity2 = this.activity;
        // Inflated with no parent and attachToRoot false, so the unattached root is returned and
        // later handed to setContentView.
        View inflate = LayoutInflater.from(activity2).inflate(R.layout.dialog_download_theme, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null, the
        // exception at the end of the method names exactly that view.
        int i = R.id.clButtonContainer;
        // The nested lookups run in a fixed order and stop at the first missing view;
        // clButtonContainer, clPremium, tvDisc, tvDownloads and tvThemeName are only checked for
        // presence and are not kept in the binding.
        if (((ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clButtonContainer, inflate)) != null) {
            i = R.id.clPremium;
            if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.clPremium, inflate)) != null) {
                i = R.id.emojiProgressBar;
                CustomEmojiProgressBar customEmojiProgressBar = (CustomEmojiProgressBar) ViewFinder.findViewByIdRecursive(R.id.emojiProgressBar, inflate);
                if (customEmojiProgressBar != null) {
                    i = R.id.fl_native;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewByIdRecursive(R.id.fl_native, inflate);
                    if (frameLayout != null) {
                        i = R.id.ivBigPreview;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findViewByIdRecursive(R.id.ivBigPreview, inflate);
                        if (shapeableImageView != null) {
                            i = R.id.llApply;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llApply, inflate);
                            if (linearLayoutCompat != null) {
                                i = R.id.llDownload;
                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llDownload, inflate);
                                if (linearLayoutCompat2 != null) {
                                    i = R.id.llPremium;
                                    LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llPremium, inflate);
                                    if (linearLayoutCompat3 != null) {
                                        i = R.id.llProgress;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.llProgress, inflate);
                                        if (constraintLayout != null) {
                                            i = R.id.llUnlock;
                                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewFinder.findViewByIdRecursive(R.id.llUnlock, inflate);
                                            if (linearLayoutCompat4 != null) {
                                                i = R.id.tvApply;
                                                DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvApply, inflate);
                                                if (dynamicGradientTextView != null) {
                                                    i = R.id.tvDisc;
                                                    if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvDisc, inflate)) != null) {
                                                        i = R.id.tvDownloads;
                                                        if (((DynamicGradientTextView) ViewFinder.findViewByIdRecursive(R.id.tvDownloads, inflate)) != null) {
                                                            i = R.id.tvPremium;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvPremium, inflate);
                                                            if (appCompatTextView != null) {
                                                                i = R.id.tvThemeName;
                                                                if (((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvThemeName, inflate)) != null) {
                                                                    // The layout root must be a RelativeLayout; any
                                                                    // other root type makes this cast throw
                                                                    // ClassCastException.
                                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                                    // The binding receives the root plus the ten views
                                                                    // kept above, in the order of the constructor's
                                                                    // parameters.
                                                                    this.binding = new DialogDownloadThemeBinding(relativeLayout, customEmojiProgressBar, frameLayout, shapeableImageView, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, constraintLayout, linearLayoutCompat4, dynamicGradientTextView, appCompatTextView);
                                                                    setContentView(relativeLayout);
                                                                    Window window = getWindow();
                                                                    if (window != null) {
                                                                        // Window width fills the screen and height wraps the
                                                                        // content.
                                                                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                    }
                                                                    Window window2 = getWindow();
                                                                    if (window2 != null) {
                                                                        // ColorDrawable(0) is fully transparent, so the
                                                                        // window's default background does not show behind
                                                                        // the layout.
                                                                        window2.setBackgroundDrawable(new ColorDrawable(0));
                                                                    }
                                                                    // ThemeClickAction with id 0 is applied to the
                                                                    // window's params; it throws if getWindow returns
                                                                    // null at this point.
                                                                    ViewUtilsKt.updateDialogWindowParams(this, new ThemeClickAction(this, 0));
                                                                    setCancelable(true);
                                                                    // The back key can cancel the dialog, but a tap
                                                                    // outside it does not.
                                                                    setCanceledOnTouchOutside(false);
                                                                    setOnDismissListener(new DismissDispatcher(this, 15));
                                                                    DialogDownloadThemeBinding viewBinding = this.binding;
                                                                    if (viewBinding != null) {
                                                                        // Loads the theme's big image into frameView, with
                                                                        // bg_theme_placeholder as the fallback drawable.
                                                                        ImageLoader.loadWithFallback(viewBinding.frameView, this.theme.getBigImg(), R.drawable.bg_theme_placeholder);
                                                                        // All five groups start visible; a later call to
                                                                        // showUnlockState or showDownloadState hides the
                                                                        // ones that state does not use.
                                                                        ViewUtils.show(viewBinding.detailView);
                                                                        ViewUtils.show(viewBinding.imageView);
                                                                        ViewUtils.show(viewBinding.actionView);
                                                                        ViewUtils.show(viewBinding.rootView);
                                                                        ViewUtils.show(viewBinding.applyView);
                                                                    }
                                                                    DialogDownloadThemeBinding clickBinding = this.binding;
                                                                    if (clickBinding != null) {
                                                                        // Id 1 runs downloadAction, 2 runs premiumAction, 3
                                                                        // runs unlockAction and 4 runs applyAction, as
                                                                        // routed in ThemeClickAction.invoke.
                                                                        ViewUtils.setOnClick(clickBinding.imageView, new ThemeClickAction(this, 1));
                                                                        ViewUtils.setOnClick(clickBinding.detailView, new ThemeClickAction(this, 2));
                                                                        ViewUtils.setOnClick(clickBinding.actionView, new ThemeClickAction(this, 3));
                                                                        ViewUtils.setOnClick(clickBinding.applyView, new ThemeClickAction(this, 4));
                                                                    }
                                                                    // Ad settings come from remote config; the medium
                                                                    // screen type is read twice, once for showNativeAd
                                                                    // and once for building the ad container.
                                                                    AdsControlModel adsControlModel = RemoteConfigUtils.fetchAdsControl();
                                                                    String screenName = ResourceUtils.getString(R.string.activity_theme_detail, activity2);
                                                                    String mediumScreenType = adsControlModel.getType().getMediumScreenType();
                                                                    boolean nativeBannerEnabled = adsControlModel.getController().getThemeScreen().getNativeBannerEnabled();
                                                                    ConstraintLayout adContainer = AdContainerFactory.createContainer(activity2, adsControlModel.getType().getMediumScreenType(), null, 6);
                                                                    DialogDownloadThemeBinding adBinding = this.binding;
                                                                    // The binding was assigned above, so progressView is
                                                                    // normally passed; the null branch is only a guard.
                                                                    AdManager.showNativeAd(activity2, screenName, mediumScreenType, nativeBannerEnabled, adContainer, adBinding != null ? adBinding.progressView : null, new ConstantProvider(20), new ConstantProvider(20));
                                                                    return;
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
        // Reached only when a lookup returned null; getResourceName turns the ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
