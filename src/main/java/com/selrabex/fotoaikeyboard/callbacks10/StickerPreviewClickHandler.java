/*
 * Runs one of ten callbacks for the sticker preview activity, fixed by switchingField at
 * construction. The callbacks cover view clicks, a load error, download status, retry, back press
 * and the sticker-details response. Each click branch first logs an analytics event, then acts.
 * The event name is built from the sticker-detail screen string, and its parameters are the
 * action, the pack id and the current title text. All branches read and write the activity's
 * public fields (binding, packId, stickerData, pollingTask, stickerAdapter) directly, and each
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks10;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.adapter.StickerAdapter;
import com.selrabex.fotoaikeyboard.ads.AdNode;
import com.selrabex.fotoaikeyboard.sticker2.EmojiStickerDetailsFetcher;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.polling.DownloadStickerDialog;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

/**
 * Implements Kotlin's one-argument function type so an instance can be handed to any API that
 * takes a callback. The runtime type of the argument depends on the branch: View, Throwable,
 * String, Boolean, OnBackPressedCallback or the details response.
 */
public final class StickerPreviewClickHandler implements Function1 {
    /**
     * Values 0 to 8 select a case, and any other value falls to the details-response handler. The
     * object passed to invoke must match the chosen branch, or the cast throws ClassCastException.
     */
    public final int switchingField;
    public final EKStickerPreviewActivity activity;

    public StickerPreviewClickHandler(EKStickerPreviewActivity eKStickerPreviewActivity, int i) {
        this.switchingField = i;
        this.activity = eKStickerPreviewActivity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EKStickerPreviewActivity activity = this.activity;
        switch (switchingField) {
            case 0:
                View view = (View) obj;
                int i5 = EKStickerPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // The event name is the screen string, an underscore, and the unlock-free string.
                String concat = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_sticker_detail, activity), "_", ResourceUtils.getString(R.string.event_unlock_free, activity));
                Pair param1 = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click));
                Pair param2 = new Pair(Integer.valueOf(R.string.event_key_id), activity.packId);
                StickerPreviewBinding binding = activity.binding;
                // When binding is already gone, the name parameter is logged as null instead of
                // the title.
                CharSequence text = binding != null ? binding.titleView.getText() : null;
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, param1, param2, new Pair(Integer.valueOf(R.string.event_key_name), text)), concat);
                final ActivityResultLauncher paywallLauncher = activity.paywallLauncher;
                // The paywall opens only while the activity is alive and OyIbF7L6XB.OooOoo0
                // returns false for it.
                if (AppUtils.isActivityAlive(activity) && !OyIbF7L6XB.OooOoo0(activity)) {
                    Intent intent = new Intent(activity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, activity), ResourceUtils.getString(R.string.activity_sticker_detail, activity));
                    // The registered launcher returns the paywall result to the activity and
                    // applies the slide animation. The startActivity fallback delivers no result
                    // back.
                    if (paywallLauncher != null) {
                        paywallLauncher.launch(intent, RemoteConfigUtils.makeSlideAnimation(activity));
                    } else {
                        activity.startActivity(intent);
                    }
                }
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                int i6 = EKStickerPreviewActivity.REQUEST_CODE;
                activity.hideLoading();
                // The double negation reduces to "activity alive and a throwable present". A null
                // throwable still hides loading but leaves the views as they are.
                if (!(!AppUtils.isActivityAlive(activity) || th == null)) {
                    StickerPreviewBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ViewUtils.show(binding2.recyclerView);
                    }
                    StickerPreviewBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        ViewUtils.show(binding3.root);
                    }
                    EKStickerPreviewActivity.setViewState(activity, true, th, false, 4);
                }
                return unit;
            case 2:
                String str = (String) obj;
                int i7 = EKStickerPreviewActivity.REQUEST_CODE;
                // A null status is ignored, so neither the title nor the polling dialog changes.
                if (str != null) {
                    // Only an exact match with the success tag counts as success. Any other string
                    // also refreshes the title and progress, but does not reveal the root view.
                    if (str.equals(ResourceUtils.getString(R.string.const_tag_success, activity))) {
                        ItemEmojiStickerDetailsResponse.Data data = activity.stickerData;
                        // String.valueOf turns a missing name into the text "null" instead of
                        // throwing.
                        activity.updateTitle(String.valueOf(data != null ? data.getName() : null));
                        DownloadStickerDialog pollingTask = activity.pollingTask;
                        if (pollingTask != null) {
                            // completed records the outcome. Both paths then call
                            // updateProgress(true), so the dialog is refreshed either way.
                            pollingTask.completed = true;
                            pollingTask.updateProgress(true);
                        }
                        StickerPreviewBinding binding4 = activity.binding;
                        if (binding4 != null) {
                            ViewUtils.show(binding4.root);
                        }
                    } else {
                        ItemEmojiStickerDetailsResponse.Data data2 = activity.stickerData;
                        activity.updateTitle(String.valueOf(data2 != null ? data2.getName() : null));
                        DownloadStickerDialog pollingTask2 = activity.pollingTask;
                        if (pollingTask2 != null) {
                            pollingTask2.completed = false;
                            pollingTask2.updateProgress(true);
                        }
                    }
                }
                return unit;
            case 3:
                // Unboxing throws NullPointerException if a null Boolean is passed.
                final boolean z = ((Boolean) obj).booleanValue();
                int i8 = EKStickerPreviewActivity.REQUEST_CODE;
                if (z) {
                    StickerStoreIndexed stickerStore = activity.getStickerStore();
                    int index;
                    if (stickerStore != null) {
                        index = stickerStore.currentIndex;
                    } else {
                        // -1 marks "no store", and the check below skips it, so
                        // OyIbF7L6XB.o000oOoO only ever receives the store's own currentIndex.
                        index = -1;
                    }
                    if (index != -1) {
                        OyIbF7L6XB.o000oOoO(index, activity);
                    }
                } else if (AppUtils.isNetworkAvailable(activity)) {
                    activity.retryLoad();
                } else {
                    String string = activity.getString(R.string.error_network_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ToastHelper.showToast(activity, string);
                }
                return unit;
            case 4:
                View view2 = (View) obj;
                int i9 = EKStickerPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                String concat2 = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_sticker_detail, activity), "_", ResourceUtils.getString(R.string.event_watch_video, activity));
                Pair param12 = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click));
                Pair param22 = new Pair(Integer.valueOf(R.string.event_key_id), activity.packId);
                StickerPreviewBinding binding5 = activity.binding;
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, param12, param22, new Pair(Integer.valueOf(R.string.event_key_name), binding5 != null ? binding5.titleView.getText() : null)), concat2);
                // StorageCheckCoroutine is started on PurchaseSyncLauncher.mainScope and the
                // handler returns at once, without waiting for it.
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> StorageCheckCoroutineKt.StorageCheckCoroutine(activity, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            case 5:
                View view3 = (View) obj;
                int i10 = EKStickerPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view3, "it");
                String concat3 = TextHelper.concatThree(ResourceUtils.getString(R.string.activity_sticker_detail, activity), "_", ResourceUtils.getString(R.string.event_key_download, activity));
                Pair param13 = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_click));
                Pair param23 = new Pair(Integer.valueOf(R.string.event_key_id), activity.packId);
                StickerPreviewBinding binding6 = activity.binding;
                CharSequence text3 = null;
                // Both the binding and its title view are null-checked here, so logging still
                // happens with a null name.
                if (binding6 != null) {
                    AppCompatTextView titleView = binding6.titleView;
                    if (titleView != null) {
                        text3 = titleView.getText();
                    }
                }
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, param13, param23, new Pair(Integer.valueOf(R.string.event_key_name), text3)), concat3);
                // Logging comes before startDownload, so the click is recorded whatever the
                // download then does.
                activity.startDownload();
                return unit;
            case 6:
                View view4 = (View) obj;
                int i11 = EKStickerPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view4, "it");
                // This goes through the dispatcher rather than finishing directly, so registered
                // back callbacks such as branch 7 still run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 7:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i12 = EKStickerPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                String string2 = ResourceUtils.getString(R.string.activity_sticker_detail, activity);
                Pair param14 = new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_back));
                Pair param24 = new Pair(Integer.valueOf(R.string.event_key_id), activity.packId);
                StickerPreviewBinding binding7 = activity.binding;
                CharSequence text2 = binding7 != null ? binding7.titleView.getText() : null;
                // The back event uses the bare screen string as its name, unlike the click events,
                // which append a suffix.
                EventLogger.logEvent(ResourceUtils.buildEventParams(activity, param14, param24, new Pair(Integer.valueOf(R.string.event_key_name), text2)), string2);
                StickerDetailAction detailAction = new StickerDetailAction(activity, 0);
                Gson helper = AutoIntAdController.interstitialHelper;
                // StickerDetailAction, built with the activity and 0, is handed to the
                // interstitial call as the action it takes afterwards.
                AutoIntAdController.showAutoInt(activity, R.string.activity_sticker_detail, true, detailAction);
                return unit;
            case 8:
                View view5 = (View) obj;
                int i13 = EKStickerPreviewActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view5, "it");
                activity.showLoading();
                StickerStoreIndexed stickerStore2 = activity.getStickerStore();
                if (stickerStore2 != null) {
                    String packId = activity.packId;
                    // This throws NullPointerException if packId is null, before the id is
                    // captured in the lambda.
                    Intrinsics.checkNotNullParameter(packId, "packId");
                    // loadAd receives a function that creates an EmojiStickerDetailsFetcher for
                    // this pack and store and runs its fetch with the given continuation.
                    stickerStore2.loadAd(activity, (kotlin.jvm.functions.Function2) (s, c) -> new EmojiStickerDetailsFetcher(activity, packId, stickerStore2).fetch((kotlin.coroutines.Continuation) c));
                }
                return unit;
            default:
                ItemEmojiStickerDetailsResponse itemEmojiStickerDetailsResponse = (ItemEmojiStickerDetailsResponse) obj;
                ItemEmojiStickerDetailsResponse.Data data3 = null;
                if (itemEmojiStickerDetailsResponse != null) {
                    int i14 = EKStickerPreviewActivity.REQUEST_CODE;
                    data3 = itemEmojiStickerDetailsResponse.getData();
                }
                // stickerData is overwritten even with null. A failed load therefore also clears
                // the data that branch 2 uses for the title.
                activity.stickerData = data3;
                if (itemEmojiStickerDetailsResponse != null) {
                    StickerPreviewBinding binding8 = activity.binding;
                    if (binding8 != null) {
                        ItemEmojiStickerDetailsResponse.Data titleData = itemEmojiStickerDetailsResponse.getData();
                        binding8.titleView.setText(String.valueOf(titleData != null ? titleData.getName() : null));
                    }
                    // areEqual against Boolean.TRUE treats a null status the same as false.
                    if (Intrinsics.areEqual(itemEmojiStickerDetailsResponse.getStatus(), Boolean.TRUE)) {
                        ItemEmojiStickerDetailsResponse.Data previewData = itemEmojiStickerDetailsResponse.getData();
                        List preview = previewData != null ? previewData.getPreview() : null;
                        // A true status with a missing or empty preview list falls to the same
                        // error view state as a failed status.
                        if (preview != null && !preview.isEmpty()) {
                            EKStickerPreviewActivity.setViewState(activity, false, null, false, 6);
                            ItemEmojiStickerDetailsResponse.Data nameData = itemEmojiStickerDetailsResponse.getData();
                            activity.updateTitle(String.valueOf(nameData != null ? nameData.getName() : null));
                            activity.showContent();
                            ItemEmojiStickerDetailsResponse.Data data4 = itemEmojiStickerDetailsResponse.getData();
                            // The adapter and grid are built only on the first successful
                            // response. Later responses refresh the title and state but keep the
                            // existing adapter and its list.
                            if (activity.stickerAdapter == null) {
                                if (data4 == null || (preview = data4.getPreview()) == null) {
                                    // The outer preview list is already known to be non-empty, but
                                    // it is re-read here, with EmptyList as the fallback.
                                    preview = EmptyList.INSTANCE;
                                }
                                SwitchCallback switchCallback = new SwitchCallback(activity, 23);
                                activity.stickerAdapter = new StickerAdapter(preview, switchCallback);
                                StickerPreviewBinding binding9 = activity.binding;
                                int i15 = activity.columnCount;
                                if (binding9 != null) {
                                    RecyclerView recyclerView = binding9.recyclerView;
                                    // The grid uses activity.columnCount columns, scrolls
                                    // vertically and is not reversed.
                                    recyclerView.setLayoutManager(new GridLayoutManager(activity, i15, RecyclerView.VERTICAL, false));
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setNestedScrollingEnabled(true);
                                    recyclerView.setAdapter(activity.stickerAdapter);
                                }
                                if (data4 != null) {
                                    int stickerCount = data4.getStickerCount();
                                    // number of grid rows needed for all stickers
                                    if (AdNode.isAtLeast(3, stickerCount == 0 ? 0 : ((stickerCount + i15) - 1) / i15)) {
                                        StickerPreviewBinding binding10 = activity.binding;
                                        if (binding10 != null) {
                                            // post queues StickerPreviewTask on the view's message
                                            // queue, so it runs after the adapter and layout
                                            // manager set above are attached.
                                            binding10.recyclerView.post(new StickerPreviewTask(activity, 0));
                                        }
                                    }
                                }
                            }
                            StickerPreviewBinding binding11 = activity.binding;
                            if (binding11 != null) {
                                ViewUtils.hide(binding11.noDataView);
                            }
                        } else {
                            EKStickerPreviewActivity.setViewState(activity, true, null, true, 2);
                        }
                    } else {
                        EKStickerPreviewActivity.setViewState(activity, true, null, true, 2);
                    }
                    // Loading is hidden only when a response object arrived; the null-response
                    // path sets the error state alone.
                    activity.hideLoading();
                } else {
                    EKStickerPreviewActivity.setViewState(activity, true, null, true, 2);
                }
                return unit;
        }
    }
}
