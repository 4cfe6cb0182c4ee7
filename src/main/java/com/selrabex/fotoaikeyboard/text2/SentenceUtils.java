/*
 * Text helpers for suggestion handling, plus one coroutine entry point. hasText trims control and
 * space characters and rejects empty or literal "null" text, and emptyIfBlank builds on it.
 * takeWords splits on whitespace runs and rejoins a leading slice of the words.
 * prefixWithFirstWord builds a candidate from the text before a space. runTwoActions starts a
 * DualActionCoroutine on a fresh IO scope.
 */
package com.selrabex.fotoaikeyboard.text2;

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.selrabex.fotoaikeyboard.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.ads.AdJsonBuilder;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SentenceUtils {

    public static final CoroutineScope mainScope = CoroutineLauncher.createScope(Dispatchers.Main);
    public static final CoroutineScope defaultScope = CoroutineLauncher.createScope(Dispatchers.Default);

    /**
     * Returns false for null, for text made only of characters at or below the space code point,
     * and for text whose trimmed form is exactly "null"; for example "  null " gives false and " a
     * " gives true.
     */
    public static final boolean hasText(String text) {
        if (text == null) return false;

        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;

        // Skips characters up to and including the space code point at both ends
        while (start <= end) {

            boolean isWhitespace;
            // Phase one moves start past leading whitespace until a visible character sets
            // startFound, then phase two moves end back over trailing whitespace; for "   " start
            // reaches 3, past end 2, so the substring is empty.
            if (!startFound) {
                isWhitespace = Intrinsics.compare(text.charAt(start), 32) <= 0;
            } else {
                isWhitespace = Intrinsics.compare(text.charAt(end), 32) <= 0;
            }
            if (startFound) {
                if (!isWhitespace)
                    break;
                else end--;
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        return !Intrinsics.areEqual(text.subSequence(start, end + 1).toString(), "null") && text.subSequence(start, end + 1).toString().length() != 0;
    }

    public static String emptyIfBlank(String str) {
        return hasText(str) ? str : "";
    }

    public static final String takeWords(int maxWords, String text) {
        Intrinsics.checkNotNullParameter(text, "sentence");

        // Define the regex pattern to match one or more whitespace characters
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        // Trim the input string and split it into words using the pattern
        String trimmedInput = StringUtils.trim(text).toString();
        int segmentStart = 0;
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(trimmedInput);
        List words;
        // If the trimmed text contains no whitespace, the whole text becomes a single word.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(trimmedInput.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            do {
                // Each call adds the segment before the current match, and its result becomes the
                // start of the next segment; the tail is added after the loop, so "  a  b   c "
                // with maxWords 2 yields "a b".
                segmentStart = AdJsonBuilder.addSegmentBeforeMatch(matcher, trimmedInput, segmentStart, parts);
            } while (matcher.find());
            parts.add(trimmedInput.subSequence(segmentStart, trimmedInput.length()).toString());
            words = parts;
        }

        // Take the first 'maxWords' words from the list
        List<String> selectedWords = ListUtils.takeItems(maxWords, words);

        // Join the selected words back into a single string
        return ListUtils.joinToString(selectedWords, " ", null, null, null, 62);
    }

    /**
     * Runs the first action in a coroutine, then launches the second action
     * in a separate coroutine.
     */
    public static final void runTwoActions(Function0 firstAction, Function0 secondAction) {
        CoroutineDispatcher defaultScheduler = Dispatchers.Default;
        // Each call creates a new IO scope, where the first action runs before the second is
        // handed to the main dispatcher.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.IO), null, null, new DualActionCoroutine(firstAction, secondAction, null), 3);
    }

    public static final String prefixWithFirstWord(String textMain, String replacement) {
        Intrinsics.checkNotNullParameter(textMain, "textMain");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Without a space the replacement is returned alone; otherwise the text before the space
        // found by indexOfFrom is kept, so "hello wor" with "world" gives "hello world".
        return StringUtils.containsText(textMain, " ", false) ? (textMain.substring(0, StringUtils.indexOfFrom(6,textMain, " ")) + " " + replacement) : replacement;
    }

    /** The candidate in place of the last word being typed (prefixWithFirstWord). */
    public static final String appendToSentence(String textMain, String replacement) {
        return prefixWithFirstWord(textMain, replacement);
    }
}
