/*
 * Base for fragments that load data on demand, show a shimmer placeholder and swap in an inflated
 * status panel for failures or empty results. startLoading drives a small state machine over
 * loadState and calls the subclass's loadData. Subclasses supply the content, shimmer and stub
 * views and report whether data is present. showState inflates the status stub when needed, hides
 * the shimmer and picks an icon and texts for the empty, offline or server case. The status
 * binding lives with the view and is cleared in onDestroyView.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.ViewStubBinder;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;

public abstract class BaseLoadingFragment<T extends ViewBinding> extends BaseAdFragment {
    /**
     * The status-panel binding is null until something sets it during stub inflation, and null
     * again after onDestroyView. While it is null, showState inflates the stub.
     */
    public ContinueLayoutBinding binding;
    public LoadingHost host;
    public LoadState loadState = LoadState.NOT_CALLED;

    public abstract boolean hasData();

    public abstract void loadData();

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host is kept only when the attaching context implements LoadingHost, and is null
        // otherwise.
        this.host = context instanceof LoadingHost ? (LoadingHost) context : null;
    }

    public abstract View getContentView();

    public abstract ShimmerFrameLayout getShimmerView();

    public abstract ViewStub getStubView();

    public final void startLoading() {
        // A call made while a load is in flight is dropped, so loadData never runs twice at once.
        if (this.loadState == LoadState.LOADING) {
            return;
        }
        if (this.loadState == LoadState.LOADED && hasData()) {
            return;
        }
        LoadState loadState = this.loadState;
        // A load starts from NOT_CALLED, from ERROR, or from LOADED when hasData() is false. The
        // state becomes LOADING before loadData, so a re-entrant call returns early. Nothing in
        // this class moves it out of LOADING afterwards.
        if (loadState == LoadState.NOT_CALLED || loadState == LoadState.ERROR || (loadState == LoadState.LOADED && !hasData())) {
            this.loadState = LoadState.LOADING;
            loadData();
        }
    }

    public void showShimmer(String template) {
        ShimmerFrameLayout shimmerLayout = getShimmerView();
        View contentView = getContentView();
        // A shimmer that is already running is left alone, so repeated calls do not restart it. A
        // null shimmer or content view makes this a no-op.
        if (shimmerLayout == null || contentView == null || shimmerLayout.isShimmerStarted()) {
            return;
        }
        ViewUtils.hide(contentView);
        ViewUtils.show(shimmerLayout);
        shimmerLayout.startShimmer();
    }

    // A loading page names itself as it starts loading, with the shimmer its sibling pages start there.
    @Override
    public void setScreenName(String template) {
        super.setScreenName(template);
        showShimmer(template);
    }

    public final void hideShimmer() {
        ShimmerFrameLayout shimmerLayout = getShimmerView();
        View contentView = getContentView();
        if (shimmerLayout == null || contentView == null) {
            return;
        }
        // Visibility 0 is View.VISIBLE, so a shimmer that is shown but stopped is still hidden and
        // the content restored. removeAllViews then clears the placeholder's children.
        if (shimmerLayout.isShimmerStarted() || shimmerLayout.getVisibility() == 0) {
            shimmerLayout.stopShimmer();
            ViewUtils.hide(shimmerLayout);
            ViewUtils.show(contentView);
            shimmerLayout.removeAllViews();
        }
    }

    /** The same call under its Kotlin default-arguments name, which the DIY and lens loaders use. */
    public static void showState$default(BaseLoadingFragment fragment, boolean show, Throwable th, boolean isEmptyState, int defaults) {
        showState(fragment, show, th, isEmptyState, defaults);
    }

    public static void showStateDefaults(BaseLoadingFragment fragment, boolean show, Throwable th, boolean isEmptyState, int defaults) {
        showState(fragment, show, th, isEmptyState, defaults);
    }

    // Bit 2 of defaults clears th, bit 4 clears isEmptyState.
    public static void showState(BaseLoadingFragment fragment, boolean show, Throwable th, boolean isEmptyState, int defaults) {
        // With defaults 6, both are cleared, so a call with show true lands on the server-error
        // texts whatever th was.
        if ((defaults & 2) != 0) {
            th = null;
        }
        if ((defaults & 4) != 0) {
            isEmptyState = false;
        }
        // Inflating does not assign binding here. It is read again below, so it is non-null only
        // if something set it during inflation, and without it the call does nothing.
        if (show && fragment.binding == null) {
            ViewStub stubView = fragment.getStubView();
            if (stubView != null) {
                stubView.inflate();
            }
        }
        ContinueLayoutBinding continueLayoutBinding = fragment.binding;
        if (continueLayoutBinding != null) {
            View root = continueLayoutBinding.root;
            // Hiding also turns clickability off, and showing turns it back on.
            if (!show) {
                root.setClickable(false);
                ViewUtils.hide(root);
                return;
            }
            fragment.hideShimmer();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.show(root);
            root.setClickable(true);
            ViewUtils.show((ConstraintLayout) continueLayoutBinding.clContinue);
            // The icon and texts change only while the fragment is visible and alive. Otherwise
            // the panel shows its previous content. An empty state wins over any throwable.
            // UnknownHostException then picks the offline texts, and anything else, null included,
            // picks the server-error ones.
            if (fragment.isVisible() && AppUtils.isFragmentAlive(fragment)) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) continueLayoutBinding.tvTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) continueLayoutBinding.extraView;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) continueLayoutBinding.ivIcon;
                if (isEmptyState) {
                    appCompatImageView2.setImageResource(R.drawable.ic_no_data_found);
                    Context context2 = fragment.getContext();
                    // Each text is set to null when the fragment has no context at that moment.
                    appCompatTextView2.setText(context2 != null ? ResourceUtils.getString(R.string.no_data_found_title, context2) : null);
                    Context context3 = fragment.getContext();
                    appCompatTextView.setText(context3 != null ? ResourceUtils.getString(R.string.no_data_found_description, context3) : null);
                    return;
                }
                if (th instanceof UnknownHostException) {
                    appCompatImageView2.setImageResource(R.drawable.ic_no_internet);
                    Context context4 = fragment.getContext();
                    appCompatTextView2.setText(context4 != null ? ResourceUtils.getString(R.string.no_internet_title, context4) : null);
                    Context context5 = fragment.getContext();
                    appCompatTextView.setText(context5 != null ? ResourceUtils.getString(R.string.no_internet_description, context5) : null);
                    return;
                }
                appCompatImageView2.setImageResource(R.drawable.ic_no_data_server);
                Context context6 = fragment.getContext();
                appCompatTextView2.setText(context6 != null ? ResourceUtils.getString(R.string.no_server_error_title, context6) : null);
                Context context7 = fragment.getContext();
                appCompatTextView.setText(context7 != null ? ResourceUtils.getString(R.string.no_server_error_description, context7) : null);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding with the view means a recreated view starts with none, and
        // showState inflates its stub again.
        this.binding = null;
    }

    public final void setupStub() {
        ViewStub stubView = getStubView();
        if (stubView != null) {
            // The ViewStubBinder listener runs whenever the stub is inflated, as showState does on
            // the first show.
            stubView.setOnInflateListener(new ViewStubBinder(this, 5));
        } else {
            if (stubView == null || this.binding != null) {
                return;
            }
            ContinueLayoutBinding bind = ContinueLayoutBinding.bind(stubView);
            this.binding = bind;
            ViewUtils.setOnClick((ConstraintLayout) bind.clContinue, new DiyViewClickHandler(this, 0));
        }
    }
}
