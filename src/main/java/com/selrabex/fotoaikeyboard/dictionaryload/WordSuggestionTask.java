/*
 * One-argument task whose kind decides how a captured word and WordManipulation handle the list
 * passed to invoke. Kind 0 hands off to suggestWords and kind 1 to correctWords, forwarding the
 * callback and returning their results. Any other kind finds emojis for the word and launches an
 * EmojiCorrectionJob on SentenceUtils.mainScope, returning Unit without waiting for that job. The
 * three-argument constructor always sets kind 2, the emoji path.
 */
package com.selrabex.fotoaikeyboard.dictionaryload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import java.util.ArrayList;

public final class WordSuggestionTask implements Function1 {

    public final int kind;
    public final Function3 scope;
    public final WordManipulation manipulation;
    public final String word;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String text = word;
                // The argument must be an ArrayList, or the cast throws ClassCastException.
                ArrayList list = (ArrayList) obj;
                return WordManipulation.suggestWords(scope, manipulation, text, list);
            }

            case 1: {
                String text = word;
                ArrayList list = (ArrayList) obj;
                return WordManipulation.correctWords(scope, manipulation, text, list);
            }

            default:
                ArrayList emojiList = (ArrayList) obj;
                ArrayList arrayList = manipulation.findEmojiFromSentence(word);
                // The mask 3 marks the two null arguments as defaults, so launch uses its default
                // context and start mode.
                CoroutineLauncher.launch$default(SentenceUtils.mainScope, null, null, new EmojiCorrectionJob(scope, emojiList, arrayList, null), 3);
                return Unit.INSTANCE;
        }
    }

    public WordSuggestionTask(Function3 function3, WordManipulation wordManipulation, String str, int i) {
        this.kind = i;
        this.scope = function3;
        this.manipulation = wordManipulation;
        this.word = str;
    }

    /**
     * Fixes kind at 2, so invoke always takes the emoji branch.
     */
    public WordSuggestionTask(WordManipulation wordManipulation, String str, Function3 function3) {
        this.kind = 2;
        this.manipulation = wordManipulation;
        this.word = str;
        this.scope = function3;
    }
}
