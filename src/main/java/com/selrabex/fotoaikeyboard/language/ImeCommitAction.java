/*
 * Turns five-argument suggestion callbacks into actions, with the integer given at construction
 * choosing the behaviour. Kind 0 acts on a keyboard service. For the space completion it swaps the
 * typed word in the editor for the chosen one; otherwise it passes both suggestion lists to emoji
 * processing. Any other kind holds another ImeCommitAction as its target and forwards all five
 * arguments to a FetchSuggestionsCoroutine launched on the main scope.
 */
package com.selrabex.fotoaikeyboard.language;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.functions.FiveArgFunction;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.suggestion.FetchSuggestionsCoroutine;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.List;

public final class ImeCommitAction implements FiveArgFunction {
    public final int kind;
    public final Object target;

    public ImeCommitAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invokeFive(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                String word = (String) obj;
                String completionInfo = (String) obj2;
                String selectedSuggestion = (String) obj3;
                ArrayList suggestionsFromDictAndDataset = (ArrayList) obj4;
                List suggestionsList = (List) obj5;
                LatinIME latinIME = (LatinIME) this.target;
                latinIME.lastSuggestion = selectedSuggestion;
                // The completion is compared by equals with the text of the const_space string
                // resource.
                if (completionInfo.equals(ContextCompat.getString(latinIME, R.string.const_space))) {
                    // Example: a current word that trims to "helo" gives 5, so the word plus one
                    // more character before the cursor is deleted.
                    int length = SuggestionHelper.trimSuggestion(latinIME.currentWord).length() + 1;
                    latinIME.getActiveInputConnection().deleteSurroundingText(length, 0);
                    // Cursor position 1 leaves the cursor after the committed word and its
                    // trailing space.
                    latinIME.getActiveInputConnection().commitText(SuggestionHelper.trimSuggestion(word) + " ", 1);
                    // The lookup reads currentWord, not the suggestion that was just committed.
                    latinIME.wordManipulation.getIndicDataFromDataSet(latinIME.currentWord, new LatinImeCallback(latinIME, 1));
                } else {
                    latinIME.processEmojiList(suggestionsFromDictAndDataset, suggestionsList);
                }
                return null;
            default:
                String word2 = (String) obj;
                String completionInfo2 = (String) obj2;
                String userSelectedWord = (String) obj3;
                ArrayList emojiList = (ArrayList) obj4;
                List contactList = (List) obj5;
                // The target is cast to ImeCommitAction here, so an instance of this kind must be
                // built with one.
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new FetchSuggestionsCoroutine((ImeCommitAction) this.target, word2, completionInfo2, userSelectedWord, emojiList, contactList, null), 3);
                return Unit.INSTANCE;
        }
    }
}
