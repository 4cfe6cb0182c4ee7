/*
 * Shows a font dialog with a seven-column preview grid, the font name, a tappable container, a
 * progress bar and a native ad slot. onCreate inflates the layout and checks that every required
 * child exists. It then wraps the children in a DialogProfileThemeBinding, sizes the window, and
 * wires the adapter, the click listeners and the ad. The container's DialogClickHandler either
 * calls onDownloadStart and dismisses, or calls onDownloaded. updateProgress drives the bar
 * through coroutine jobs and keeps the running simulation in downloadJob. dismiss cancels that job
 * and clears binding, after which updateProgress does nothing.
 */
package com.selrabex.fotoaikeyboard.progress2;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.base.CustomEmojiProgressBar;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.actions.ActionClickListener;
import com.selrabex.fotoaikeyboard.adevents.AdEventHobber;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;
import com.selrabex.fotoaikeyboard.fontdetail.DetailActionHandler;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.polling.WindowAttributesUpdater;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class DownloadDialog extends Dialog {
    public static final int STABILITY;
    public final AppCompatActivity activity;
    public final ItemInstaFont font;
    public final ArrayList previewList;
    /**
     * Forwarded to AdManager.showNativeAd with the ad request.
     */
    public final boolean premium;
    public final DetailActionHandler onDownloaded;
    public final DetailActionHandler onDownloadStart;
    public final DetailActionHandler onShare;
    /**
     * Set by updateProgress(false), and cancelled and cleared by updateProgress(true) and by
     * dismiss.
     */
    public Job downloadJob;
    /**
     * Null before onCreate finishes and again after dismiss, so each method checks it before
     * touching views.
     */
    public DialogProfileThemeBinding binding;
    /**
     * Handed to the progress bar's setCompleted when updateProgress(true) runs.
     */
    public boolean completed;

    static {
        STABILITY = 0;
    }

    public DownloadDialog(AppCompatActivity mActivity, ItemInstaFont font, ArrayList previewList, boolean isPremium, DetailActionHandler onDownloaded, DetailActionHandler onDownloadStart, DetailActionHandler onShare) {
        super(mActivity, R.style.applicationDialog);
        // A null activity or preview list makes Intrinsics throw. The font may be null, in which
        // case the name label gets null text.
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(previewList, "previewList");
        this.activity = mActivity;
        this.font = font;
        this.previewList = previewList;
        this.premium = isPremium;
        this.onDownloaded = onDownloaded;
        this.onDownloadStart = onDownloadStart;
        this.onShare = onShare;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays null and is only the fallback ad frame used when binding is null at the ad step.
        FrameLayout frameLayout = null;
        // With no parent, the root's XML layout parameters are not applied, so the window size is
        // set explicitly below instead.
        View view = layoutInflater.inflate(R.layout.dialog_download_cool_font, null, false);
        // Each required child view is looked up in turn; the id of a missing one ends up in the exception below.
        int missingId = R.id.btnDownload;
        LinearLayoutCompat btnDownload = (LinearLayoutCompat) ViewFinder.find(R.id.btnDownload, view);
        if (btnDownload != null) {
            missingId = R.id.clTitleLayout;
            if ((ConstraintLayout) ViewFinder.find(R.id.clTitleLayout, view) != null) {
                missingId = R.id.customProgressBar;
                CustomEmojiProgressBar progressBar = (CustomEmojiProgressBar) ViewFinder.find(R.id.customProgressBar, view);
                if (progressBar != null) {
                    missingId = R.id.fl_native;
                    FrameLayout flNative = (FrameLayout) ViewFinder.find(R.id.fl_native, view);
                    if (flNative != null) {
                        missingId = R.id.ivDownloadIcon;
                        AppCompatImageView ivDownloadIcon = (AppCompatImageView) ViewFinder.find(R.id.ivDownloadIcon, view);
                        if (ivDownloadIcon != null) {
                            missingId = R.id.ivPreview;
                            RecyclerView ivPreview = (RecyclerView) ViewFinder.find(R.id.ivPreview, view);
                            if (ivPreview != null) {
                                missingId = R.id.ivShare;
                                AppCompatImageView ivShare = (AppCompatImageView) ViewFinder.find(R.id.ivShare, view);
                                if (ivShare != null) {
                                    missingId = R.id.llProgressLayout;
                                    ConstraintLayout llProgressLayout = (ConstraintLayout) ViewFinder.find(R.id.llProgressLayout, view);
                                    if (llProgressLayout != null) {
                                        missingId = R.id.tvDescription;
                                        AppCompatTextView tvDescription = (AppCompatTextView) ViewFinder.find(R.id.tvDescription, view);
                                        if (tvDescription != null) {
                                            missingId = R.id.tvDownloadText;
                                            DynamicGradientTextView tvDownloadText = (DynamicGradientTextView) ViewFinder.find(R.id.tvDownloadText, view);
                                            if (tvDownloadText != null) {
                                                missingId = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.find(R.id.tvTitle, view);
                                                if (tvTitle != null) {
                                                    missingId = R.id.tvTitle1;
                                                    if ((AppCompatTextView) ViewFinder.find(R.id.tvTitle1, view) != null) {
                                                        ConstraintLayout rootLayout;
                                                        // The root view is cast to ConstraintLayout. The
                                                        // clTitleLayout and tvTitle1 views are only checked
                                                        // for presence and are not kept in the binding.
                                                        this.binding = new DialogProfileThemeBinding(rootLayout = (ConstraintLayout) view, btnDownload, progressBar, flNative, ivDownloadIcon, ivPreview, ivShare, llProgressLayout, tvDescription, tvDownloadText, tvTitle);
                                                        if (rootLayout == null) {
                                                            return;
                                                        }
                                                        setContentView(rootLayout);
                                                        Window window = getWindow();
                                                        AppCompatActivity appCompatActivity = this.activity;
                                                        if (window != null) {
                                                            int sDP = appCompatActivity.getResources().getDimensionPixelSize(R.dimen._10sdp);
                                                            // Width is the screen width minus a _10sdp margin on
                                                            // each side, and -2 is WRAP_CONTENT for height. For
                                                            // example, 1080 px with a 30 px margin gives 1020
                                                            // px.
                                                            window.setLayout(appCompatActivity.getResources().getDisplayMetrics().widthPixels - (sDP * 2), -2);
                                                            // A fully transparent background lets the layout's
                                                            // own shape show instead of the default window
                                                            // frame.
                                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                                            ViewUtilsKt.updateDialogWindowParams(this, new WindowAttributesUpdater(window, 1));
                                                        }
                                                        // A touch outside the window does not close the
                                                        // dialog.
                                                        setCanceledOnTouchOutside(false);
                                                        DialogProfileThemeBinding binding2 = this.binding;
                                                        if (binding2 != null) {
                                                            // Seven columns, orientation 1 (vertical), not
                                                            // reversed.
                                                            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7, 1, false);
                                                            RecyclerView recyclerView = (RecyclerView) binding2.actionView;
                                                            recyclerView.setLayoutManager(layoutManager);
                                                            // Rows are inflated by PreviewItemInflater, and when
                                                            // lists are compared FontNameDiffCallback treats
                                                            // previewList items as Strings.
                                                            ListAdapter contentAdapter = new ContentAdapter(PreviewItemInflater.INSTANCE, new AnalyticsHandler(10), FontNameDiffCallback.INSTANCE);
                                                            contentAdapter.submitList(this.previewList);
                                                            recyclerView.setAdapter(contentAdapter);
                                                            ItemInstaFont itemInstaFont = this.font;
                                                            ((AppCompatTextView) binding2.labelView).setText(itemInstaFont != null ? itemInstaFont.getFontName() : null);
                                                            // The text is one of two string resources, chosen by
                                                            // a check on the activity.
                                                            String string = OyIbF7L6XB.OooOoo0(appCompatActivity) ? appCompatActivity.getString(R.string.cool_font_premium_download_text) : appCompatActivity.getString(R.string.cool_font_download_text);
                                                            ((AppCompatTextView) binding2.titleView).setText(string);
                                                            ViewUtils.setClickListener((AppCompatImageView) binding2.detailView, new ActionClickListener(this, 4));
                                                        }
                                                        DialogProfileThemeBinding binding3 = this.binding;
                                                        if (binding3 != null) {
                                                            // Giving the handler both the binding and this
                                                            // dialog lets kind 0 read the button text and call
                                                            // the dialog's handlers.
                                                            ViewUtils.setClickListener((LinearLayoutCompat) binding3.container, new DialogClickHandler(0, binding3, this));
                                                        }
                                                        AdsControlModel adsControlModel = RemoteConfigUtils.fetchAdsControl();
                                                        String string2 = ResourceUtils.getString(R.string.activity_detail_cool_font, appCompatActivity);
                                                        String mediumScreenType = adsControlModel.getType().getMediumScreenType();
                                                        // The container and the ad request both use the
                                                        // medium screen type from remote config. The
                                                        // placement name comes from a string resource.
                                                        ConstraintLayout adContainer = AdContainerFactory.createContainer(appCompatActivity, adsControlModel.getType().getMediumScreenType(), null, 6);
                                                        DialogProfileThemeBinding binding4 = this.binding;
                                                        // Falls back to the null frameLayout if binding has
                                                        // already been cleared.
                                                        FrameLayout adFrame = binding4 != null ? (FrameLayout) binding4.frameView : frameLayout;
                                                        AdEventHobber adEventHobber = new AdEventHobber(2);
                                                        AdEventHobber adEventHobber2 = new AdEventHobber(2);
                                                        AdManager.showNativeAd(appCompatActivity, string2, mediumScreenType, this.premium, adContainer, adFrame, adEventHobber, adEventHobber2);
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
        // getResourceName returns the full package:type/name form, so a missing ivShare, for
        // example, names ivShare in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void dismiss() {
        // The simulation is cancelled before the window closes so it stops working on views that
        // are going away.
        Job job = this.downloadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.downloadJob = null;
        // Clearing binding makes later updateProgress calls return at once.
        this.binding = null;
        super.dismiss();
    }

    // When refresh is set the bar is filled and the finishing task runs; otherwise the bar is moved towards a random value between 50 and 90.
    public final void updateProgress(boolean refresh) {
        // Before onCreate or after dismiss there is no binding, and the call does nothing.
        DialogProfileThemeBinding dialogProfileThemeBinding = this.binding;
        if (dialogProfileThemeBinding != null) {
            CustomEmojiProgressBar customEmojiProgressBar = (CustomEmojiProgressBar) dialogProfileThemeBinding.progressView;
            try {
                // Starts at 0 and is shared with the simulation task launched below.
                IntRef progressState = new IntRef();
                if (refresh) {
                    // The simulation is cancelled first so it cannot overwrite the full bar with a
                    // lower value.
                    Job job = this.downloadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.downloadJob = null;
                    customEmojiProgressBar.setProgressPercent(100);
                    customEmojiProgressBar.setCompleted(this.completed);
                    // The finishing task runs on the main scope and is not stored in downloadJob,
                    // so dismiss does not cancel it.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new DownloadFinishTask(this, dialogProfileThemeBinding, null), 3);
                    return;
                }
                // IntProgression(50, 90, 1) covers 50 to 90 inclusive. A draw of 73, for example,
                // makes 73 the target handed to ProgressSimulationTask.
                int target = ToastHelper.randomIn(Random.Default, new IntProgression(50, 90, 1));
                Job job2 = CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new ProgressSimulationTask(progressState, target, dialogProfileThemeBinding, null), 3);
                // Kept so that a later refresh or dismiss can cancel it.
                this.downloadJob = job2;
                // start() runs the job if it was created lazily and has no effect on a job that is
                // already running.
                job2.start();

            } catch (Exception e) {
                // A failure is only printed, and the bar keeps whatever state it had.
                e.printStackTrace();
            }
        }
    }
}
