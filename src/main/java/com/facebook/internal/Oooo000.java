/*
 * Routes a view click to one small action, chosen by an integer index fixed at construction and
 * applied to a single stored target object whose runtime type must match that index. onClick reads
 * the index, casts the stored object to the type that branch expects, and performs one step on it.
 * The steps include dismissing a dialog, finishing an activity, running a stored task, toggling
 * password masking, or logging a share event and sharing a link. Both fields are final, so an
 * instance keeps one index and one target for its lifetime. If the object does not match the
 * index, the click fails with a ClassCastException.
 */
package com.facebook.internal;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.impl.j1;
import com.applovin.impl.r1;
import com.applovin.impl.z0;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.emojikeyboard.activity.FaqActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.fotoaikeyboard.assetpack.EmojiActionHandler;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.adview2.ReportOptionsView;
import com.selrabex.fotoaikeyboard.actions.PendingAction;
import com.selrabex.fotoaikeyboard.listeners.KeyboardPopup;
import com.selrabex.fotoaikeyboard.listeners.FadeView;
import com.selrabex.fotoaikeyboard.listeners.PasswordToggle;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.dialog4.OnboardingDialog;
import com.selrabex.fotoaikeyboard.callbacks5.DismissCallback;
import com.selrabex.fotoaikeyboard.onboarding.ObEnableSwitchCallback;
import com.selrabex.fotoaikeyboard.callerguide.CallerGuideDialog;
import com.selrabex.fotoaikeyboard.emojisearch.EmojiSearchView;
import com.selrabex.fotoaikeyboard.adapter3.EmojiGridAdapter;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.clicklistener.LongPressListener;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.util4.CommonKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;


/**
 * Click listener that dispatches to one of several targets, selected by an action index.
 */
public final class Oooo000 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, and so also decides which type the stored object is
     * cast to.
     */
    public final int OooOOOo;
    /**
     * Held as Object so one listener class can serve every branch; its real type is checked only
     * by the cast at click time.
     */
    public final Object OooOOo0;

    /**
     * The constructor takes the object first and the index second, the reverse of the field order;
     * for example, new Oooo000(guideDialog, 22) dismisses that CallerGuideDialog when clicked.
     */
    public Oooo000(Object obj, int i) {
        this.OooOOOo = i;
        this.OooOOo0 = obj;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.OooOOo0;
        switch (this.OooOOOo) {
            case 0:
                Oooo0o dialog = (Oooo0o) obj;
                // Fails fast with an exception naming this$0 if the stored target is null, before
                // cancel is reached.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
            case 1:
                com.facebook.login.OooO00o loginComponent = (com.facebook.login.OooO00o) obj;
                Intrinsics.checkNotNullParameter(loginComponent, "this$0");
                loginComponent.DxDJysLV5r();
                return;
            case 2:
                // Indices 2 to 5 pass both the target and the clicked view to static helpers, so
                // those helpers receive the tapped view as well.
                j1.HISPj7KHQ7((j1) obj, v);
                return;
            case 3:
                r1.Wja3o2vx62((r1) obj, v);
                return;
            case 4:
                z0.BsUTWEAMAI((z0) obj, v);
                return;
            case 5:
                MaxNativeAdView.HISPj7KHQ7((MaxNativeAd) obj, v);
                return;
            case 7:
                ((ViewBridge) obj).closeActivity();
                return;
            case 8:
                ((Runnable) ((Pair) obj).second).run();
                return;
            case 9:
                ((ReportOptionsView) obj).dimensions.handleClick();
                return;
            case 15:
                ((PendingAction) obj).execute();
                throw null;
            case 16:
                KeyboardPopup keyboardPopup = (KeyboardPopup) obj;
                EditText editText = keyboardPopup.inputField;
                // A missing input field makes the click a no-op. The icon state is refreshed only
                // after the text is cleared, so it reflects the now-empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    keyboardPopup.refreshIconState();
                    return;
                }
                return;
            case 17:
                ((FadeView) obj).toggle();
                return;
            case 18:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The caret position is saved before the transformation is switched and
                    // restored afterwards. A negative value is not restored, since -1 means there
                    // was no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // Masked text becomes plain and anything else becomes masked; for example, a
                    // field showing dots switches to readable text on one click and back to dots
                    // on the next.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
            case 19:
                OnboardingDialog onboardingDialog = (OnboardingDialog) obj;
                // The dialog is dismissed only when its activity is active and it has a window and
                // is showing. The callback below still runs in every case, so the caller is
                // notified even when the dialog was already gone.
                if (AppUtils.isActivityActive(onboardingDialog.activity) && onboardingDialog.getWindow() != null && onboardingDialog.isShowing()) {
                    onboardingDialog.dismiss();
                }
                ((DismissCallback) onboardingDialog.callback).invoke();
                return;
            case 20:
                AppUpdateManager playAppUpdateManager = ((InAppUpdateManager) obj).appUpdateManager;
                // With no update manager set, the click does nothing; otherwise completeUpdate is
                // called on it.
                if (playAppUpdateManager != null) {
                    playAppUpdateManager.completeUpdate();
                }
                return;
            case 21:
                int i2 = PaywallActivity.staticMarker;
                PaywallActivity paywallActivity = (PaywallActivity) obj;
                paywallActivity.getClass();
                // The message and exit run only when this check on the activity returns false;
                // when it returns true the click has no effect.
                if (!com.facebook.appevents.OyIbF7L6XB.OooOoo0(paywallActivity)) {
                    // An empty pending message is skipped so no blank toast appears, but
                    // exit(false) runs either way.
                    if (paywallActivity.pendingMessage.length() > 0) {
                        ToastHelper.showMessage(paywallActivity, paywallActivity.pendingMessage);
                    }
                    paywallActivity.exit(false);
                    return;
                }
                return;
            case 22:
                ((CallerGuideDialog) obj).dismiss();
                return;
            case 23:
                ((EmojiSearchView) obj).dismissTask.run();
                return;
            case 24:
                ((EmojiGridAdapter) obj).clickListener.run();
                return;
            case 25:
                AXEmojiImageView aXEmojiImageView = (AXEmojiImageView) obj;
                Emoji emoji2 = aXEmojiImageView.emoji;
                LongPressListener longPressListener = aXEmojiImageView.longPressListener;
                // The click is reported, with false as the last argument, only when a long-press
                // listener is attached. That listener must be an EmojiActionHandler or the cast
                // fails.
                if (longPressListener != null) {
                    ((EmojiActionHandler) longPressListener).onEmojiClick(aXEmojiImageView, emoji2, aXEmojiImageView.emojiFlag, false);
                    return;
                }
                return;
            case 26:
                int i3 = FaqActivity.defaultCode;
                ((FaqActivity) obj).finish();
                return;
            case 27:
                EKInstaFontDetailActivity eKInstaFontDetailActivity = (EKInstaFontDetailActivity) obj;
                String str = "";
                ItemInstaFont itemInstaFont = eKInstaFontDetailActivity.font;
                // The display name prefers getFontName, falls back to getName when the font name
                // is null, and becomes an empty string when no font is loaded.
                String fontName = (itemInstaFont == null || (fontName = itemInstaFont.getFontName()) == null) ? (itemInstaFont = eKInstaFontDetailActivity.font) != null ? itemInstaFont.getName() : "" : fontName;
                ItemInstaFont itemInstaFont2 = eKInstaFontDetailActivity.font;
                // The id prefers the font's own id and falls back to the activity's fontId when
                // the font or its id is null.
                String str2 = (itemInstaFont2 == null || (str = itemInstaFont2.get_id()) == null) ? eKInstaFontDetailActivity.fontId : str;
                // The event name is the screen string and the share-key string joined by an
                // underscore.
                String eventName = TextHelper.concatThree(com.facebook.appevents.ResourceUtils.getString(R.string.screen_cool_font_detail, eKInstaFontDetailActivity), "_", com.facebook.appevents.ResourceUtils.getString(R.string.event_key_share, eKInstaFontDetailActivity));
                EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(eKInstaFontDetailActivity, new kotlin.Pair[]{new kotlin.Pair(Integer.valueOf(R.string.event_key_id), str2), new kotlin.Pair(Integer.valueOf(R.string.event_key_name), fontName)}), eventName);
                ItemInstaFont itemInstaFont3 = eKInstaFontDetailActivity.font;
                // The event is logged before this check, so a share attempt is recorded even when
                // the font has not loaded yet and the user only sees the please-wait message.
                if (itemInstaFont3 != null) {
                    CommonKt.shareLink(eKInstaFontDetailActivity, String.valueOf(itemInstaFont3.get_id()));
                    return;
                } else {
                    ToastHelper.showMessageRes(R.string.please_wait, eKInstaFontDetailActivity);
                    return;
                }
            case 28:
                OnboardingDialog onboardingDialog2 = (OnboardingDialog) obj;
                onboardingDialog2.dismiss();
                ((ObEnableSwitchCallback) onboardingDialog2.callback).invoke("enable");
                return;
            // Any index without its own case, including 6 and 10 to 14, lands here and requires
            // the target to be a FeatureDialog.
            default:
                ((FeatureDialog) obj).dismiss();
                return;
        }
    }
}
