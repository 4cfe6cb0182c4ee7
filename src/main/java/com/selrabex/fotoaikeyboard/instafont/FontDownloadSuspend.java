/*
 * Downloads a font file from a URL into the app's insta-font folder as a coroutine body, and
 * reports failures through the callback held by $loadState's host. invoke builds a fresh instance
 * through create and runs invokeSuspend on it directly. invokeSuspend first checks the network,
 * then the URL, and only when both pass does it start the download. The download's outcome is then
 * handled by the dispatcher built around $loadState.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;
import android.webkit.URLUtil;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function1;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.gifdownload.FileDownloadHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.continuation2.NetworkUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.net.UnknownHostException;

import okhttp3.OkHttpClient;

public final class FontDownloadSuspend extends SuspendLambda implements Function2 {
    /**
     * Captured inputs: the context is used for the network check, string lookup and target path,
     * and $loadState supplies the failure callback.
     */
    public final Context $context;
    public final MenuClickDispatcher $loadState;
    public final String $url;
    public final String $fileName;

    public FontDownloadSuspend(Context $context, MenuClickDispatcher $loadState, String $url, String $fileName, Continuation completion) {
        // Arity 2 matches the two-argument invoke below.
        super(2, completion);
        this.$context = $context;
        this.$loadState = $loadState;
        this.$url = $url;
        this.$fileName= $fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, so each copy carries the same captured context, state,
        // URL and file name, bound to the new completion.
        return new FontDownloadSuspend($context, $loadState, $url, $fileName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance runs each time, and invoke returns Unit straight after invokeSuspend
        // without checking for suspension.
        FontDownloadSuspend lambda = (FontDownloadSuspend) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the failure is rethrown here before any
        // work starts.
        kotlin.ResultKt.throwOnFailure($result);
        // Without a connection the callback receives a failed result
        if (!NetworkUtils.isNetworkAvailable($context)) {
            // The failure carries a localized message taken from the app's string resources.
            Object value = kotlin.ResultKt.createFailure((Throwable) (new UnknownHostException(ResourceUtils.getString(R.string.error_network_connection, $context))));
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) $loadState.getHost();
            Throwable error = ResultUtils.exceptionOrNull(value);
            // The callback only fires if an exception is taken from the result, and it then
            // receives a fresh failure wrapped in ResultUtils.
            if (error != null) {
                value = kotlin.ResultKt.createFailure(error);
                callback.invoke(new ResultUtils(value));
            }

            return Unit.INSTANCE;
        } else {
            CharSequence urlText = (CharSequence) this.$url;
            // Both checks must pass: an empty URL or text such as "abc" that URLUtil rejects takes
            // the IllegalArgumentException branch.
            if (AppEventsHelper.hasText(String.valueOf(urlText)) && URLUtil.isValidUrl($url)) {
                OkHttpClient httpClient = FileDownloadHelper.httpClient;
                String url = String.valueOf($url);
                String fileName = $fileName;
                // String.valueOf turns a null file name into the text "null" when the path is
                // built.
                String path = FileDownloadHelper.getInstaFontPath($context, String.valueOf($fileName));
                LambdaDispatcher onComplete = new LambdaDispatcher($loadState, 4);
                // The call hands over the URL, file name and target path, and the coroutine
                // returns Unit without waiting on onComplete.
                FileDownloadHelper.downloadIfMissing(url, fileName, path, onComplete);
            } else {
                Object value = kotlin.ResultKt.createFailure((Throwable) (new IllegalArgumentException("Invalid Url format")));
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.$loadState.getHost();
                Throwable error = ResultUtils.exceptionOrNull(value);
                if (error != null) {
                    value = kotlin.ResultKt.createFailure(error);
                    callback.invoke(new ResultUtils(value));
                }
            }

            return Unit.INSTANCE;
        }
    }
}
