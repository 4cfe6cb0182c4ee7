/*
 * Builds a bottom-docked exit dialog for an activity, with an exit text button and a native-ad
 * frame. onCreate inflates and checks the layout, stores a TabItemBinding, then sizes, docks and
 * dims the window. It hooks the exit text to a LambdaDispatcher and finally asks AdManager to
 * prepare the home-exit ad from freshly fetched ad settings. The ExitHandler passed to the
 * constructor is kept in a field; onCreate does not read it.
 */
package com.selrabex.fotoaikeyboard.aiimage;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import com.selrabex.fotoaikeyboard.callbacks5.ExitHandler;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ExitRatingDialog extends Dialog {
    public static final int DEFAULT_VALUE;
    public TabItemBinding binding;
    /**
     * Host activity; it also supplies the context for the activity-name string and the ad
     * container built in onCreate.
     */
    public final AppCompatActivity mActivity;
    public final ExitHandler exitHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExitRatingDialog(AppCompatActivity activity, ExitHandler exitHandler) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.mActivity = activity;
        this.exitHandler = exitHandler;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_exit_rating, null, false);
        // missingId tracks the view being looked up, fl_native and then tvExit, so a failure
        // reports the first absent one.
        int missingId = R.id.fl_native;
        FrameLayout nativeAdContainer = (FrameLayout) ViewFinder.findChild(R.id.fl_native, view);
        if (nativeAdContainer != null) {
            missingId = R.id.tvExit;
            AppCompatTextView exitText = (AppCompatTextView) ViewFinder.findChild(R.id.tvExit, view);
            if (exitText != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // Later code reads indicatorView back as the FrameLayout ad frame and iconImage as
                // the AppCompatTextView exit text, so these arguments must land in those fields or
                // the casts there throw; 11 is passed as given.
                this.binding = new TabItemBinding(root, nativeAdContainer, exitText, 11);
                // The root must be a ConstraintLayout or the cast just above throws.
                setContentView(root);

                // Full width, wrapped height, transparent background, docked to the bottom and dimmed behind
                Window window = getWindow();
                // Each getWindow result is null-checked on its own, so a missing window skips that
                // setting without stopping the rest of onCreate.
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }

                Window window3 = getWindow();
                if (window3 != null) {
                    window3.setGravity(Gravity.BOTTOM);
                }

                Window window4 = getWindow();
                if (window4 != null) {
                    window4.setDimAmount(0.5f);
                }

                TabItemBinding currentBinding = this.binding;
                if (currentBinding != null) {
                    // Tapping the exit text runs a LambdaDispatcher holding this dialog and code
                    // 14.
                    ViewUtils.setOnClick((AppCompatTextView) currentBinding.iconImage, new LambdaDispatcher(this, 14));
                }

                // Ad settings are fetched anew each time onCreate runs, so a change takes effect
                // the next time the dialog is created.
                AdsControlModel adsControl = RemoteConfigUtils.fetchAdsControl();
                AppCompatActivity appCompatActivity = this.mActivity;
                String string = ResourceUtils.getString(R.string.activity_home, appCompatActivity);
                // The home-exit ad type is read twice, once here as the unit type and once for the
                // container, so both follow the same setting.
                String adUnitType = adsControl.getType().getHomeExitAdType();
                // The enabled flag is handed to AdManager rather than checked here, so the
                // container below is built even when exit ads are off.
                boolean exitAdEnable = adsControl.getController().getHomeScreen().getExitAdEnabled();
                // The container is made for the homeExit placement with code 4.
                ConstraintLayout adContainer = AdContainerFactory.createContainer(appCompatActivity, adsControl.getType().getHomeExitAdType(), "homeExit", 4);
                TabItemBinding binding = this.binding;
                // The frame argument is null only if the binding is unset, which cannot happen
                // here since it was just assigned; homeExit fills both label arguments and two
                // ConstantProvider(18) instances fill the last two.
                AdManager.prepareBannerAdWithDefaults(appCompatActivity, string, adUnitType, exitAdEnable, false, true, false, adContainer, binding != null ? (FrameLayout) binding.indicatorView : null, "homeExit", "homeExit", true, new ConstantProvider(18), new ConstantProvider(18));
                return;
            }
        }
        // Reached only if fl_native or tvExit was missing; the message carries that view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
