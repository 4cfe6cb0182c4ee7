package com.selrabex.emojikeyboard.presentation.sticker.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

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
        showLoading();
    }
}
