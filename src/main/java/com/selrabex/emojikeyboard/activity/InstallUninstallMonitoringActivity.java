/*
 * Screen for choosing whether install and uninstall monitoring is always on or always off.
 * onCreate inflates the layout and checks every required view, stopping with the missing view's
 * name if one is absent. It then builds a ComponentLayoutBinding, logs the screen and registers a
 * back-press callback. Three click areas each get an InstallMonitorCallback. The current mode
 * comes from OyIbF7L6XB.OooOOoo and is shown, and window insets are handled on the main view.
 * setMonitoringMode both updates the selection marks and stores the choice as a boolean
 * preference.
 */
package com.selrabex.emojikeyboard.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.fotoaikeyboard.adcallbacks.BackPressCallback;
import androidx.activity.EdgeToEdge;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.async2.MultiCallback;
import com.selrabex.fotoaikeyboard.binding.ComponentLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks5.InstallMonitorCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import com.selrabex.fotoaikeyboard.download2.MonitoringMode;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class InstallUninstallMonitoringActivity extends BaseActivity {
    public static final int screenState = 0;

    public static final int defaultCode = 0;

    /**
     * Set only once every required view is found, and cleared in onDestroy, so code that reads it
     * checks for null.
     */
    public ComponentLayoutBinding binding;

    /**
     * Created with the activity and registered in onCreate after setContentView.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 3);
    // The close button's name for the same callback (InstallMonitorCallback 0).
    public final BackPressCallback onBackPressedCallback = backPressedCallback;


    @Override
    public final AdViewModel getConfig() {
        return null;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_install_uninstall_monitoring, null, false);
        // Follows each lookup so that the exception at the end names the first view that could not
        // be found.
        int missingId = R.id.conToolbar;
        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.conToolbar, view) != null) {
            missingId = R.id.cvAlwaysOff;
            ConstraintLayout cvAlwaysOff = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cvAlwaysOff, view);
            if (cvAlwaysOff != null) {
                missingId = R.id.cv_always_on;
                ConstraintLayout cvAlwaysOn = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cv_always_on, view);
                if (cvAlwaysOn != null) {
                    missingId = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
                    if (ivBack != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.nestedScrollView;
                        if ((NestedScrollView) ViewFinder.findChildViewById(R.id.nestedScrollView, view) != null) {
                            missingId = R.id.rbAlwaysOff;
                            AppCompatImageView rbAlwaysOff = (AppCompatImageView) ViewFinder.findChildViewById(R.id.rbAlwaysOff, view);
                            if (rbAlwaysOff != null) {
                                missingId = R.id.rbAlwaysOn;
                                AppCompatImageView rbAlwaysOn = (AppCompatImageView) ViewFinder.findChildViewById(R.id.rbAlwaysOn, view);
                                if (rbAlwaysOn != null) {
                                    missingId = R.id.tvAlwaysOff;
                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvAlwaysOff, view) != null) {
                                        missingId = R.id.tvAlwaysOffDescription;
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvAlwaysOffDescription, view)
                                                != null) {
                                            missingId = R.id.tvAlwaysOn;
                                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvAlwaysOn, view) != null) {
                                                missingId = R.id.tv_always_on_description;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_always_on_description,
                                                        view) != null) {
                                                    missingId = R.id.tvSubTitle;
                                                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvSubTitle, view)
                                                            != null) {
                                                        missingId = R.id.tvTitle;
                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view)
                                                                != null) {
                                                            // Keeps only the two option cards, the back arrow
                                                            // and the two radio images; the text views and
                                                            // scroll view are just checked to exist.
                                                            binding = new ComponentLayoutBinding(root, cvAlwaysOff, cvAlwaysOn, ivBack,
                                                                    rbAlwaysOff, rbAlwaysOn, 1);
                                                            setContentView(root);
                                                            // The screen is logged only after the content view
                                                            // is set.
                                                            EventLogger.logScreen(R.string.screen_install_uninstall_monit, this);
                                                            // Passing the activity as lifecycle owner ties the
                                                            // callback to its lifecycle, so it is removed when
                                                            // the activity is destroyed.
                                                            getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
                                                            ComponentLayoutBinding currentBinding = binding;
                                                            if (currentBinding != null) {
                                                                // Each click area gets InstallMonitorCallback with
                                                                // its own variant, 0, 1 or 2.
                                                                ViewUtils.setClickListener(currentBinding.layout,
                                                                        new InstallMonitorCallback(this, 0));
                                                                ViewUtils.setClickListener(currentBinding.layout2,
                                                                        new InstallMonitorCallback(this, 1));
                                                                ViewUtils.setClickListener(currentBinding.layout1,
                                                                        new InstallMonitorCallback(this, 2));
                                                            }
                                                            // Shows the current state: true from
                                                            // OyIbF7L6XB.OooOOoo selects ALWAYS_ON. Because
                                                            // setMonitoringMode also writes the preference,
                                                            // opening the screen rewrites the stored value.
                                                            setMonitoringMode(OyIbF7L6XB.OooOOoo(this) ? MonitoringMode.ALWAYS_ON
                                                                    : MonitoringMode.ALWAYS_OFF);
                                                            AppUtils.setNavigationBarColor(this, null, 3);
                                                            // Looked up after setContentView, so R.id.main comes
                                                            // from the layout that was just set.
                                                            View mainView = findViewById(R.id.main);
                                                            MultiCallback insetsCallback = new MultiCallback(23);
                                                            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsCallback);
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
        // Reached only if a lookup returned null, and before setContentView, so the screen never
        // shows with missing views.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    /**
     * Clears both selection marks, selects the one for the mode, then stores true only for
     * ALWAYS_ON. With a null binding, for example after onDestroy, the marks are skipped but the
     * preference is still written.
     */
    public final void setMonitoringMode(MonitoringMode mode) {
        ComponentLayoutBinding binding = this.binding;
        if (binding != null) {
            // Clearing both first leaves exactly one option selected after the switch.
            binding.imageView1.setSelected(false);
            binding.imageView.setSelected(false);
        }
        // Ordinal 0 selects imageView1 and ordinal 1 selects imageView; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (mode.ordinal()) {
            case 0:
                binding = this.binding;
                if (binding != null) {
                    binding.imageView1.setSelected(true);
                    break;
                } else {
                    break;
                }
            case 1:
                binding = this.binding;
                if (binding != null) {
                    binding.imageView.setSelected(true);
                    break;
                } else {
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Decided by the constant's name. For example, ALWAYS_OFF stores false and ALWAYS_ON
        // stores true under the monitoring preference key.
        boolean enabled = Intrinsics.areEqual(mode.name(), "ALWAYS_ON");
        String key = ResourceUtils.getString(R.string.pref_key_is_install_uninstall_monitoring_enable, this);
        PreferenceStore.putBoolean(enabled, key);
    }

}
