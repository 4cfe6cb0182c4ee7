/*
 * Applies a theme download's outcome to the detail activity. The adapter, when present, marks the
 * item's download finished with a success flag. On SUCCESS for a KEYBOARD item, it starts the view
 * model's loadAd with a ThemeDownloadTask callback. It then builds a DownloadedThemeEntity from
 * the file's name and folder and the activity's theme details, and saves it through
 * DownloadedThemeSuspendBlock. Other successful items get only the adapter update. Any other
 * status resets the item at position and shows a generic error toast.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.appUtils.AppUtils;
import com.selrabex.fotoaikeyboard.filecleanup.ModuleScope;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.themedetail.StickerDetailViewModel;
import com.selrabex.fotoaikeyboard.themedetail.ThemeDownloadTask;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.HashMap;

public final class ThemeDownloadCompletion extends SuspendLambda implements Function2 {

    public final ProThemeDetailActivity activity;

    public final ThemeResourceItem downloadInfo;

    public final ModuleScope status;

    /**
     * Item position in the activity's list, used to reset the item on failure and passed on to the
     * save block.
     */
    public final int position;

    /**
     * Downloaded file; its name carries the theme id and its parent folder builds the stored theme
     * path.
     */
    public final File file;

    public ThemeDownloadCompletion(ProThemeDetailActivity proThemeDetailActivity, ThemeResourceItem themeResourceItem, ModuleScope status, int i, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = proThemeDetailActivity;
        this.downloadInfo = themeResourceItem;
        this.status = status;
        this.position = i;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeDownloadCompletion(this.activity, this.downloadInfo, this.status, this.position, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeDownloadCompletion) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean ProType = false;
        ResultKt.throwOnFailure(obj);
        ProThemeDetailAdapter proEKThemeReelAdapter = this.activity.adapter;
        if (proEKThemeReelAdapter != null) {
            proEKThemeReelAdapter.finishDownload(this.downloadInfo.itemId, this.status == ModuleScope.SUCCESS);
        }
        if (this.status == ModuleScope.SUCCESS) {
            ThemeItemType proThemeReelItemType = this.downloadInfo.type;
            ThemeItemType proThemeReelItemType1 = ThemeItemType.KEYBOARD;
            if (proThemeReelItemType == proThemeReelItemType1) {
                StickerDetailViewModel v = (StickerDetailViewModel) this.activity.viewModelLazy.getValue();
                if (v != null) {
                    ProThemeDetailActivity proThemeDetailActivity = this.activity;
                    String id = proThemeDetailActivity.getThemeId();
                    // Request parameters start from the device info map, with the theme id added
                    // under the api_key__id string key; a null id is sent as an empty string.
                    HashMap map = AppUtils.getDeviceInfo(proThemeDetailActivity);
                    map.put(com.facebook.appevents.ResourceUtils.getString(R.string.api_key__id, proThemeDetailActivity), id == null ? "" : id);
                    // The callback ignores its first argument and runs a ThemeDownloadTask over
                    // the activity, view model and parameter map in the given continuation.
                    v.loadAd(this.activity, (kotlin.jvm.functions.Function2) (s, c) -> new ThemeDownloadTask(this.activity, v, map).run((kotlin.coroutines.Continuation) c));
                }
                File $this$getName = this.file;
                Intrinsics.checkNotNullParameter($this$getName, "<this>");
                String name = $this$getName.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String nameWithoutExtension = StringUtils.removeExtension(name);
                // The theme id is the text after the dash found by indexOfChar; for example, if
                // removeExtension turns "key-42.zip" into "key-42", the dash sits at index 3 and
                // substring(4) gives "42". A result of -1 would become 0 and keep the whole name.
                String themeId = nameWithoutExtension.substring(StringUtils.indexOfChar(nameWithoutExtension, '-', 0, 6) + 1);
                Intrinsics.checkNotNullExpressionValue(themeId, "substring(...)");
                String savedThemeId = com.facebook.appevents.AppEventsHelper.textOrDefault(this.activity.getThemeId(), "");
                ProThemeDetailsDataResponse themeDetails = this.activity.themeDetails;
                String themeName = com.facebook.appevents.AppEventsHelper.textOrDefault(themeDetails != null ? themeDetails.getName() : null, "");
                File parentFile = $this$getName.getParentFile();
                // Stored path joins the download folder, the separator and the theme id, so
                // "/x/themes" and "42" give "/x/themes/42".
                String themePath = TextHelper.concatThree(parentFile != null ? parentFile.getAbsolutePath() : null, File.separator, themeId);
                ProThemeDetailsDataResponse themeDetails1 = this.activity.themeDetails;
                Object userDownloadValue = themeDetails1 != null ? themeDetails1.getUserDownload() : null;
                // User download count is read as any object and turned into text, defaulting to
                // "0" when missing.
                String userDownload = com.facebook.appevents.AppEventsHelper.textOrDefault(userDownloadValue != null ? String.valueOf(userDownloadValue) : null, "0");
                ProThemeDetailsDataResponse themeDetails2 = this.activity.themeDetails;
                // Premium flag defaults to false unless details exist and report a non-null value.
                if (themeDetails2 != null) {
                    Boolean premium = themeDetails2.isPremium();
                    if (premium != null) {
                        ProType = premium;
                    }
                }
                DownloadedThemeEntity themeData = new DownloadedThemeEntity(savedThemeId, themeName, themePath, themeId, true, userDownload, ProType);
                // Saving is launched on PurchaseSyncLauncher.ioScope as a separate coroutine,
                // carrying the entity and the item position.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new DownloadedThemeSuspendBlock(this.activity, themeData, this.position, null), 3);
            }
        } else {
            // Failure resets the item at position with both flags false before the toast.
            this.activity.setItemStatus(this.position, false, false);
            ProThemeDetailActivity proEKThemeReelAdapter2 = this.activity;
            String string = proEKThemeReelAdapter2.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastHelper.showToast(proEKThemeReelAdapter2, string);
        }
        return Unit.INSTANCE;
    }
}
