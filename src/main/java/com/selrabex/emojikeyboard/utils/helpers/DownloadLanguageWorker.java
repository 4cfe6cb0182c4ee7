/*
 * A WorkManager job that downloads the language archive as the LANGUAGE theme type. doWork returns
 * failure when no network is available or when any exception is thrown. It returns success once
 * ThemeUtils.downloadTheme returns.
 */
package com.selrabex.emojikeyboard.utils.helpers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selrabex.fotoaikeyboard.di2.ModuleDefinitions;
import com.selrabex.fotoaikeyboard.filecleanup.ThemeType;
import com.selrabex.fotoaikeyboard.filecleanup.ThemeUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;

import androidx.work.ListenableWorker;

import org.jetbrains.annotations.NotNull;

public final class DownloadLanguageWorker extends Worker {
    public final Context appContext;

    public DownloadLanguageWorker(@NotNull Context mContext, @NotNull WorkerParameters params) {
        super(mContext, params);
        this.appContext = mContext;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        try {
            if (!AppUtils.isNetworkAvailable(this.appContext)) {
                // This returns failure, not retry, so WorkManager does not run this request again
                // on its own.
                return new ListenableWorker.Result.Failure();
            } else {
                Context context = this.appContext;
                ThemeType type = ThemeType.LANGUAGE;
                // Ensures the remote config instance exists before the URL is read
                if (RemoteConfigFetcher.instance == null) {
                    RemoteConfigFetcher.instance = new RemoteConfigFetcher();
                }
                // The URL starts from the remote dev animation URL with its "v1/" segment removed,
                // goes through ToastHelper.toBaseUrl, and is then suffixed with
                // "language/language.zip". For a value ending in api/v1/, the replace step leaves
                // api/.
                ThemeUtils.downloadTheme(context, type, ToastHelper.toBaseUrl(StringUtils2.replace(RemoteConfigFetcher.getDevAnimationUrl(), "v1/", "", false)) + "language/language.zip", false, new ModuleDefinitions(15));
                return ListenableWorker.Result.success();
            }
        } catch (Exception e) {
            return new ListenableWorker.Result.Failure();
        }
    }
}
