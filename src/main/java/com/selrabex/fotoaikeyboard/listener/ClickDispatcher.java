/*
 * Routes a view click to one of several actions chosen by an integer kind, casting the target and
 * payload objects to whatever that kind expects. One listener class thus serves snackbar actions,
 * FAQ expand and collapse toggles, typing a word through the keyboard's input connection, opening
 * the keyboard-language screen, cancelling a settings dialog, submitting a theme report and
 * forwarding clicks to library handlers. Kind, target and payload must be paired correctly at
 * construction, since a mismatch only surfaces as a ClassCastException when the view is clicked.
 * Kinds above 7 fall through to the default branch.
 */
package com.selrabex.fotoaikeyboard.listener;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.internal.Oooo000;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.model.FaqItem;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.ads.ScreenBindingHolder;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.bindings.FeedbackDialogBinding;
import com.selrabex.fotoaikeyboard.callbacks5.ConstantProvider;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.faq.FaqViewHolder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.report.ReportThemeDialog;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.inmobi.media.D7;
import com.inmobi.media.d8;
import com.ironsource.ci;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.BsUTWEAMAI;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always performs the same action.
     */
    public final int kind;

    /**
     * Cast per kind in onClick. For example, kind 2 needs the keyboard service as target and a
     * String payload.
     */
    public final Object target;

    public final Object payload;

    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 4, the cancel action of the vibration-strength dialog, with the settings activity
     * as target and the dialog to close as payload.
     */
    public ClickDispatcher(EKKBSettingPreferencesActivity activity, ConstantProvider provider, Dialog dialog) {
        this.kind = 4;
        this.target = activity;
        this.payload = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                com.google.android.material.snackbar.Snackbar snackbar = (com.google.android.material.snackbar.Snackbar)target;
                ((Oooo000)payload).onClick(view);
                // Dismissed after the wrapped listener runs, so a single click both performs the
                // action and closes the snackbar.
                snackbar.dismiss();
                break;
            }
            case 1: {
                FaqItem item = (FaqItem)target;
                // XOR with true flips the flag. The new value then decides whether the expand or
                // collapse branch runs.
                item.setExpanded(item.isExpanded() ^ true);
                boolean expanded = item.isExpanded();
                FaqViewHolder holder = (FaqViewHolder)payload;
                if (expanded) {
                    ((AppCompatTextView)holder.binding.tvButton).setVisibility(View.VISIBLE);
                    // Rotates the arrow from 0 to 180 degrees over 300 ms while the answer button
                    // becomes visible. Collapsing runs the reverse, from 180 to 0.
                    ObjectAnimator expandAnimator = ObjectAnimator.ofFloat((AppCompatImageView)holder.binding.imBack, "rotation", new float[]{0.0F, 180.0F});
                    expandAnimator.setDuration(300L);
                    expandAnimator.setInterpolator(new DecelerateInterpolator());
                    expandAnimator.start();
                } else {
                    ((AppCompatTextView)holder.binding.tvButton).setVisibility(View.GONE);
                    ObjectAnimator collapseAnimator = ObjectAnimator.ofFloat((AppCompatImageView)holder.binding.imBack, "rotation", new float[]{180.0F, 0.0F});
                    collapseAnimator.setDuration(300L);
                    collapseAnimator.setInterpolator(new DecelerateInterpolator());
                    collapseAnimator.start();
                }
                break;
            }
            case 2: {
                // Commits the payload followed by a space, and newCursorPosition 1 leaves the
                // cursor after it. For example, the payload "hello" inserts "hello ".
                int state = LatinIME.STATE;
                ((LatinIME)target).getActiveInputConnection().commitText((String)payload + " ", 1);
                break;
            }
            case 3: {
                ContextThemeWrapper themeContext = ((ScreenBindingHolder)target).context;
                // The event is logged only when the holder has a context, but the screen is opened
                // from the payload context either way.
                if (themeContext != null) {
                    EventLogger.logResourceEvent(themeContext, R.string.kb_menu_lang_more, null);
                }

                Context context = (Context)payload;
                Intent intent = new Intent(context, EKKeyboardLanguageActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as
                // the keyboard service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Marks the launch origin as "keyboard" for the receiving activity.
                intent.putExtra("is_from_keyboard_or_app", "keyboard");
                context.startActivity(intent, null);
                break;
            }
            case 4: {
                int state = EKKBSettingPreferencesActivity.STATE;
                EKKBSettingPreferencesActivity activity = (EKKBSettingPreferencesActivity)target;
                activity.getClass();
                // The event name is built from the preference-screen label, "_" and the
                // vibration-strength label.
                String eventName = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, activity), "_", ResourceUtils.getString(R.string.event_vibration_strength, activity));
                Integer actionKey = R.string.event_key_action;
                String cancelLabel = ResourceUtils.getString(R.string._cancel, activity);
                // A single parameter pairs the action-key resource id with the cancel label,
                // recording which button was pressed.
                Pair[] params = new Pair[]{new Pair(actionKey, cancelLabel)};
                // Logged before the dialog is dismissed, while the activity context is still in
                // use.
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, params), eventName);
                ((Dialog)payload).dismiss();
                break;
            }
            case 5:
                d8.a((d8)target, (D7)payload, view);
                break;
            case 6:
                ci.HISPj7KHQ7((ci)target, (ci.b)payload, view);
                break;
            case 7: {
                ReportThemeDialog dialog = (ReportThemeDialog)target;
                // An empty selection means no reason was picked. The dialog stays open and a
                // prompt asks for one.
                int reasonLength = dialog.selectedReason.length();
                Activity activity = dialog.activity;
                if (reasonLength > 0) {
                    // The last entry in the reasons list requires free text. If it is chosen and
                    // the input is blank after trimming, the dialog stays open with a prompt.
                    if (Intrinsics.areEqual(dialog.selectedReason, CollectionsKt.last(dialog.reasons))
                            && StringUtils.trim(String.valueOf(((AppCompatEditText)((FeedbackDialogBinding)payload).otherReasonInput).getText())).toString().length() == 0) {
                        Toast.makeText(activity, "Please enter your concern", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other valid selection confirms with a long toast and closes the
                        // dialog.
                        Toast.makeText(activity, ResourceUtils.getString(R.string.report_theme, activity), Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(activity, R.string.select_report_reason, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                BsUTWEAMAI renderer = (BsUTWEAMAI)target;

                // Throws at once if the target or URL is null, before anything is forwarded.
                Intrinsics.checkNotNullParameter(renderer, "this$0");
                String url = (String)payload;

                Intrinsics.checkNotNullParameter(url, "$url");
                // Hands the URL to the handler held by the renderer.
                renderer.OooOOOo.Wja3o2vx62(url);
            }
        }

    }
}
