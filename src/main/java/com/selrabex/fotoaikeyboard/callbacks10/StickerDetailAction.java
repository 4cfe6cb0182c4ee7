package com.selrabex.fotoaikeyboard.callbacks10;

import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.utils.extentions.EventDispatcher;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.codec.Utils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Pair;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.polling.DownloadStickerDialog;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.alertoffer.DialogProfileThemeBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Acts as a no-argument callback that runs one of six actions on the sticker preview activity,
 * chosen by the actionId fixed at construction. invoke dispatches as follows: 0 posts an EventBus
 * event and closes the screen; 1 logs a dialog click and starts the download; 2 logs an apply
 * event and opens the test keyboard in sticker mode; 3 opens the paywall; 4 sets
 * keyboardPromptShown and prompts to enable the keyboard; any other id shows an error toast. Each
 * handler is static and receives the activity, so an instance carries only the id and the activity
 * reference.
 */
public final class StickerDetailAction implements Function0 {
    /**
     * Values 0 to 4 each select a handler; any other value, including negatives, falls through to
     * the error toast.
     */
    public final int actionId;
    public final EKStickerPreviewActivity this$0;

    /**
     * The constructor takes the activity first and the id second, which is the reverse of the
     * field order.
     */
    public StickerDetailAction(EKStickerPreviewActivity eKStickerPreviewActivity, int i) {
        this.actionId = i;
        this.this$0 = eKStickerPreviewActivity;
    }

    private static final void invoke$lambda$0(EKStickerPreviewActivity eKStickerPreviewActivity) {
        int i = EKStickerPreviewActivity.stability;
        // The event carries the sticker detail screen name, the status type string, an empty
        // string and the activity's statusFlag.
        EventDispatcher eventDispatcher = new EventDispatcher(ResourceUtils.getString(R.string.activity_sticker_detail, eKStickerPreviewActivity), null, null, ResourceUtils.getString(R.string.const_type_status, eKStickerPreviewActivity), "", Boolean.valueOf(eKStickerPreviewActivity.statusFlag));
        EventBus eventBus = EventBus.getDefault();
        // The event is tagged with the preview activity class as its sender before it is posted.
        eventDispatcher.setFrom(EKStickerPreviewActivity.class);
        eventBus.post(eventDispatcher);
        // The activity is finished only after the event has been posted.
        eKStickerPreviewActivity.finish();
    }

    private static final Unit invoke$lambda$1(EKStickerPreviewActivity eKStickerPreviewActivity) {
        Unit unit = Unit.INSTANCE;
        // Without a polling dialog, the code skips the retry check and logs a plain download
        // event.
        DownloadStickerDialog downloadDialog = eKStickerPreviewActivity.pollingTask;
        if (downloadDialog != null) {
            DialogProfileThemeBinding dialogProfileThemeBinding = downloadDialog.binding;
            String buttonText = null;
            if (dialogProfileThemeBinding != null) {
                // Any null along this chain leaves buttonText null, which never equals the retry
                // string, so the download path is taken.
                DynamicGradientTextView dynamicGradientTextView = (DynamicGradientTextView) dialogProfileThemeBinding.textView2;
                if (dynamicGradientTextView != null) {
                    CharSequence text = dynamicGradientTextView.getText();
                    if (text != null) {
                        buttonText = text.toString();
                    }
                }
            }
            // The dialog button reads "retry" after a failed download.
            if (Intrinsics.areEqual((Object) buttonText, (Object) downloadDialog.getContext().getString(R.string.retry))) {
                // The event name is the four parts joined in order: screen name, dialog tag, "_",
                // and the refresh suffix.
                String eventName = Utils.concat4(ResourceUtils.getString(R.string.activity_sticker_detail, eKStickerPreviewActivity), ResourceUtils.getString(R.string.event_dialog, eKStickerPreviewActivity), "_", ResourceUtils.getString(R.string.event_refresh, eKStickerPreviewActivity));
                // The action key and its click value are both passed as string resource ids, and
                // buildEventParams receives the activity along with them.
                Pair eventParam = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click));
                Pair eventParam2 = new Pair(Integer.valueOf(R.string.event_key_id), eKStickerPreviewActivity.stickerId);
                ItemEmojiStickerDetailsResponse.Data data = eKStickerPreviewActivity.stickerData;
                String name = data != null ? data.getName() : null;
                if (name == null) {
                    // A missing sticker name is logged as an empty string rather than null.
                    name = "";
                }
                EventLogger.logEvent(ResourceUtils.buildEventParams(eKStickerPreviewActivity, eventParam, eventParam2, new Pair(Integer.valueOf(R.string.event_key_name), name)), eventName);
                // The retry and first-download paths both call startDownload; they differ only in
                // the event name suffix, refresh versus download.
                eKStickerPreviewActivity.startDownload();
                return unit;
            }
        }
        String eventName2 = Utils.concat4(ResourceUtils.getString(R.string.activity_sticker_detail, eKStickerPreviewActivity), ResourceUtils.getString(R.string.event_dialog, eKStickerPreviewActivity), "_", ResourceUtils.getString(R.string.event_key_download, eKStickerPreviewActivity));
        Pair eventParam3 = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click));
        Pair eventParam4 = new Pair(Integer.valueOf(R.string.event_key_id), eKStickerPreviewActivity.stickerId);
        ItemEmojiStickerDetailsResponse.Data data2 = eKStickerPreviewActivity.stickerData;
        String name2 = data2 != null ? data2.getName() : null;
        if (name2 == null) {
            name2 = "";
        }
        EventLogger.logEvent(ResourceUtils.buildEventParams(eKStickerPreviewActivity, eventParam3, eventParam4, new Pair(Integer.valueOf(R.string.event_key_name), name2)), eventName2);
        eKStickerPreviewActivity.startDownload();
        return unit;
    }

    /**
     * The flag is set before the prompt is shown, so it already reads true while the prompt is
     * open.
     */
    private static final Unit invoke$lambda$13(EKStickerPreviewActivity eKStickerPreviewActivity) {
        eKStickerPreviewActivity.keyboardPromptShown = true;
        KeyboardHelper.promptEnableKeyboard(eKStickerPreviewActivity, true, true);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$14(EKStickerPreviewActivity eKStickerPreviewActivity) {
        int i = EKStickerPreviewActivity.stability;
        ToastHelper.showToast(R.string.something_went_wrong, eKStickerPreviewActivity);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(EKStickerPreviewActivity eKStickerPreviewActivity) {
        int i;
        Unit unit = Unit.INSTANCE;
        int i2 = EKStickerPreviewActivity.stability;
        // The apply click is logged before the sticker store lookup, so the event is recorded even
        // when no store is found.
        String eventName = Utils.concat4(ResourceUtils.getString(R.string.activity_sticker_detail, eKStickerPreviewActivity), ResourceUtils.getString(R.string.event_dialog, eKStickerPreviewActivity), "_", ResourceUtils.getString(R.string.event_key_apply, eKStickerPreviewActivity));
        Pair eventParam = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click));
        Pair eventParam2 = new Pair(Integer.valueOf(R.string.event_key_id), eKStickerPreviewActivity.stickerId);
        ItemEmojiStickerDetailsResponse.Data data = eKStickerPreviewActivity.stickerData;
        String name = data != null ? data.getName() : null;
        if (name == null) {
            name = "";
        }
        EventLogger.logEvent(ResourceUtils.buildEventParams(eKStickerPreviewActivity, eventParam, eventParam2, new Pair(Integer.valueOf(R.string.event_key_name), name)), eventName);
        StickerStoreIndexed stickerStore = eKStickerPreviewActivity.findStickerStore();
        if (stickerStore != null) {
            i = stickerStore.currentIndex;
        } else {
            // The value -1 marks a sticker store that could not be found.
            i = -1;
        }
        if (i != -1) {
            // This call runs only with a real index.
            OyIbF7L6XB.o000oOoO(i, eKStickerPreviewActivity);
        }
        Intent intent = new Intent(eKStickerPreviewActivity, EKTestKeyboardActivity.class);
        intent.putExtra("key_mode", "mode_sticker");
        // The tab id extra is sent even when it is -1.
        intent.putExtra("key_sticker_tab_id", i);
        intent.putExtra(ResourceUtils.getString(R.string.key_is_open_from, eKStickerPreviewActivity), ResourceUtils.getString(R.string.activity_face_sticker_detail, eKStickerPreviewActivity));
        // A negative request code means no result is delivered back, so this behaves like a plain
        // startActivity.
        eKStickerPreviewActivity.startActivityForResult(intent, -1, null);
        return unit;
    }

    private static final Unit invoke$lambda$3(EKStickerPreviewActivity eKStickerPreviewActivity) {
        Unit unit = Unit.INSTANCE;
        ActivityResultLauncher paywallLauncher = eKStickerPreviewActivity.paywallLauncher;
        // The paywall opens only while the activity is alive and the OyIbF7L6XB.OooOoo0 check
        // returns false; otherwise nothing happens.
        if (AppUtils.isActivityAlive(eKStickerPreviewActivity) && !OyIbF7L6XB.OooOoo0(eKStickerPreviewActivity)) {
            Intent intent = new Intent(eKStickerPreviewActivity, PaywallActivity.class);
            intent.putExtra(ResourceUtils.getString(R.string.open_from, eKStickerPreviewActivity), ResourceUtils.getString(R.string.activity_sticker_detail, eKStickerPreviewActivity));
            if (paywallLauncher != null) {
                paywallLauncher.launch(intent, RemoteConfigUtils.makeSlideAnimation(eKStickerPreviewActivity));
            } else {
                // Without a registered launcher, the paywall starts without the slide animation
                // options.
                eKStickerPreviewActivity.startActivity(intent);
            }
        }
        return unit;
    }

    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                invoke$lambda$0(this.this$0);
                // Case 0 returns Unit itself because its handler returns nothing.
                return Unit.INSTANCE;
            case 1:
                return invoke$lambda$1(this.this$0);
            case 2:
                return invoke$lambda$2(this.this$0);
            case 3:
                return invoke$lambda$3(this.this$0);
            case 4:
                return invoke$lambda$13(this.this$0);
            default:
                return invoke$lambda$14(this.this$0);
        }
    }
}
