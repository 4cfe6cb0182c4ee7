/*
 * Runnable that acts on an EKStickerPreviewActivity in one of two ways, chosen by the int given at
 * construction. Kind 0 changes the banner view's ConstraintLayout params. Any other value builds a
 * DownloadStickerDialog, stores it on the activity, shows it and logs an analytics event. The task
 * reads and writes the activity's binding, stickerData, stickerId, detailDialog and pollingTask
 * fields directly, so those must be set before it runs. Because it changes views and shows a
 * dialog, it belongs on the UI thread.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import android.app.Dialog;
import android.view.View;

import com.facebook.appevents.ResourceUtils;
import android.view.ViewGroup;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.polling.DownloadStickerDialog;
import com.selrabex.fotoaikeyboard.dismissListeners.DismissDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;
import kotlin.Pair;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class StickerPreviewTask implements Runnable {
    /**
     * Selects the branch in run: 0 adjusts the banner layout, and every other value opens the
     * detail dialog.
     */
    public final int kind;
    public final EKStickerPreviewActivity activity;

    public StickerPreviewTask(EKStickerPreviewActivity ekStickerPreviewActivity, int i) {
        this.kind = i;
        this.activity = ekStickerPreviewActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Let the banner take the width between its constraints and wrap its height
                StickerPreviewBinding binding = this.activity.binding;
                if (binding != null) {
                    View bannerView = binding.bannerView;
                    if (bannerView != null) {
                        LayoutParams layoutParams = (LayoutParams) bannerView.getLayoutParams();
                        if (layoutParams != null) {
                            // The ratio must be cleared, or ConstraintLayout would still size one
                            // side from it. A width of 0 means match-constraints, so the width is
                            // set by the left and right constraints.
                            layoutParams.dimensionRatio = null;
                            layoutParams.width = 0;
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            // Passing the params back makes the view request a new layout;
                            // changing the params object alone does not.
                            bannerView.setLayoutParams(layoutParams);
                        }
                    }
                }
                return;
            }
            default: {
                // Show the sticker detail dialog and log its show event
                int previewMode = EKStickerPreviewActivity.previewMode;
                EKStickerPreviewActivity activity = this.activity;
                // The native-banner flag comes from the remote ads config for the sticker screen.
                // The three handlers each get the activity, with codes 1, 2 and 3.
                DownloadStickerDialog detailDialog = new DownloadStickerDialog(activity,
                        activity.stickerData,
                        RemoteConfigUtils.fetchAdsControl().getController().getStickerScreen()
                                .getDialogNativeBannerEnabled(),
                        new StickerDetailAction(activity, 1), new StickerDetailAction(activity, 2),
                        new StickerPreviewClickHandler(activity, 3));
                // Both activity fields end up pointing at this one dialog, so code that reads
                // either field sees the same instance.
                activity.detailDialog = activity.pollingTask = detailDialog;
                // The DismissDispatcher with code 18 runs when this dialog is dismissed.
                detailDialog.setOnDismissListener(new DismissDispatcher(activity, 18));
                Dialog dialog = activity.detailDialog;
                // The show call and the event logging both sit inside this check, so nothing is
                // logged when the dialog is already on screen.
                if (dialog != null && !dialog.isShowing()) {
                    Dialog shownDialog = activity.detailDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    // The event name is two strings, looked up through ResourceUtils for this
                    // activity, joined end to end.
                    String eventName = ResourceUtils.getString(R.string.activity_sticker_detail, activity)
                            .concat(ResourceUtils.getString(R.string.event_dialog, activity));
                    Integer actionKey = R.string.event_key_action;
                    Integer showValue = R.string.event_key_show;
                    Pair actionPair = new Pair(actionKey, showValue);
                    Integer idKey = R.string.event_key_id;
                    String stickerId = activity.stickerId;
                    Pair idPair = new Pair(idKey, stickerId);
                    Integer nameKey = R.string.event_key_name;
                    ItemEmojiStickerDetailsResponse.Data data = activity.stickerData;
                    String name;
                    // If the sticker data or its name is missing, an empty string is sent instead,
                    // so the name pair never carries null.
                    if (data == null || (name = data.getName()) == null) {
                        name = "";
                    }
                    // Three pairs are sent with the event: action set to show, id set to the
                    // sticker id, and name set to the sticker name.
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity,
                            actionPair, idPair, new Pair(nameKey, name)), eventName);
                }
                return;
            }
        }
    }
}
