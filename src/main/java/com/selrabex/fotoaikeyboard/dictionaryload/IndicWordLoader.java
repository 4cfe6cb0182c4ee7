/*
 * Fills the shared Transliterator.models list from a JSON file, only while that list is empty.
 * invokeSuspend takes the file path from SuggestionSettings.lastCommittedWord and passes it
 * through emptyIfBlank. It parses the file with Gson into an ArrayList, using the type from the
 * readJsonFileToList helper's getType, and stores the result. A read or parse exception is printed
 * and leaves models set to a new empty list. The body never suspends.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.transliteration.Transliterator;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.wordmanipulatelibs.indic.IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

public final class IndicWordLoader extends SuspendLambda implements Function2 {


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndicWordLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndicWordLoader create = (IndicWordLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Once models holds entries, later runs return at once. An empty file or a failed load
        // leaves the list empty, so the next run tries again.
        if (Transliterator.models.isEmpty()) {
            // A path that cannot be opened makes FileReader throw, and the catch below handles it.
            File file = new File(SentenceUtils.emptyIfBlank(SuggestionSettings.lastCommittedWord));
            ArrayList list = new ArrayList();
            Gson jsonParser = new Gson();
            try (FileReader fileReader = new FileReader(file)) {
                Object fromJson = jsonParser.fromJson(fileReader, new IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1().getType());
                // A null parse result throws here and goes to the catch, which leaves models
                // empty.
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                ArrayList arrayList2 = (ArrayList) fromJson;
                fileReader.close();
                list.addAll(arrayList2);
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure a new empty list replaces whatever was built.
                list = new ArrayList();
            }

            // The shared reference is replaced, not the old list mutated.
            Transliterator.models = list;
        }
        return Unit.INSTANCE;
    }

    public IndicWordLoader(int arity, Continuation completion) {
        super(arity, completion);
    }
}
