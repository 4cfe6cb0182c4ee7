/*
 * Converts a typed word into output text. It first searches the static models list for an entry
 * whose input equals the word, ignoring case, and returns that entry's output. Otherwise it walks
 * the word one character at a time. For each character it forms a key from the tail of the output
 * so far plus the new character. The first rule that accepts the key rewrites that tail, and a
 * context of recently typed characters gates which rules may apply.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import com.selrabex.wordmanipulatelibs.indic.IndicTranslateModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Transliterator {

    /**
     * Searched before any rule is used; each element is cast to IndicTranslateModel, so any other
     * element type throws ClassCastException.
     */
    public static ArrayList models = new ArrayList();

    public static final String transliterate(String lastWord, TransliterationContext inputMethod) {
        Object translationModel;
        String modelInput;
        String word;
        Intrinsics.checkNotNullParameter(lastWord, "lastWord");
        Intrinsics.checkNotNullParameter(inputMethod, "mInputMethod");
        // The loop exits with translationModel null once the list is exhausted without a
        // case-insensitive match.
        Iterator it = models.iterator();
        do {
            if (!it.hasNext()) {
                translationModel = null;
                break;
            }
            translationModel = it.next();
            String emptyIfBlank = SentenceUtils.emptyIfBlank(((IndicTranslateModel) translationModel).getInput());
            Locale locale = Locale.ROOT;
            modelInput = emptyIfBlank.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(modelInput, "toLowerCase(...)");
            word = lastWord.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(word, "toLowerCase(...)");
        } while (!modelInput.equalsIgnoreCase(word));
        IndicTranslateModel translationModel2 = (IndicTranslateModel) translationModel;
        if (translationModel2 != null) {
            String output = translationModel2.getOutput();
            // A matched model with a null output throws here instead of falling through to the
            // rules.
            Intrinsics.checkNotNull(output);
            return output;
        }
        ArrayList arrayList = new ArrayList();
        String transliterated = "";
        String context = "";
        for (int i = 0; i < lastWord.length(); i++) {
            String valueOf = String.valueOf(lastWord.charAt(i));
            // Example: with maxKeyLength 2 and output "abcd", start is 2 and key is "cd" plus the
            // new character; output no longer than 2 is used whole.
            int maxKeyLength = inputMethod.maxKeyLength;
            int start;
            if (transliterated.length() > maxKeyLength) {
                start = transliterated.length() - maxKeyLength;
            } else {
                start = 0;
            }
            String key = transliterated.substring(start) + valueOf;
            Boolean z2 = arrayList.size() > i && (Boolean) arrayList.get(i);
            // Rules are tried in list order and the first one accepted wins; with none, replaced
            // stays equal to key, which amounts to appending the character.
            Iterator it2 = inputMethod.rules.iterator();
            String replaced;
            while (true) {
                if (!it2.hasNext()) {
                    replaced = key;
                    break;
                }
                TransliterationRule transliterationRule = (TransliterationRule) it2.next();
                Matcher matcher = transliterationRule.inputPattern.matcher(key);
                if (matcher.find()) {
                    Pattern pattern = transliterationRule.contextPattern;
                    // A rule is skipped when its context pattern exists and finds nothing in the
                    // recent input, or when its flag differs from z2.
                    if (pattern != null && !pattern.matcher(context).find() || transliterationRule.flag != z2) {
                        continue;
                    }
                    // Expand "\x" escapes and "$n" group references of the replacement
                    String str7 = transliterationRule.replacement;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    int i2 = 0;
                    // A backslash copies the next character literally. After "$", digits are
                    // consumed greedily while the number still fits groupCount. For example, "$12"
                    // with one group yields group 1 followed by a literal "2". A group that did
                    // not participate adds nothing.
                    while (i2 < str7.length()) {
                        char charAt = str7.charAt(i2);
                        if (charAt == '\\') {
                            stringBuilder2.append(str7.charAt(i2 + 1));
                            i2 += 2;
                        } else if (charAt == '$') {
                            int group = str7.charAt(i2 + 1) - 48;
                            if (group < 0 || group > 9) {
                                throw new IllegalArgumentException("Illegal group reference");
                            }
                            i2 += 2;
                            boolean done = false;
                            while (!done && i2 < str7.length()) {
                                int digit = str7.charAt(i2) - 48;
                                if (digit < 0 || digit > 9) {
                                    break;
                                }
                                int nextGroup = group * 10 + digit;
                                if (matcher.groupCount() < nextGroup) {
                                    done = true;
                                } else {
                                    i2++;
                                    group = nextGroup;
                                }
                            }
                            if (matcher.group(group) != null) {
                                stringBuilder2.append(matcher.group(group));
                            }
                        } else {
                            stringBuilder2.append(charAt);
                            i2++;
                        }
                    }
                    // The expanded text is quoted so that replaceAll inserts it literally.
                    replaced = matcher.replaceAll(Matcher.quoteReplacement(stringBuilder2.toString()));
                    break;
                }
            }

            int length;
            if (key.length() > replaced.length()) {
                length = replaced.length();
            } else {
                length = key.length();
            }
            // Position where the replacement starts to differ from the key
            int divergence = 0;
            while (true) {
                if (divergence >= length) {
                    // When one string is a prefix of the other, the last common character is still
                    // rewritten; the Math.max call keeps an empty key or replacement at index 0.
                    divergence = Math.max(length - 1, 0);
                    break;
                }
                if (key.charAt(divergence) != replaced.charAt(divergence)) {
                    break;
                }
                divergence++;
            }
            String substring5 = replaced.substring(divergence);
            transliterated = transliterated.substring(0, start + divergence) + substring5;
            context = TextHelper.concat(context, valueOf);
            int maxContextLength = inputMethod.maxContextLength;
            // Context holds typed characters, not output; with maxContextLength 3, "abcd" becomes
            // "bcd".
            if (context.length() > maxContextLength) {
                context = context.substring(context.length() - maxContextLength);
            }
        }
        Intrinsics.checkNotNullExpressionValue(transliterated, "transliterateAll(...)");
        // An empty word with no matching model returns "".
        return transliterated;
    }

}
