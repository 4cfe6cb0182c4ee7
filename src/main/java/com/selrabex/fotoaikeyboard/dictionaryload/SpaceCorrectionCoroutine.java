/*
 * Coroutine body that passes the first transliteration candidate from a WordManipulation to a
 * five-argument callback. The callback also gets the full candidate list and an emoji lookup on
 * the current text. When $word is true, the candidate plus a space is appended to the text in
 * $textState and reported with "space". Otherwise the bare candidate is reported with "onKey". An
 * empty candidate list means the callback is never called.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.Function5;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class SpaceCorrectionCoroutine extends SuspendLambda implements Function2 {
    /**
     * The ref is shared with the caller, and its element is read when the body runs, not at
     * construction. The element must hold a String.
     */
    public final ObjectRef $textState;
    /**
     * Selects the branch: true appends the candidate to the sentence, false reports it alone.
     */
    public final boolean $word;
    public final WordManipulation manipulation;

    public final Function5 callback;

    public SpaceCorrectionCoroutine(boolean z, WordManipulation wordManipulation, ObjectRef autoSuggestionState, Function5 autoSuggest, Continuation completion) {
        super(2, completion);
        this.$word = z;
        this.manipulation = wordManipulation;
        this.$textState = autoSuggestionState;
        this.callback = autoSuggest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpaceCorrectionCoroutine(this.$word, this.manipulation, this.$textState, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpaceCorrectionCoroutine spaceCorrectionCoroutineBumpedCoroutineScope = (SpaceCorrectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        spaceCorrectionCoroutineBumpedCoroutineScope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$word) {
            // The emptiness check comes before get(0), so an empty list returns quietly instead of
            // throwing.
            boolean boolValue = !this.manipulation.mArrayTransliterationList.isEmpty();
            if (boolValue) {
                // The candidate gets a trailing space, so a candidate "world" is passed to
                // appendToSentence as "world ".
                String strAppendToSentence = SentenceUtils.appendToSentence((String) this.$textState.element, this.manipulation.mArrayTransliterationList.get(0) + " ");
                if (boolValue) {
                    // The emoji lookup uses the text as it was in $textState, not the appended
                    // string.
                    this.callback.invoke(strAppendToSentence, "space", "correct", this.manipulation.mArrayTransliterationList, this.manipulation.findEmojiFromSentence((String) this.$textState.element));
                }
            }
        } else if (!this.manipulation.mArrayTransliterationList.isEmpty()) {

            Object obj2 = this.manipulation.mArrayTransliterationList.get(0);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            // Only the first candidate is passed as the text, while the whole list still goes
            // along as the fourth argument.
            this.callback.invoke(obj2, "onKey", "correct", this.manipulation.mArrayTransliterationList, this.manipulation.findEmojiFromSentence((String) this.$textState.element));
        }
        return Unit.INSTANCE;
    }
}
