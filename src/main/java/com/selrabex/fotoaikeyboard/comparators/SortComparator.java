/*
 * Orders many unrelated element types with one Comparator whose behaviour is fixed at construction
 * by the integer kind. compare switches on that kind, casts both arguments to the type that case
 * expects and returns a negative, zero or positive value. Kind 0 and any kind not listed fall to
 * the default branch, which compares CorrectionModel word lengths. Several cases sort descending
 * by swapping the arguments or by subtracting in reverse: files by last modified time, word
 * predictions by accuracy and constructors by parameter count. Passing an element of the wrong
 * type for the chosen kind throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.comparators;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.spellcheck.DictionaryItem;
import com.selrabex.fotoaikeyboard.util6.DisplayNameFormatter;
import com.selrabex.fotoaikeyboard.items.SortableItem;
import com.selrabex.fotoaikeyboard.keyboardpanel.Key;
import com.selrabex.fotoaikeyboard.model3.RequestParams;
import com.selrabex.fotoaikeyboard.ordering.OrderedItem;
import com.selrabex.fotoaikeyboard.ranking.RankedItem;
import com.selrabex.fotoaikeyboard.recycler.PositionedItem;
import com.selrabex.fotoaikeyboard.recycler.PrefetchTask;
import com.selrabex.fotoaikeyboard.scoring.ScoredEntry;
import com.selrabex.fotoaikeyboard.text.LocaleUtils;
import kotlin.comparisons.ComparisonsKt;
import com.selrabex.fotoaikeyboard.compat.ViewCompat;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

// One comparator class; the ordering used is picked by kind.
public final class SortComparator implements Comparator {
    /**
     * Selects which branch of compare runs; it is final, so one instance always applies the same
     * ordering.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = -1;
        switch (this.kind) {
            case 1:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompat.tagMap;
                float z1 = androidx.core.view.ViewCompat.getZ(view);
                float z2 = androidx.core.view.ViewCompat.getZ(view2);
                // Views with higher elevation Z come first: a greater z1 returns -1, a smaller one
                // returns 1 and equal values return 0. For example, z1 = 4 and z2 = 2 returns -1.
                // A NaN Z is neither greater nor less, so it yields 0.
                if (!(z1 > z2)) {
                    i = z1 < z2 ? 1 : 0;
                }
                return i;
            case 2:
                PositionedItem positionedItem = (PositionedItem) obj;
                PositionedItem positionedItem2 = (PositionedItem) obj2;
                // Ascending by position.
                return positionedItem.position - positionedItem2.position;
            case 3:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                // Tasks with a view come before tasks without one.
                if ((recyclerView == null) != (task2.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean immediate = task.immediate;
                boolean immediate2 = task2.immediate;
                // Among tasks with the same immediate flag, higher velocity comes first because
                // the subtraction is task2 minus task. For example, velocities 5 and 3 give 3 - 5
                // = -2, so the faster task sorts first. Ties in velocity fall to smaller distance
                // first.
                if (immediate == immediate2) {
                    int i2 = task2.velocity - task.velocity;
                    if (i2 == 0) {
                        return task.distance - task2.distance;
                    }
                    return i2;
                }
                // The flags differ here, so the immediate task sorts first; when task is not
                // immediate the last expression always returns 1.
                if (immediate) {
                    return -1;
                }
                return immediate2 ? 1 : 0;
            case 4:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                return rankedItem.rank - rankedItem2.rank;
            case 5:
                // Compares only the first element of each int array, ascending; an empty array
                // throws ArrayIndexOutOfBoundsException.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 6:
                File file = (File) obj;
                // Newest file first, since the difference is obj2 minus obj. The long result is
                // reduced to its sign instead of being cast to int, so large millisecond gaps
                // cannot wrap. For example, obj at 2000 and obj2 at 1000 gives -1000, which
                // returns -1.
                long lastModified = ((File) obj2).lastModified() - file.lastModified();
                if (lastModified != 0) {
                    if (lastModified < 0) {
                        return -1;
                    }
                    return 1;
                }
                return 0;
            case 7:
                RequestParams requestParams = (RequestParams) obj;
                RequestParams requestParams2 = (RequestParams) obj2;
                return requestParams.rows - requestParams2.rows;
            case 8:
                View view3 = (View) obj;
                View view4 = (View) obj2;
                // Orders views top to bottom by their current top coordinate.
                return view3.getTop() - view4.getTop();
            case 9:
                ScoredEntry scoredEntry = (ScoredEntry) obj;
                ScoredEntry scoredEntry2 = (ScoredEntry) obj2;
                // Higher score first: a greater score returns -1, a smaller one returns 1 and an
                // equal one returns 0. getScore is called up to four times, so its value must not
                // change during one comparison.
                return scoredEntry.getScore() <= scoredEntry2.getScore() ? scoredEntry.getScore() < scoredEntry2.getScore() ? 1 : 0 : -1;
            case 10:
                // Natural ordering of the elements themselves; both must be Comparable with each
                // other.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 11:
                OrderedItem orderedItem = (OrderedItem) obj;
                OrderedItem orderedItem2 = (OrderedItem) obj2;
                return orderedItem.order - orderedItem2.order;
            case 12:
                StickerPack stickerPack = (StickerPack) obj;
                StickerPack stickerPack2 = (StickerPack) obj2;
                // Ascending by sticker position; compareValues puts a null, if any, before any
                // non-null value.
                return ComparisonsKt.compareValues(stickerPack.getStickerPosition(), stickerPack2.getStickerPosition());
            case 13:
                StickerPack stickerPack3 = (StickerPack) obj;
                StickerPack stickerPack4 = (StickerPack) obj2;
                // The arguments are swapped, so packs whose isEmojiStyleSticker is true come
                // before false ones.
                return ComparisonsKt.compareValues(stickerPack4.isEmojiStyleSticker(), stickerPack3.isEmojiStyleSticker());
            case 14:
                SortableItem sortableItem = (SortableItem) obj;
                SortableItem sortableItem2 = (SortableItem) obj2;
                return ComparisonsKt.compareValues(sortableItem.sortKey, sortableItem2.sortKey);
            case 15:
                Key key = (Key) obj;
                Key key2 = (Key) obj2;
                // Row-major order: smaller y first, and on equal y, smaller x first. For example,
                // keys at (x 10, y 0) and (x 0, y 40) give -1 because 0 < 40.
                int i3 = key.y;
                int i4 = key2.y;
                if (i3 >= i4) {
                    if (i3 <= i4) {
                        int i5 = key.x;
                        int i6 = key2.x;
                        if (i5 < i6) {
                            return -1;
                        }
                        if (i5 <= i6) {
                            return 0;
                        }
                    }
                    return 1;
                }
                return -1;
            case 16:
                Locale locale = (Locale) obj;
                Locale locale2 = (Locale) obj2;
                // Equal locales return 0 early, so the hash tie-break below never applies to them.
                if (locale.equals(locale2)) {
                    return 0;
                }
                // Locales are ordered by the capitalized display name of their tag, ignoring case.
                int compareToIgnoreCase = DisplayNameFormatter.getCapitalizedName(LocaleUtils.toLocaleTag(locale)).compareToIgnoreCase(DisplayNameFormatter.getCapitalizedName(LocaleUtils.toLocaleTag(locale2)));
                if (compareToIgnoreCase != 0) {
                    return compareToIgnoreCase;
                }
                // Distinct locales whose names compare equal are split by hashCode, so they never
                // compare as 0.
                if (locale.hashCode() <= locale2.hashCode()) {
                    return -1;
                }
                return 1;
            case 17:
                String str = (String) obj;
                String str2 = (String) obj2;
                return ComparisonsKt.compareValues(str, str2);
            case 18:
                return ComparisonsKt.compareValues(((LanguageModel) obj).getLanguageName(), ((LanguageModel) obj2).getLanguageName());
            case 19:
                return ComparisonsKt.compareValues(String.valueOf(((KbLanguageDataModel) obj).getLanguageTranslatedName()), String.valueOf(((KbLanguageDataModel) obj2).getLanguageTranslatedName()));
            case 20:
                File file2 = (File) obj;
                File file3 = (File) obj2;
                // Same newest-first order as kind 6, done by swapping the arguments to
                // compareValues on the long timestamps.
                return ComparisonsKt.compareValues(file3.lastModified(), file2.lastModified());
            case 21:
                java.util.Map.Entry eventParam = (java.util.Map.Entry) obj;
                java.util.Map.Entry eventParam2 = (java.util.Map.Entry) obj2;
                // Ascending by each map entry's value, which must be a Float; a null value sorts
                // first.
                return ComparisonsKt.compareValues((Float) eventParam.getValue(), (Float) eventParam2.getValue());
            case 22:
                DictionaryItem dictionaryItem = (DictionaryItem) obj;
                DictionaryItem dictionaryItem2 = (DictionaryItem) obj2;
                // Highest frequency first because the arguments are swapped. A null frequency
                // counts as 0.0, and each value is truncated to int, so 3.9 and 3.1 both become 3
                // and compare equal.
                Double d = dictionaryItem2.frequency;
                int doubleValue = (int) (d != null ? d.doubleValue() : 0.0d);
                Double d2 = dictionaryItem.frequency;
                return ComparisonsKt.compareValues(doubleValue, (int) (d2 != null ? d2.doubleValue() : 0.0d));
            case 23:
                // Kinds 23 to 27 behave identically: word predictions by accuracy, highest first,
                // because the arguments are swapped.
                return ComparisonsKt.compareValues(((WordPredictModel) obj2).getAccuracy(), ((WordPredictModel) obj).getAccuracy());
            case 24:
                return ComparisonsKt.compareValues(((WordPredictModel) obj2).getAccuracy(), ((WordPredictModel) obj).getAccuracy());
            case 25:
                return ComparisonsKt.compareValues(((WordPredictModel) obj2).getAccuracy(), ((WordPredictModel) obj).getAccuracy());
            case 26:
                return ComparisonsKt.compareValues(((WordPredictModel) obj2).getAccuracy(), ((WordPredictModel) obj).getAccuracy());
            case 27:
                return ComparisonsKt.compareValues(((WordPredictModel) obj2).getAccuracy(), ((WordPredictModel) obj).getAccuracy());
            case 28:
                // Constructors with the most parameters come first.
                return ComparisonsKt.compareValues(((Constructor) obj2).getParameterTypes().length, ((Constructor) obj).getParameterTypes().length);
            default:
                // Reached for kind 0 and any kind not listed above: shorter words from getWord
                // come first.
                CorrectionModel correctionModel = (CorrectionModel) obj;
                CorrectionModel correctionModel2 = (CorrectionModel) obj2;
                return ComparisonsKt.compareValues(correctionModel.getWord().length(), correctionModel2.getWord().length());
        }
    }
}
