/*
 * Runs one of three sticker and theme jobs when invoked as a Kotlin Function0, chosen by mode.
 * Mode 1 updates the DIY editor's overlay image and posts an AdCallbackRunnable to that view. Mode
 * 2 reads a theme folder's data.json, stores the model as JSON in PreferenceStore and opens the
 * test-keyboard screen. Any other mode writes a downloaded-sticker row through Room, logs an apply
 * event, stores the new row id and posts a success tag. The four Object fields are cast per mode,
 * so the constructor and mode must match the branch taken.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.room.RoomAppSingleton;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedStickerEntity;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.analytics2.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import com.selrabex.fotoaikeyboard.dismissListeners.AdCallbackRunnable;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.mediation2.MediationUtils;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import androidx.core.os.BundleKt;
import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.LinkedHashMap;

public final class StickerApplyTask implements Function0 {

    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object file;
    public final Object extra;
    /**
     * Used differently in each branch: mode 1 forwards it to AdCallbackRunnable, mode 2 marks the
     * theme premium, and the default branch uses it to choose between the recommend-apply and
     * plain apply events.
     */
    public final boolean premium;

    /**
     * Typed for the default branch, where target is the StickerStoreIndexed, payload a sticker
     * Data item or null, file the downloaded File and extra a Context.
     */
    public StickerApplyTask(
            StickerStoreIndexed host,
            Object payload,
            File file,
            Object extra,
            boolean premium,
            int mode
    ) {
        this.mode = mode;
        this.target = host;
        this.payload = payload;
        this.file = file;
        this.extra = extra;
        this.premium = premium;
    }

    /**
     * Typed for mode 2: target is a MyThemesFragment, payload the theme folder path, file the
     * string given to OyIbF7L6XB.OoooO00, and extra the progress AlertDialog.
     */
    public StickerApplyTask(
            Object target,
            String payload,
            String file,
            boolean premium,
            Object extra,
            int mode
    ) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.file = file;
        this.premium = premium;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 1: {
                EKDIYActivity diyActivity = (EKDIYActivity) target;
                // payload is a Kotlin ObjectRef whose element holds the Bitmap; it is applied only
                // while the preview is ready.
                if (diyActivity.isPreviewReady) {
                    EditorLayoutBinding binding = diyActivity.binding;
                    if (binding != null) {
                        Object adValue = ((ObjectRef) payload).element;
                        ((AppCompatImageView) binding.overlayView).setImageBitmap((Bitmap) adValue);
                    }
                }

                // binding is read again after the optional bitmap update, and the runnable is
                // posted to the overlay view, so it runs from that view's queue after this call
                // returns.
                EditorLayoutBinding binding = diyActivity.binding;
                if (binding != null) {
                    AppCompatImageView overlayImageView = (AppCompatImageView) binding.overlayView;
                    AdCallbackRunnable runnable = new AdCallbackRunnable(diyActivity, (File) file, (SaveDIYThemeModel) extra, premium, 7);
                    overlayImageView.post(runnable);
                }
                return unit;
            }
            case 2: {
                AlertDialog progressDialog = (AlertDialog) extra;
                MyThemesFragment fragment = (MyThemesFragment) target;
                String themePath = (String) payload;
                // For themePath "t", the model is read from "t/data.json", with key drawables at
                // "t/key/drawable/" and landscape ones at "t/key/drawable-land/".
                ThemeInfoModel themeModel = KeyboardHelper.readThemeInfo(themePath + "/data.json");
                themeModel.setTheme_path(themePath + "/key/drawable/");
                themeModel.setLand_theme_path(themePath + "/key/drawable-land/");
                themeModel.setPremiumTheme(premium);
                LinkedHashMap cache = PreferenceStore.cache;
                String key = ResourceUtils.getString(R.string.pref_key_theme_model, RemoteConfigUtils.resolveContext(fragment.getContext()));
                // The model is serialized with ConfigRepository.serializer; put takes the JSON
                // value first and the key from pref_key_theme_model second.
                PreferenceStore.put(ConfigRepository.serializer.toJson(themeModel), key);
                OyIbF7L6XB.OoooO00(RemoteConfigUtils.resolveContext(fragment.getContext()), (String) file);
                // Dismissing only while showing avoids acting on a dialog that is already closed.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // getActivity returns null when the fragment is not attached, and then no screen
                // is opened.
                Context ctx = fragment.getActivity();
                if (ctx != null) {
                    ctx.startActivity(new Intent(ctx, EKTestKeyboardActivity.class), (Bundle) null);
                }
                return unit;
            }
        }

        // Any other mode: store the downloaded sticker in the database and log the apply event
        StickerStoreIndexed stickerStoreInstance = (StickerStoreIndexed) target;
        RoomAppSingleton mediationCallbacks = stickerStoreInstance.roomSingleton;
        // When this reports the database as not open, getWritableDatabase is called to open it; a
        // failure is swallowed and the insert below is still attempted.
        boolean openDatabaseIsNull = MediationUtils.isDatabaseOpen(mediationCallbacks);
        if (!openDatabaseIsNull && mediationCallbacks != null) {
            try {
                mediationCallbacks.getOpenHelper().getWritableDatabase();
            } catch (Exception exception) {
                // database open attempt failed
            }
        }

        ItemEmojiStickerDetailsResponse.Data stickerItem = (ItemEmojiStickerDetailsResponse.Data) payload;
        // String.valueOf turns a missing item or file into the text "null", so the entity always
        // gets non-null strings.
        String stickerCategoryId = String.valueOf(stickerItem != null ? stickerItem.getId() : null);
        String stickerName = String.valueOf(stickerItem != null ? stickerItem.getName() : null);
        String stickerFileName = String.valueOf(((File) file) != null ? ((File) file).getName() : null);
        String stickerFilePath = String.valueOf(((File) file) != null ? ((File) file).getAbsolutePath() : null);
        Context fileContext = (Context) extra;
        // The final flag is true only when the item exists and isEmojiStyleSticker returns true; a
        // null item gives false.
        DownloadedStickerEntity stickerEntity = new DownloadedStickerEntity(
                0,
                stickerCategoryId,
                stickerName,
                stickerFilePath,
                stickerFileName,
                0,
                ResourceUtils.getString(R.string.const_type_sticker_for_database, fileContext),
                Intrinsics.areEqual(stickerItem != null ? Boolean.valueOf(stickerItem.isEmojiStyleSticker()) : null, Boolean.TRUE)
        );
        // The title uses the p_ prefix for items whose isPremium is true and the s_ prefix
        // otherwise, joined to the item name by TextHelper.concat.
        String stickerTitle = Intrinsics.areEqual(stickerItem != null ? Boolean.valueOf(stickerItem.isPremium()) : null, Boolean.TRUE)
                ? TextHelper.concat(ResourceUtils.getString(R.string.p_, fileContext), stickerItem != null ? stickerItem.getName() : null)
                : TextHelper.concat(ResourceUtils.getString(R.string.s_, fileContext), stickerItem != null ? stickerItem.getName() : null);
        ComponentFactory analyticsSingleton = AnalyticsLogger.componentFactory;
        // This checks the constructor's premium flag, not the item's isPremium, so the event key
        // and the title prefix can come from different sources.
        if (premium) {
            AnalyticsLogger logger = analyticsSingleton.getInstance();
            String eventKey = ResourceUtils.getString(R.string.event_key_sticker_recommend_apply, fileContext);
            Bundle bundle = BundleKt.bundleOf();
            bundle.putString(ResourceUtils.getString(R.string.event_key_name, fileContext), stickerTitle);
            AnalyticsLogger.logFirebaseEventWithDefaults(logger, eventKey, bundle, false, 4);
        } else {
            AnalyticsLogger logger = analyticsSingleton.getInstance();
            String eventKey = ResourceUtils.getString(R.string.event_key_sticker_apply, fileContext);
            Bundle bundle = BundleKt.bundleOf();
            bundle.putString(ResourceUtils.getString(R.string.event_key_name, fileContext), stickerTitle);
            AnalyticsLogger.logFirebaseEventWithDefaults(logger, eventKey, bundle, false, 4);
        }
        // The Room insert returns the new row id as a long, and it is narrowed to int for
        // currentIndex.
        stickerStoreInstance.currentIndex = (int) mediationCallbacks.downloadedStickerDao().insert(stickerEntity);
        // Posted after the insert, so the success tag follows the stored row and the updated
        // index.
        stickerStoreInstance.progressState.postValue(ResourceUtils.getString(R.string.const_tag_success, fileContext));
        return unit;
    }
}
