/*
 * Shows a full-width dialog that previews one sticker, with a download button, a progress bar and
 * a native ad, and drives a download-progress run. onCreate binds the layout into
 * DialogProfileThemeBinding, sizes and centres the window, fills in the preview, wires the
 * listeners and then requests the ad. updateProgress(false) starts a PollingLoop job on the IO
 * scope and keeps it in downloadJob. updateProgress(true) cancels that job, fills the bar and
 * launches DownloadRetryCoroutine on the main scope, which reads completed to show apply or retry.
 * dismiss cancels the job and clears the binding, after which updateProgress does nothing, so
 * onCreate must run before any progress call.
 */
package com.selrabex.fotoaikeyboard.polling;

import android.content.Context;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.callbacks10.StickerDetailAction;
import com.selrabex.fotoaikeyboard.callbacks10.StickerPreviewClickHandler;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DownloadStickerDialog extends Dialog {
    public static final int STABILITY = 0;
    /**
     * Holds the job from the latest updateProgress(false) call, or null. updateProgress(true) and
     * dismiss both cancel it and set it back to null.
     */
    public Job downloadJob;
    /**
     * Set in onCreate and cleared in dismiss. updateProgress and the setup steps read it each time
     * and skip their work while it is null.
     */
    public DialogProfileThemeBinding binding;
    /**
     * This class only reads it: it goes to the progress bar and decides whether
     * DownloadRetryCoroutine shows apply or retry.
     */
    public boolean completed;
    public final AppCompatActivity activity;
    public final ItemEmojiStickerDetailsResponse.Data sticker;
    /**
     * Forwarded unchanged to AdManager.showNativeAd as the enable switch for the native ad.
     */
    public final boolean nativeEnabled;
    public final StickerDetailAction onPositiveClick;
    public final StickerDetailAction onNegativeClick;
    /**
     * DownloadRetryCoroutine calls this with Boolean.TRUE once the download counts as completed.
     */
    public final StickerPreviewClickHandler onCompleted;

    public DownloadStickerDialog(AppCompatActivity mActivity,
                      ItemEmojiStickerDetailsResponse.Data mSticker,
                      boolean enabled,
                      StickerDetailAction positiveCallback,
                      StickerDetailAction negativeCallback,
                      StickerPreviewClickHandler completeCallback) {
        // Only the activity is null-checked. A null sticker is handled in onCreate with a
        // placeholder image and an empty name.
        super(mActivity, R.style.applicationDialog);
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.sticker = mSticker;
        this.nativeEnabled = enabled;
        this.onPositiveClick = positiveCallback;
        this.onNegativeClick = negativeCallback;
        this.onCompleted = completeCallback;
    }

    /** The button's two actions (MenuClickDispatcher 22): apply once downloaded, else download or retry. */
    public final Context getSheetContext() {
        return activity;
    }

    /**
     * Apply maps to onNegativeClick, not onPositiveClick, so keep this pairing in mind when
     * passing the constructor arguments.
     */
    public final StickerDetailAction getOnApply() {
        return onNegativeClick;
    }

    /**
     * Likewise, the theme-selection getter hands back onPositiveClick.
     */
    public final StickerDetailAction getOnSelectTheme() {
        return onPositiveClick;
    }

    /**
     * A true argument ends the current run and settles the button; false begins a new polling run.
     */
    public final void updateProgress(boolean failure) {
        final int increment = 1;
        DialogProfileThemeBinding currentBinding = binding;
        // Before onCreate or after dismiss the binding is null, and the call returns without
        // effect.
        if (currentBinding == null) return;
        CustomEmojiProgressBar progressBar = (CustomEmojiProgressBar) currentBinding.progressView;

        try {
            // Created fresh on each call. The false branch hands it to PollingLoop as the shared
            // counter; the true branch ignores it.
            IntRef state = new IntRef();
            if (failure) {
                Job job = downloadJob;
                if (job != null) {
                    // Stops the running loop and drops its reference before the bar is forced to
                    // full.
                    job.cancel(null);
                }
                this.downloadJob = null;
                progressBar.setProgressPercent(100);
                // The same completed flag goes to the bar here and to DownloadRetryCoroutine, so
                // both reflect one state.
                progressBar.setCompleted(completed);
                // The end-state view changes run on the main scope because they touch views.
                CoroutineLauncher.launch(
                        PurchaseSyncLauncher.mainScope,
                        null,
                        null,
                        new DownloadRetryCoroutine(this, currentBinding, null),
                        3
                );
            } else {
                // A step of 1 from 50 to 90 covers the 41 values 50 through 90.
                // ToastHelper.randomIn picks one, which goes to PollingLoop together with the
                // counter and the binding.
                IntProgression range = new IntProgression(50, 90, increment);
                int randomFail = ToastHelper.randomIn(Random.Default, range);
                // The loop runs on the IO scope, and its job is stored so that a later true call
                // or dismiss can cancel it.
                downloadJob = CoroutineLauncher.launch(
                        PurchaseSyncLauncher.ioScope,
                        null,
                        null,
                        new PollingLoop(state, randomFail, currentBinding, null),
                        3
                );
                // Job.start has no further effect on a job that is already active.
                downloadJob.start();
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so a launch error leaves the dialog open with
            // the bar as it was.
            e.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        // Cancels first and then nulls the binding, so no progress call after dismissal reaches
        // the released views.
        Job job = downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downloadJob = null;
        this.binding = null;
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Stays null and serves as the ad-frame fallback when the binding is already gone.
        FrameLayout noNativeFrame = null;
        // Inflated without a parent, so the window sizing below sets the dialog's size rather than
        // any root layout params.
        View view = layoutInflater.inflate(R.layout.dialog_ek_download_sticker, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.btnDownload;
        // Each successful lookup moves missingId on to the next id. The binding is built only when
        // all ten views are found.
        LinearLayoutCompat downloadButton = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.btnDownload, view);
        if (downloadButton != null) {
            missingId = R.id.customProgressBar;
            CustomEmojiProgressBar progressBar = (CustomEmojiProgressBar) ViewFinder.findChildViewById(R.id.customProgressBar, view);
            if (progressBar != null) {
                missingId = R.id.fl_native;
                FrameLayout nativeFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_native, view);
                if (nativeFrame != null) {
                    missingId = R.id.ivClose;
                    AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
                    if (closeButton != null) {
                        missingId = R.id.ivDownloadIcon;
                        AppCompatImageView downloadIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivDownloadIcon, view);
                        if (downloadIcon != null) {
                            missingId = R.id.ivPreview;
                            AppCompatImageView previewImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivPreview, view);
                            if (previewImage != null) {
                                missingId = R.id.llProgressLayout;
                                ConstraintLayout progressLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.llProgressLayout, view);
                                if (progressLayout != null) {
                                    missingId = R.id.tvDescription;
                                    AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvDescription, view);
                                    if (descriptionText != null) {
                                        missingId = R.id.tvDownloadText;
                                        DynamicGradientTextView downloadText = (DynamicGradientTextView) ViewFinder.findChildViewById(R.id.tvDownloadText, view);
                                        if (downloadText != null) {
                                            missingId = R.id.tvTitle;
                                            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                                            if (titleText != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new DialogProfileThemeBinding(root, downloadButton, progressBar,
                                                        nativeFrame, closeButton, downloadIcon, previewImage, progressLayout,
                                                        descriptionText, downloadText, titleText);
                                                if (root == null) {
                                                    return;
                                                }
                                                this.setContentView(root);
                                                Window window = this.getWindow();
                                                if (window != null) {
                                                    // The width is the screen width less 10sdp on each
                                                    // side. For example, on a 1080 px screen where 10sdp
                                                    // is 28 px, the dialog is 1080 − 56 = 1024 px wide.
                                                    int padding = this.activity.getResources().getDimensionPixelSize(R.dimen._10sdp);
                                                    int screenWidth = this.activity.getResources().getDisplayMetrics().widthPixels;
                                                    int screenHeight = this.activity.getResources().getDisplayMetrics().heightPixels;
                                                    int width = screenWidth - (padding * 2);
                                                    // -2 is WRAP_CONTENT, so the height follows the
                                                    // content.
                                                    int height = -2;
                                                    window.setLayout(width, height);
                                                    // Colour 0 is fully transparent, so only the
                                                    // inflated layout's own background is drawn.
                                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                                    // Variant 0 of WindowAttributesUpdater copies the
                                                    // window's flags with the 16 bit cleared and sets
                                                    // gravity to centre.
                                                    ViewUtilsKt.updateDialogWindowParams(this, new WindowAttributesUpdater(window, 0));
                                                }

                                                // Touching outside the dialog does not cancel it.
                                                this.setCanceledOnTouchOutside(false);
                                                DialogProfileThemeBinding previewBinding = this.binding;
                                                String it;
                                                if (previewBinding != null) {
                                                    AppCompatImageView iconImageView = (AppCompatImageView) previewBinding.actionView;
                                                    ItemEmojiStickerDetailsResponse.Data data = this.sticker;
                                                    // A null sticker, a null preview or an empty preview
                                                    // string all fall back to the 1:1 placeholder. Only
                                                    // a non-empty value is loaded through ImageLoader.
                                                    if (data != null && (it = data.getSmallPreview()) != null && it.length() > 0) {
                                                        ImageLoader.loadWithContext(iconImageView, activity, it, R.drawable.ic_placeholder_1_1);
                                                    } else {
                                                        iconImageView.setImageResource(R.drawable.ic_placeholder_1_1);
                                                    }

                                                    // A missing sticker or name yields an empty label
                                                    // rather than leaving earlier text in place.
                                                    String string = data != null ? data.getName() : null;
                                                    if (string == null) {
                                                        string = "";
                                                    }
                                                    ((AppCompatTextView) previewBinding.labelView).setText(string);
                                                    // The description is a fixed resource string, the
                                                    // same for every sticker.
                                                    it = activity.getString(R.string.enjoy_free_stickers_description);
                                                    ((AppCompatTextView) previewBinding.titleView).setText(it);
                                                }

                                                DialogProfileThemeBinding currentBinding = this.binding;
                                                if (currentBinding != null) {
                                                    // Listeners are attached only while the binding
                                                    // exists; both handlers receive this dialog.
                                                    ViewUtils.setClickListener((AppCompatImageView) currentBinding.imageView,
                                                            new LambdaDispatcher(this, 19));
                                                    ViewUtils.setClickListener((LinearLayoutCompat) currentBinding.container,
                                                            new MenuClickDispatcher(22, currentBinding, this));
                                                }

                                                // The ad type comes from remote config and shapes
                                                // both the container built here and the type passed
                                                // to showNativeAd.
                                                AdsControlModel adsControl = RemoteConfigUtils.fetchAdsControl();
                                                String screenName = ResourceUtils.getString(R.string.activity_sticker_detail, activity);
                                                String mediumScreenType = adsControl.getType().getMediumScreenType();
                                                ConstraintLayout adContainer = AdContainerFactory.createContainer(activity,
                                                        adsControl.getType().getMediumScreenType(), null, 6);
                                                DialogProfileThemeBinding adBinding = this.binding;
                                                // Falls back to null if the binding was cleared in
                                                // the meantime.
                                                FrameLayout adFrame = adBinding != null ? (FrameLayout) adBinding.frameView : noNativeFrame;
                                                ConstantProvider primaryCallback = new ConstantProvider(21);
                                                ConstantProvider secondaryCallback = new ConstantProvider(21);
                                                AdManager.showNativeAd(activity, screenName, mediumScreenType, nativeEnabled,
                                                        adContainer, adFrame, primaryCallback, secondaryCallback);
                                                // Returning here skips the missing-view throw below.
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
        // Reached only when a lookup failed. For example, if btnDownload and customProgressBar are
        // found but fl_native is not, missingId still holds R.id.fl_native and the message ends
        // with that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
