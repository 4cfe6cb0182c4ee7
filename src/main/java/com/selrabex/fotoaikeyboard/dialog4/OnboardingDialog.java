/*
 * One dialog class shows either a forced in-app update screen or a keyboard privacy screen, chosen
 * by mode. Each constructor fixes the mode: 0 for the Activity form and 1 for the
 * ObEnableSwitchActivity form. createViewHolder inflates the layout for the mode and returns a
 * binding. initViews casts viewHolder back to the binding type for the same mode and wires it, so
 * it expects viewHolder to hold what createViewHolder built. onDialogDismissed logs an analytics
 * event only in privacy mode.
 */
package com.selrabex.fotoaikeyboard.dialog4;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.internal.Oooo000;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.dialog.BaseEmojiDialog;
import androidx.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.alertoffer.TextHintBinding;
import com.selrabex.fotoaikeyboard.callbacks5.InAppUpdateCallback;
import kotlin.Pair;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.bindings.TextPairHolder;
import com.selrabex.fotoaikeyboard.onboarding.ObEnableSwitchCallback;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import androidx.core.text.SpannedStringKt;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class OnboardingDialog extends BaseEmojiDialog {
    // 0: forced in-app update dialog, 1: keyboard privacy dialog
    public final int mode;
    public final Activity activity;
    /**
     * Typed as the general Function so that either constructor's callback type fits.
     */
    public final Function callback;

    public OnboardingDialog(Activity activity, InAppUpdateCallback updateCallback) {
        super(activity);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.callback = updateCallback;
    }

    public OnboardingDialog(ObEnableSwitchActivity obEnableSwitchActivity, ObEnableSwitchCallback obEnableSwitchCallback) {
        super(obEnableSwitchActivity);
        this.mode = 1;
        this.activity = obEnableSwitchActivity;
        this.callback = obEnableSwitchCallback;
    }

    /**
     * Inflates the mode's layout with no parent and checks each required view in a fixed order.
     * The first view not found ends the chain, and a NullPointerException names its resource. For
     * example, if tvInAppUpdateDetails is absent, i holds that ID when control falls through, so
     * the message names it.
     */
    @Override
    public final ViewBinding createViewHolder() {
        switch (this.mode) {
            case 0: {
                View viewInflate = getLayoutInflater().inflate(R.layout.dialog_force_fully_in_app_update, (ViewGroup) null, false);
                // i is updated before each lookup, so at the throw it always names the view whose
                // check failed.
                int i = R.id.ivInAppUpdateIcon;
                // The icon is only checked for presence and is not kept in the binding.
                if ((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivInAppUpdateIcon, viewInflate) != null) {
                    i = R.id.tvInAppUpdateButton;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvInAppUpdateButton, viewInflate);
                    if (appCompatTextView != null) {
                        i = R.id.tvInAppUpdateDetails;
                        if ((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvInAppUpdateDetails, viewInflate) != null) {
                            i = R.id.tvInAppUpdateTitle;
                            if ((AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvInAppUpdateTitle, viewInflate) != null) {
                                // Only the update button is kept; the binding exposes the root as
                                // rootLayout and the button as hintText.
                                return new TextHintBinding((ConstraintLayout) viewInflate, appCompatTextView);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            }
            default: {
                // Mode 1 and any other mode value take this privacy layout branch.
                View viewInflate2 = getLayoutInflater().inflate(R.layout.dialog_ek_onboarding_keyboard_privacy, (ViewGroup) null, false);
                int i3 = R.id.icon_privacy;
                // icon_privacy and ivTopBg are checked for presence only and are left out of the
                // binding.
                if ((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.icon_privacy, viewInflate2) != null) {
                    i3 = R.id.ivTopBg;
                    if ((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivTopBg, viewInflate2) != null) {
                        i3 = R.id.text_privacy;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.text_privacy, viewInflate2);
                        if (appCompatTextView4 != null) {
                            i3 = R.id.tvEnableKeyboard;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvEnableKeyboard, viewInflate2);
                            if (appCompatTextView5 != null) {
                                // text_privacy becomes firstText and tvEnableKeyboard becomes
                                // secondText.
                                return new TextPairHolder((ConstraintLayout) viewInflate2, appCompatTextView4, appCompatTextView5);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i3)));
            }
        }
    }

    /**
     * In both modes the dialog is made non-cancelable and the insets listener is applied to the
     * root. Click handling is set after that. The null checks skip wiring if viewHolder was never
     * filled.
     */
    @Override
    public final void initViews() {
        switch (this.mode) {
            case 0:
                BaseEmojiDialog.makeNonCancelable(this);
                // This cast holds only because mode 0 made createViewHolder return a
                // TextHintBinding.
                TextHintBinding textHintBinding = (TextHintBinding) this.viewHolder;
                if (textHintBinding != null) {
                    ConstraintLayout constraintLayout = textHintBinding.rootLayout;
                    if (constraintLayout != null) {
                        ViewUtilsKt.applyWindowInsetsListener(constraintLayout);
                    }
                }
                TextHintBinding textHintBinding2 = (TextHintBinding) this.viewHolder;
                if (textHintBinding2 != null) {
                    // The listener is attached to the update button, which the binding holds as
                    // hintText.
                    textHintBinding2.hintText.setOnClickListener(new Oooo000(this, 19));
                }
                break;
            default:
                BaseEmojiDialog.makeNonCancelable(this);
                TextPairHolder textPairHolder = (TextPairHolder) this.viewHolder;
                if (textPairHolder != null) {
                    ConstraintLayout constraintLayout2 = textPairHolder.root;
                    if (constraintLayout2 != null) {
                        ViewUtilsKt.applyWindowInsetsListener(constraintLayout2);
                    }
                }
                TextPairHolder textPairHolder2 = (TextPairHolder) this.viewHolder;
                if (textPairHolder2 != null) {
                    // The cast to ObEnableSwitchActivity is valid only because mode 1 comes from
                    // the constructor that takes that activity.
                    String string = ((ObEnableSwitchActivity) this.activity).getString(R.string.text_kb_privacy_dialog);
                    Spanned spanned = SpannedStringKt.toSpanned(string);
                    // The privacy text is set as a Spanned value rather than as the raw string.
                    textPairHolder2.firstText.setText(spanned);
                    // The enable-keyboard view, held as secondText, gets the click listener.
                    textPairHolder2.secondText.setOnClickListener(new Oooo000(this, 28));
                }
                break;
        }
    }

    /**
     * Only privacy mode logs on dismiss: one event under event_key_ob_kb_privacy_dialog with a
     * single action-to-dismiss pair. Update mode does nothing.
     */
    @Override
    public void onDialogDismissed() {
        switch (this.mode) {
            case 1:
                ObEnableSwitchActivity activity = (ObEnableSwitchActivity) this.activity;
                // Both the key and the value are resolved from string resources against the
                // activity before bundling.
                Pair[] params = new Pair[] {
                        new Pair(ResourceUtils.getString(R.string.event_key_action, activity), ResourceUtils.getString(R.string.event_key_dismiss, activity))
                };
                EventLogger.logEvent(activity, R.string.event_key_ob_kb_privacy_dialog, AppUtils.bundleOf(params));
                break;
            default:
                break;
        }
    }
}
