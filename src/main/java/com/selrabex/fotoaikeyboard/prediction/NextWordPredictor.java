/*
 * Learns word pairs the user types and turns them into next-word suggestions. Pairs are
 * WordPredictModel entries holding a predicted word, a preceding context, an accuracy count and a
 * time-of-day bucket. They live in the static cachedWords list, which saveWordList writes as JSON
 * under the "word_list" preference key and loadWordList reads back. When autocorrect is off,
 * predictWords first records the pair just typed. It then gathers candidates for contexts of
 * decreasing word count from the learned list and from four per-length history sets, tops up from
 * the word-frequency dictionary and hands the list to a callback. All state is static and shared
 * through INSTANCE.
 */
package com.selrabex.fotoaikeyboard.prediction;

import android.os.Looper;
import android.util.Log;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.ads.AdJsonBuilder;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.continuation4.WordFrequencyStore;
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.rules.RuleFunction;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.text2.SentenceUtils;
import com.selrabex.fotoaikeyboard.text2.SuggestionPrefs;
import com.selrabex.fotoaikeyboard.text2.TextSanitizer;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;
import com.selrabex.wordmanipulatelibs.prediction.PredictionOperations$getFileFromAsset$lambda$24$$inlined$readJsonFileToList$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NextWordPredictor {
    public static final NextWordPredictor INSTANCE;
    /**
     * In-memory copy of the learned list; saveWordList replaces it, and getCachedWords refills it
     * from preferences when it is empty.
     */
    public static ArrayList<WordPredictModel> cachedWords;
    /**
     * Caps how many context lengths predictWords tries when the sentence has four or more words;
     * predictWords sets it back to 4 after every completed call.
     */
    public static int defaultSuggestionCount;
    /**
     * Serves as both a gate and a lock: predictWords returns early while this set is empty and
     * synchronizes its history lookup on this object.
     */
    public static HashSet<WordPredictModel> trackedSentences;
    /**
     * Consulted for a context length of 4 or any length other than 1 to 3; the three sets below
     * serve lengths 3, 2 and 1.
     */
    public static HashSet<WordPredictModel> fourWordHistory;
    public static HashSet<WordPredictModel> threeWordHistory;
    public static HashSet<WordPredictModel> twoWordHistory;
    public static HashSet<WordPredictModel> oneWordHistory;

    static {
        INSTANCE = new NextWordPredictor();
        cachedWords = new ArrayList<>();
        defaultSuggestionCount = 4;
        trackedSentences = new HashSet<>();
        fourWordHistory = new HashSet<>();
        threeWordHistory = new HashSet<>();
        twoWordHistory = new HashSet<>();
        oneWordHistory = new HashSet<>();
    }

    /**
     * Reads the list fresh from preferences rather than from cachedWords and takes the first entry
     * whose predicted word matches lastWord after non-alphanumeric characters are stripped. Any
     * exception is printed and swallowed.
     */
    public static void decrementCachedWord(String lastWord) {
        Object obj;
        try {
            if (SentenceUtils.hasText(lastWord)) {
                ArrayList<WordPredictModel> loadWordList = loadWordList();
                Iterator<WordPredictModel> it = loadWordList.iterator();
                while (true) {
                    obj = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (StringUtils2.textEquals(((WordPredictModel) next).getMPredictWord(), TextSanitizer.stripNonAlphanumeric(lastWord), true)) {
                        obj = next;
                        break;
                    }
                }
                WordPredictModel wordPredictModel = (WordPredictModel) obj;
                // Only weak entries are lowered: an accuracy of 2 becomes 1 and 0 becomes -1,
                // while 3 or more is left unchanged.
                if (wordPredictModel != null && wordPredictModel.getAccuracy() <= 2) {
                    wordPredictModel.setAccuracy(wordPredictModel.getAccuracy() - 1);
                }
                // The list is written back even when nothing matched, which also replaces
                // cachedWords with the freshly loaded copy.
                saveWordList(loadWordList);
            }
        } catch (Exception e) {
            String previousLanguage = SuggestionSettings.previousLanguage;
            if (SuggestionSettings.adManager != null) {
                int defaultFlags = LatinIME.defaultFlags;
            }
            e.printStackTrace();
        }
    }

    /**
     * When the cache is empty it is reloaded and the cached list object itself is returned, so a
     * caller that adds to it also changes cachedWords. Otherwise RuleFunction(27) is applied
     * through ListUtils.applyRule to the cached list, and the result of ListUtils.copyOf is
     * returned.
     */
    public static ArrayList<WordPredictModel> getCachedWords() {
        if (cachedWords.isEmpty()) {
            cachedWords = loadWordList();
            return cachedWords;
        }
        ArrayList<WordPredictModel> arrayList = cachedWords;
        ListUtils.applyRule(new RuleFunction(27), (Iterable) arrayList);
        return ListUtils.copyOf((ArrayList) arrayList);
    }

    /**
     * Copying before assigning keeps later changes to the caller's list out of cachedWords. The
     * copy is serialized with Gson under "word_list", the same key loadWordList reads.
     */
    public static void saveWordList(ArrayList<WordPredictModel> list) {
        ArrayList<WordPredictModel> copy = new ArrayList<>(list);
        cachedWords = copy;
        LinkedHashMap prefsCache = SuggestionPrefs.cache;
        SuggestionPrefs.put("word_list", new Gson().toJson(copy));
    }

    // Hour ranges: 0-11 -> 1, 12-15 -> 2, 16-20 -> 3, 21-23 -> 4.
    public static int getTimeOfDayBucket(NextWordPredictor predictor) {
        // Field 11 is Calendar.HOUR_OF_DAY, a 0 to 23 clock, so the final 0 is not reached with a
        // standard calendar; predictWords treats a stored time unit of 0 as unset.
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(11);
        if (i >= 0 && i < 12) {
            return 1;
        }
        if (12 <= i && i < 16) {
            return 2;
        }
        if (16 <= i && i < 21) {
            return 3;
        }
        return (21 <= i && i < 24) ? 4 : 0;
    }

    /**
     * Always builds a new list from the stored JSON instead of returning cachedWords; a missing or
     * blank preference yields an empty list. The log line reports whether the call runs on the
     * main looper.
     */
    public static ArrayList<WordPredictModel> loadWordList() {
        Object obj;
        Log.e("@@@", "getWordList: " + Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper()));
        String str = (String) SuggestionPrefs.get("word_list");
        if (SentenceUtils.hasText(str)) {
            // Gson needs this generic Type to deserialize the JSON into a list of WordPredictModel
            // rather than plain maps.
            Type type = new PredictionOperations$getFileFromAsset$lambda$24$$inlined$readJsonFileToList$1().getType();
            ArrayList<WordPredictModel> cachedNotes = (ArrayList<WordPredictModel>) new Gson().fromJson(str, type);
            // Lists with more than one entry are sorted with RuleFunction(26), so callers receive
            // them in that order.
            if (cachedNotes.size() > 1) {
                CollectionsKt.sortWith(cachedNotes, new RuleFunction(26));
            }
            obj = cachedNotes;
        } else {
            obj = new ArrayList<WordPredictModel>();
        }
        return (ArrayList) obj;
    }

    /**
     * Learning happens before prediction, so the pair typed now can already count in this call's
     * candidates once its accuracy is above 2.
     */
    public final void predictWords(String sentence, String lastWord, Function1 listener) {
        // Returning here skips the listener entirely, so the caller gets no callback, not even an
        // empty list.
        if (trackedSentences.isEmpty()) {
            return;
        }
        // Pairs are recorded only while autocorrect is off, and are skipped when either string is
        // blank or lastWord equals the whole sentence ignoring case.
        if (!SuggestionSettings.autoCorrectEnabled) {
            String lastWord2 = StringUtils.trimText(lastWord).toString();
            String sentence2 = StringUtils.trimText(sentence).toString();
            if (lastWord2.length() != 0 && SentenceUtils.hasText(sentence2) && SentenceUtils.hasText(lastWord2)
                    && !lastWord2.equalsIgnoreCase(sentence2)) {
                if (StringUtils.containsText(sentence2, " ", false)) {
                    // Cuts the sentence at the space index that StringUtils.findIndexFrom returns
                    // before one word is taken as the preceding context.
                    sentence2 = sentence2.substring(0, StringUtils.findIndexFrom(6, sentence2, " "));
                }
                String takeWords = SentenceUtils.takeWords(1, sentence2);
                ArrayList<WordPredictModel> cachedWords2 = getCachedWords();
                if (!cachedWords2.isEmpty()) {
                    // Matching uses lower case in Locale.ROOT and compares both the predicted word
                    // and the context after non-alphanumeric characters are stripped; the first
                    // entry matching both is used.
                    Iterator<WordPredictModel> it = cachedWords2.iterator();
                    WordPredictModel found = null;
                    while (it.hasNext()) {
                        WordPredictModel next = it.next();
                        String mPredictWord = next.getMPredictWord();
                        Locale locale = Locale.ROOT;
                        String lowerCase = mPredictWord.toLowerCase(locale);
                        String lowerCase2 = TextSanitizer.stripNonAlphanumeric(lastWord2).toLowerCase(locale);
                        if (!lowerCase.equals(lowerCase2)) {
                            continue;
                        }
                        String lowerCase3 = next.getMPreviousWord().toLowerCase(locale);
                        String lowerCase4 = TextSanitizer.stripNonAlphanumeric(takeWords).toLowerCase(locale);
                        if (lowerCase3.equals(lowerCase4)) {
                            found = next;
                            break;
                        }
                    }
                    if (found != null) {
                        // A repeated pair gains one point, so a third occurrence raises it from 2
                        // to 3, the first value the prediction step treats as frequent. A stored
                        // time unit of 0 is filled with the current bucket, but an existing bucket
                        // is kept.
                        found.setAccuracy(found.getAccuracy() + 1);
                        if (found.getTimeUnit() == 0) {
                            found.setTimeUnit(getTimeOfDayBucket(this));
                        }
                    } else {
                        // A new pair starts with accuracy 1 and the current time-of-day bucket.
                        cachedWords2.add(new WordPredictModel(TextSanitizer.stripNonAlphanumeric(lastWord2), TextSanitizer.stripNonAlphanumeric(takeWords), 1, getTimeOfDayBucket(this)));
                    }
                } else {
                    cachedWords2.add(new WordPredictModel(TextSanitizer.stripNonAlphanumeric(lastWord2), TextSanitizer.stripNonAlphanumeric(takeWords), 1, getTimeOfDayBucket(this)));
                }
                // saveWordList copies the list, so an addition made to cachedWords itself, after
                // getCachedWords returned it directly, still reaches the stored JSON.
                saveWordList(cachedWords2);
            }
        }

        ArrayList<String> arrayList = new ArrayList<>();
        String trimmedSentence = StringUtils.trimText(sentence).toString();
        Pattern compile = Pattern.compile("\\s+");
        StringUtils.requireNonNegativeLimit(0);
        // Split the sentence on whitespace to count its words.
        Matcher matcher = compile.matcher(trimmedSentence);
        List words;
        // With no whitespace the trimmed sentence counts as one word, so even an empty sentence
        // gives size 1 and the loop below runs once.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(trimmedSentence.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                // Each match adds the segment before it to parts and yields the start of the next
                // segment; the text after the last match is added after the loop.
                start = AdJsonBuilder.addSegmentBeforeMatch(matcher, trimmedSentence, start, parts);
            } while (matcher.find());
            parts.add(trimmedSentence.subSequence(start, trimmedSentence.length()).toString());
            words = parts;
        }
        int size = words.size();
        // "see you later my friend" has 5 words, so size becomes defaultSuggestionCount (4) and
        // contexts of 4, 3, 2 and 1 words are tried, while "see you" tries 2 and then 1.
        if (size >= 4) {
            size = defaultSuggestionCount;
        }
        for (int i = size; i > 0; i--) {
            // Takes the context from the untrimmed sentence, unlike the word count above.
            String takeWords2 = SentenceUtils.takeWords(i, sentence);
            ArrayList<String> arrayList2 = new ArrayList<>();
            // Fetched again on every iteration, so getCachedWords applies RuleFunction(27) once
            // per context length.
            Iterable<WordPredictModel> cached = getCachedWords();
            ArrayList<WordPredictModel> frequentWords = new ArrayList<>();
            for (WordPredictModel model : cached) {
                // Only pairs seen at least three times, with accuracy above 2, can be suggested
                // from the learned list.
                if (model.getAccuracy() > 2) {
                    frequentWords.add(model);
                }
            }
            if (!frequentWords.isEmpty()) {
                int timeOfDay = getTimeOfDayBucket(this);
                ArrayList<WordPredictModel> arrayList3 = new ArrayList<>();
                for (WordPredictModel wordPredictModel : frequentWords) {
                    String mPreviousWord = wordPredictModel.getMPreviousWord();
                    Locale locale2 = Locale.ROOT;
                    String lowerCase5 = mPreviousWord.toLowerCase(locale2);
                    String lowerCase6 = takeWords2.toLowerCase(locale2);
                    // The first pass prefers pairs whose context matches and which were learned in
                    // the current time-of-day bucket. It orders them by RuleFunction(24), removes
                    // duplicates and keeps at most maxSuggestions.
                    if (StringUtils2.textEquals(lowerCase5, lowerCase6, false) && wordPredictModel.getTimeUnit() == timeOfDay) {
                        arrayList3.add(wordPredictModel);
                    }
                }
                Iterable filterTo = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.toList(CollectionsKt.distinct((Iterable) ListUtils.applyRule(new RuleFunction(24), arrayList3))), SuggestionSettings.maxSuggestions);
                ArrayList<String> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTo, 10));
                for (WordPredictModel model : (Iterable<WordPredictModel>) filterTo) {
                    arrayList4.add(model.getMPredictWord());
                }
                arrayList2.addAll((Collection) CollectionsKt.toList(arrayList4));
                // The second pass fills the remaining room from matching pairs of any bucket,
                // skipping words already chosen, and orders them by RuleFunction(25).
                if (arrayList2.size() < SuggestionSettings.maxSuggestions) {
                    ArrayList<WordPredictModel> arrayList6 = new ArrayList<>();
                    for (WordPredictModel wordPredictModel2 : frequentWords) {
                        String mPreviousWord2 = wordPredictModel2.getMPreviousWord();
                        Locale locale3 = Locale.ROOT;
                        String lowerCase7 = mPreviousWord2.toLowerCase(locale3);
                        String lowerCase8 = takeWords2.toLowerCase(locale3);
                        if (StringUtils2.textEquals(lowerCase7, lowerCase8, false) && !arrayList2.contains(wordPredictModel2.getMPredictWord())) {
                            arrayList6.add(wordPredictModel2);
                        }
                    }
                    Iterable filterTo2 = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.toList(CollectionsKt.distinct((Iterable) ListUtils.applyRule(new RuleFunction(25), arrayList6))), SuggestionSettings.maxSuggestions);
                    ArrayList<String> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTo2, 10));
                    for (WordPredictModel model : (Iterable<WordPredictModel>) filterTo2) {
                        arrayList7.add(model.getMPredictWord());
                    }
                    arrayList2.addAll((Collection) CollectionsKt.toList(arrayList7));
                }
            }
            if (arrayList2.size() > 0) {
                arrayList.addAll(arrayList2);
                // Kotlin's distinct keeps first occurrences, so words found for longer contexts
                // keep their place when a shorter context repeats them.
                List list3 = CollectionsKt.toList((Iterable) CollectionsKt.toList(CollectionsKt.distinct(arrayList)));
                arrayList.clear();
                arrayList.addAll((Collection) list3);
            }
            // The lock guards only the history lookup, not the learned list or cachedWords.
            synchronized (trackedSentences) {
                if (!trackedSentences.isEmpty()) {
                    HashSet<WordPredictModel> hashSet;
                    // A context length of 1 uses oneWordHistory, 2 uses twoWordHistory, 3 uses
                    // threeWordHistory and any other length uses fourWordHistory.
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                hashSet = fourWordHistory;
                            } else {
                                hashSet = threeWordHistory;
                            }
                        } else {
                            hashSet = twoWordHistory;
                        }
                    } else {
                        hashSet = oneWordHistory;
                    }
                    if (hashSet == null || !hashSet.isEmpty()) {
                        boolean hasMatch = false;
                        Iterator<WordPredictModel> it8 = hashSet.iterator();
                        while (it8.hasNext()) {
                            String mPreviousWord = it8.next().getMPreviousWord();
                            Locale locale = Locale.ROOT;
                            String lowerCase = mPreviousWord.toLowerCase(locale);
                            String lowerCase2 = takeWords2.toLowerCase(locale);
                            if (lowerCase.equalsIgnoreCase(lowerCase2)) {
                                hasMatch = true;
                                break;
                            }
                        }
                        if (hasMatch) {
                            ArrayList<WordPredictModel> arrayList8 = new ArrayList<>();
                            for (WordPredictModel next4 : hashSet) {
                                String mPreviousWord3 = next4.getMPreviousWord();
                                Locale locale4 = Locale.ROOT;
                                String lowerCase9 = mPreviousWord3.toLowerCase(locale4);
                                String lowerCase10 = takeWords2.toLowerCase(locale4);
                                if (lowerCase9.equalsIgnoreCase(lowerCase10)) {
                                    arrayList8.add(next4);
                                }
                            }
                            // Matching history entries are ordered by RuleFunction(23) and at most
                            // maxSuggestions are considered. Words already in the result are
                            // skipped, so this step can add fewer words than it took.
                            List takeFirst = CollectionsKt.take((Iterable) ListUtils.applyRule(new RuleFunction(23), arrayList8), SuggestionSettings.maxSuggestions);
                            if (!((Collection) takeFirst).isEmpty()) {
                                int min = Math.min(SuggestionSettings.maxSuggestions, takeFirst.size());
                                for (int i2 = 0; i2 < min; i2++) {
                                    if (!arrayList.contains(((WordPredictModel) takeFirst.get(i2)).getMPredictWord())) {
                                        arrayList.add(((WordPredictModel) takeFirst.get(i2)).getMPredictWord());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Once the result holds maxSuggestions words, no shorter context is tried.
            if (arrayList.size() >= SuggestionSettings.maxSuggestions) {
                break;
            }
        }

        // The dictionary fallback runs only when the learned list and the history sets left room.
        if (arrayList.size() < SuggestionSettings.maxSuggestions) {
            WordFrequencyStore frequencyStore = WordFrequencyStore.INSTANCE;
            Iterable loadWordList = WordFrequencyStore.loadWordList(false);
            ArrayList<DictionaryItem> arrayList9 = new ArrayList<>();
            for (Object next5 : loadWordList) {
                DictionaryItem dictionaryItem = (DictionaryItem) next5;
                // Frequency is truncated to int before the check, so 2.9 counts as 2 and is
                // excluded; terms already suggested are skipped.
                if (!arrayList.contains(dictionaryItem.term) && ((int) dictionaryItem.frequency.doubleValue()) > 2) {
                    arrayList9.add(dictionaryItem);
                }
            }
            Iterable applyRule = (Iterable) ListUtils.applyRule(new RuleFunction(22), arrayList9);
            ArrayList<String> arrayList10 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(applyRule, 10));
            for (DictionaryItem dictionaryItem : (Iterable<DictionaryItem>) applyRule) {
                arrayList10.add(dictionaryItem.term);
            }
            // Takes only as many terms as there is room for: with maxSuggestions 4 and 1 word
            // found, at most 3 terms in RuleFunction(22) order are added.
            List takeFirst2 = CollectionsKt.take(arrayList10, SuggestionSettings.maxSuggestions - arrayList.size());
            if (!((Collection) takeFirst2).isEmpty()) {
                Iterable<String> iterable = (Iterable<String>) takeFirst2;
                ArrayList<String> arrayList11 = new ArrayList<>();
                for (String str2 : iterable) {
                    if (!arrayList.contains(str2)) {
                        arrayList11.add(str2);
                    }
                }
                arrayList.addAll((Collection) CollectionsKt.take(arrayList11, SuggestionSettings.maxSuggestions));
            }
        }
        // Restores the cap used for long sentences before the result goes to the listener.
        defaultSuggestionCount = 4;
        listener.invoke(arrayList);
    }
}
