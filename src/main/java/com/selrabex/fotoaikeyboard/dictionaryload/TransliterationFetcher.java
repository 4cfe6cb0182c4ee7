/*
 * Coroutine body that asks the Google Input Tools transliteration service for candidates for
 * inputText in the given language. It stores the parsed list on the WordManipulation instance and
 * then launches SpaceCorrectionCoroutine on SentenceUtils.mainScope. The HTTP call is synchronous
 * on the shared SuggestionParser.httpClient, so it blocks whatever thread runs this body. A
 * non-successful response, a missing body or a parse failure propagates as an exception, which
 * leaves the list unchanged and skips the follow-up launch.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.Function5;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.transliteration.SuggestionParser;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/** Fetches transliteration results from Google Input Tools (coroutine). */
public final class TransliterationFetcher extends SuspendLambda implements Function2 {
    public final WordManipulation wordManipulation;
    public final  String inputText;
    public final String language;
    public final boolean autoCorrect;
    /**
     * callback and owner are not used here; they are handed unchanged to SpaceCorrectionCoroutine.
     */
    public final ObjectRef callback;
    public final  Function5 owner;

    public TransliterationFetcher(WordManipulation wordManipulation, String inputText, String language, boolean autoCorrect, ObjectRef callback, Function5 owner, Continuation continuation2) {
        super(2, continuation2);
        this.wordManipulation = wordManipulation;
        this.inputText = inputText;
        this.language = language;
        this.autoCorrect = autoCorrect;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ObjectRef adHolder = this.callback;
        Function5 function5 = this.owner;
        return new TransliterationFetcher(this.wordManipulation, this.inputText, this.language, this.autoCorrect, adHolder, function5, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TransliterationFetcher transliterationFetcher = (TransliterationFetcher) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        transliterationFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            OkHttpClient httpClient = SuggestionParser.httpClient;
            // String.valueOf turns a null language into the text null, which then becomes part of
            // the query.
            String language = String.valueOf(this.language);
            String inputText = this.inputText;
            Intrinsics.checkNotNullParameter(inputText, "inputText");
            // URLEncoder encodes the text as UTF-8 form data, so namaste dost becomes
            // namaste+dost; the query also passes num=15.
            String url = TextBuilders.appendStrings2(new StringBuilder("https://www.google.com/inputtools/request?ime=transliteration_en_").append(language).append("&text="), URLEncoder.encode(inputText, "UTF-8"), "&num=15");
            Request request = new Request.Builder().url(url).build();
            new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BASIC);
            // execute blocks until a response arrives or the call fails with IOException.
            Response response = SuggestionParser.httpClient.newCall(request).execute(); // sync request execute karte hai
            ArrayList stringArray;
            try {
                // Only 2xx codes count as successful; anything else becomes an IOException that
                // closes the response on the way out.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                ResponseBody body = response.body();
                Intrinsics.checkNotNull(body);
                // string reads the whole body into memory before parsing.
                String responseString = body.string();

                stringArray = SuggestionParser.parseStringArray(responseString); // String se ArrayList convert karte hai
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // closeFinally closes the response and attaches any close failure to th as
                    // suppressed, so the original error is the one rethrown.
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                }
            }
            // On success the response is closed with no pending error.
            CloseableKt.closeFinally(response, null);

            // The list is replaced only after a successful parse, just before the follow-up
            // coroutine is launched.
            this.wordManipulation.mArrayTransliterationList = stringArray;

            CoroutineLauncher.launch(SentenceUtils.mainScope, null, null, new SpaceCorrectionCoroutine(this.autoCorrect, this.wordManipulation, this.callback, this.owner, null), 3);
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as-is, letting checked exceptions
        // such as IOException leave invokeSuspend undeclared; the RuntimeException return type
        // lets callers write throw rethrow(...).
        throw (T) th;
    }

}
