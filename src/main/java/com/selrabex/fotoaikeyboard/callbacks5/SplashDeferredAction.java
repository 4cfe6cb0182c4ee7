/*
 * Runs one of three deferred bodies, chosen by the kind that the constructor sets. Kind 0 builds a
 * main-screen intent, lets DualLambda fill it from the captured flag, value and extras, starts it
 * and finishes the splash activity. Kind 1 asks the ad module for a loaded native ad under the
 * stored key and loads one only when none is found. Any other kind resolves a sticker pack folder,
 * then reports an existing result through DownloadCallback, extracts an already downloaded zip, or
 * launches a download on the IO scope. All three constructors fill the same five fields, so the
 * meaning and cast type of value, extra and flag depend on kind.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;

import okhttp3.OkHttpClient;

import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.download2.FetchContinuation;
import com.selrabex.fotoaikeyboard.download2.DownloadHelper;
import com.selrabex.fotoaikeyboard.download2.ExtractCallback;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.sticker2.DownloadCallback;
import com.selrabex.fotoaikeyboard.sticker2.StickerStoreIndexed;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.util7.AppUtils;

/**
 * Continuation with three bodies selected by {@code kind}: opening the main screen with
 * redirect data, preloading a native ad, and preparing a downloaded sticker pack.
 * {@code flag}/{@code value}/{@code extra} carry the captured values.
 */
public final class SplashDeferredAction implements Function0 {
    /**
     * Fixed by the constructor that ran: 0 selects the main-screen launch, 1 the native ad
     * preload, and any other value the sticker preparation in invoke.
     */
    public final int kind;
    public final Context context;
    public final boolean flag;
    /**
     * Cast in invoke to String for kinds 0 and 1 and to ItemEmojiStickerDetailsResponse.Data for
     * kind 2, so it must match the kind or the cast throws ClassCastException.
     */
    public final Object value;
    /**
     * Holds the Bundle of extras for kind 0, the second ad key string for kind 1 and the
     * StickerStoreIndexed for kind 2.
     */
    public final Object extra;

    /** kind=0: main-screen launch with redirect data. */
    public SplashDeferredAction(SplashActivity activity, boolean internalRedirect, String externalValue, Bundle extras) {
        this.kind = 0;
        this.context = activity;
        this.flag = internalRedirect;
        this.value = externalValue;
        this.extra = extras;
    }

    /** kind=1: native ad preload when none is loaded yet. */
    public SplashDeferredAction(Activity activity, String shared, String key2, boolean needsAd) {
        this.kind = 1;
        this.context = activity;
        // The arguments are crossed on purpose: shared goes to value, which invoke uses as the
        // lookup key and as the third load argument, while key2 goes to extra, which becomes the
        // second load argument.
        this.extra = key2;
        this.value = shared;
        this.flag = needsAd;
    }

    /** kind=2: sticker pack download or extraction. */
    public SplashDeferredAction(Context context, ItemEmojiStickerDetailsResponse.Data data, StickerStoreIndexed sticker, boolean premiumSticker) {
        this.kind = 2;
        this.context = context;
        this.value = data;
        this.extra = sticker;
        this.flag = premiumSticker;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = SplashActivity.REQUEST_CODE;
                SplashActivity activity = (SplashActivity) this.context;
                // DualLambda must configure the intent before startActivityForResult, otherwise
                // the redirect flag, value and extras would not reach the main screen.
                DualLambda onComplete = new DualLambda(activity, this.flag, (String) this.value, (Bundle) this.extra);
                Intent intent = new Intent(activity, MainScreenActivity.class);
                onComplete.invoke(intent);
                // Request code -1 asks for no result, and finishing afterwards keeps the splash
                // off the back stack.
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                // The preload is skipped when an ad is already loaded for this key, so a second
                // invocation does not request a duplicate.
                if (AdModuleController.Companion.with().getNativeAdLoadedItem((String) this.value) == null) {
                    Activity adActivity = (Activity) this.context;
                    boolean activityCheck = OyIbF7L6XB.OooOoo0(adActivity);
                    AdManager.loadSharedAdWithDefaults(adActivity, (String) this.extra, (String) this.value, this.flag, activityCheck, true);
                }
                return Unit.INSTANCE;
            default:
                Context applicationContext = this.context;
                String fileName = ResourceUtils.getString(R.string.directory_type_downloaded, applicationContext);
                ItemEmojiStickerDetailsResponse.Data data = (ItemEmojiStickerDetailsResponse.Data) this.value;
                // String.valueOf turns a null data or a null name into the text "null". With data
                // null, the name and the URL both become "null"; that URL does not end in .zip, so
                // control falls to the existing-file check and then to the download.
                String notificationTitle = String.valueOf(data != null ? data.getName() : null);
                String downloadUrl = String.valueOf(data != null ? data.getStickerZip() : null);
                // The same remote-config password is used both for extracting an existing zip and
                // by the download continuation.
                String key = RemoteConfigUtils.INSTANCE.getZipPassword();
                DownloadCallback callback = new DownloadCallback(applicationContext, data, (StickerStoreIndexed) this.extra, this.flag);
                OkHttpClient client = DownloadHelper.httpClient;
                File targetFolder = new File(AppUtils.getStickerFolder(applicationContext, fileName, notificationTitle));
                File targetFile = new File(targetFolder, AppUtils.getFileName(downloadUrl));
                if (StringUtils2.endsWith(downloadUrl, ".zip", true)) {
                    File cacheFile = null;
                    try {
                        String absolutePath = targetFile.getAbsolutePath();
                        // The extracted folder is looked for at the archive's absolute path passed
                        // through StringUtils.stripExtension; any exception is printed and leaves
                        // cacheFile null, which the test below treats as not extracted.
                        cacheFile = ToastHelper.toFile(absolutePath != null ? StringUtils.stripExtension(absolutePath) : null);
                    } catch (Exception cause) {
                        cause.printStackTrace();
                    }
                    // Stored in the shared static DownloadHelper.cacheDir, and the condition below
                    // reads it back from there rather than from the local.
                    DownloadHelper.cacheDir = cacheFile;
                    File file;
                    File[] listFiles;
                    // The pack counts as not yet extracted when the folder is missing, when
                    // listFiles returns null (for example, because it is not a directory) or when
                    // it is empty; otherwise success is reported with the extracted folder.
                    if (!(cacheFile != null && cacheFile.exists()) || (file = DownloadHelper.cacheDir) == null || (listFiles = file.listFiles()) == null || listFiles.length == 0) {
                        // An archive that is already downloaded but not extracted is unpacked into
                        // targetFolder, and ExtractCallback is given the folder, the callback and
                        // the archive file.
                        if (targetFile.exists()) {
                            String absolutePath2 = targetFile.getPath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath2, "getPath(...)");
                            String absolutePath3 = targetFolder.getPath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath3, "getPath(...)");
                            DownloadHelper.extractZip(absolutePath2, absolutePath3, key, new ExtractCallback(targetFolder, callback, targetFile, 0));
                            return Unit.INSTANCE;
                        }
                    } else {
                        callback.invoke("Success", cacheFile);
                        return Unit.INSTANCE;
                    }
                } else if (targetFile.exists()) {
                    // A non-zip pack is ready as soon as its file exists, and success reports the
                    // folder rather than the file.
                    callback.invoke("Success", targetFolder);
                    return Unit.INSTANCE;
                }
                // Reached whenever no early return was taken. The download runs on
                // ioScope with the same key used for extraction.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FetchContinuation(null, callback, targetFolder, targetFile, downloadUrl, key), 3);
                return Unit.INSTANCE;
        }
    }
}
