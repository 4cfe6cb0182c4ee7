package com.selrabex.emojikeyboard.presentation.sticker.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.appevents.OyIbF7L6XB;

import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.fotoaikeyboard.adapter.StickerAdapter;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks10.NetworkRetryCoroutineKt;
import com.selrabex.fotoaikeyboard.callbacks10.StickerInitCoroutineKt;
import com.selrabex.fotoaikeyboard.callbacks10.StickerNameLoadCoroutineKt;
import com.selrabex.fotoaikeyboard.callbacks10.StickerPreviewClickHandler;
import com.selrabex.fotoaikeyboard.callbacks10.StickerPreviewTask;
import com.selrabex.fotoaikeyboard.callbacks10.StorageCheckCoroutineKt;
import com.selrabex.fotoaikeyboard.callbacks5.SplashDeferredAction;
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.polling.DownloadStickerDialog;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.stickerbinding.BannerAdBinding;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Shows the stickers of one sticker pack before it is downloaded; opened with the pack id under
 * key_sticker_pack_id.
 */
// Extends AppCompatActivity until BaseActivity compiles; it moves onto BaseActivity then.
public final class EKStickerPreviewActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int PREVIEW_KEY = 0;
    public static int previewMode;
    public static int stability;
    public StickerPreviewBinding binding;
    public String packId = "";
    public String stickerId = "";
    public String stickerName;
    public ItemEmojiStickerDetailsResponse.Data stickerData;
    public Dialog detailDialog;
    public PopupWindow popupWindow;
    public ActivityResultLauncher<Intent> paywallLauncher;
    public int columnCount = 4;
    public int totalAdCount;
    public int requiredRewardCount;
    public boolean isReady;
    public boolean statusFlag;
    public boolean keyboardPromptShown;
    public boolean stickerDownloaded;
    /** The download dialog that StickerPreviewTask shows; the polling status updates its progress. */
    public DownloadStickerDialog pollingTask;
    public StickerAdapter stickerAdapter;
    public BannerAdBinding adBinding;
    public StickerStoreIndexed stickerStore;

    /** isError shows the no-data or error text in place of the stickers; mask is the callers' default-argument mask. */
    public static void setViewState(EKStickerPreviewActivity activity, boolean isError, Throwable error, boolean noData, int mask) {
        StickerPreviewBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        if (isError) {
            binding.noDataView.setText(noData ? R.string.no_data_found : R.string.error_network_connection);
            ViewUtils.show(binding.noDataView);
            ViewUtils.hide(binding.recyclerView);
        } else {
            ViewUtils.hide(binding.noDataView);
        }
    }

    public final void showLoading() {
        if (binding != null) {
            ViewUtils.show(binding.loadingLayout);
        }
    }

    public final void hideLoading() {
        if (binding != null) {
            ViewUtils.hide(binding.loadingLayout);
        }
    }

    public final void showContent() {
        if (binding != null) {
            ViewUtils.show(binding.recyclerView);
            ViewUtils.show(binding.actionLayout);
        }
    }

    public final void updateTitle(String title) {
        stickerName = title;
        if (binding != null) {
            binding.titleView.setText(title);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StickerNameLoadCoroutineKt.StickerNameLoadCoroutine(this, continuation));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StickerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        EventLogger.logScreenOpen(R.string.activity_sticker_detail, this);
        String id = getIntent().getStringExtra(getString(R.string.key_sticker_pack_id));
        packId = id != null ? id : "";
        stickerId = packId;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        binding.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        adBinding = new BannerAdBinding(binding.bannerView);
        ViewUtils.setClickListener(binding.downloadLayout, new StickerPreviewClickHandler(this, 5));
        // The pack's details (StickerPreviewClickHandler's last kind), a failed request (1), the download's status (2).
        getStickerStore().downloadState.observe(this, new IndexedObserver(21, new StickerPreviewClickHandler(this, 9)));
        getStickerStore().errorState.observe(this, new IndexedObserver(21, new StickerPreviewClickHandler(this, 1)));
        getStickerStore().progressState.observe(this, new IndexedObserver(21, new StickerPreviewClickHandler(this, 2)));
        retryLoad();
    }

    public final StickerStoreIndexed getStickerStore() {
        if (stickerStore == null) {
            stickerStore = (StickerStoreIndexed) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(StickerStoreIndexed.class), null, null);
        }
        return stickerStore;
    }

    public final StickerStoreIndexed findStickerStore() {
        return getStickerStore();
    }

    /** The download button: a subscriber downloads; otherwise the reward-video count decides (StorageCheckCoroutine). */
    public final void startDownload() {
        if (OyIbF7L6XB.OooOoo0(this)) {
            downloadSticker();
        } else {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> StorageCheckCoroutineKt.StorageCheckCoroutine(this, continuation));
        }
    }

    /** Downloads the pack's zip into the sticker folder, with the download dialog showing its progress. */
    public final void downloadSticker() {
        StickerStoreIndexed store = getStickerStore();
        if (stickerData == null || store == null) {
            return;
        }
        new StickerPreviewTask(this, 1).run();
        ConfigRepository.runOnIo(new SplashDeferredAction(getApplicationContext(), stickerData, store, true));
    }

    /** Reads the watched reward count again and redraws the download button from it. */
    public final void updateDownloadButton() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StickerInitCoroutineKt.StickerInitCoroutine(this, continuation));
    }

    /** The no-data view's retry: loads the pack's details again. */
    public final void retryLoad() {
        if (binding != null) {
            new StickerPreviewClickHandler(this, 8).invoke(binding.noDataView);
        }
    }

    /** After a purchase the pack counts as unlocked: its reward count is filled and the download starts. */
    public final void unlockSticker(String name) {
        stickerName = name;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NetworkRetryCoroutineKt.NetworkRetryCoroutine(requiredRewardCount, this, continuation));
    }
}
