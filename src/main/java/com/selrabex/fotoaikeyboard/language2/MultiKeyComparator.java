/*
 * Comparator that serves three unrelated orderings, chosen by kind, with source and key typed
 * differently for each case. Kind 0 orders LanguageModel items by an OfferComparator and breaks
 * ties by region and name. Kind 1 orders CorrectionModel items by distance from a key word. Any
 * other kind orders OyIbF7L6XB items by feeding three pairs of values into an OooOo0o action that
 * tallies two counters. Each case casts its arguments unchecked, so a mismatched kind and input
 * throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.language2;

import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.offer.OfferComparator;
import com.selrabex.fotoaikeyboard.suggestion.comparators.WordSuggestionIndex;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo0o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OyIbF7L6XB;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

public final class MultiKeyComparator implements Comparator {
    // Selects which of the comparisons below this instance performs.
    public final int kind;
    /**
     * For kind 0 an OfferComparator, for kind 1 a WordSuggestionIndex, otherwise an Integer passed
     * to the OooOo helpers.
     */
    public final Object source;
    /**
     * The String the items are matched against for kinds 0 and 1; otherwise a second Integer for
     * the OooOo helpers.
     */
    public final Object key;
    public MultiKeyComparator(int kind, Object source, Object key) {
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                int compare = ((OfferComparator) source).compare(obj, obj2);
                // On a tie, an item whose region equals key lowercased with Locale.ROOT, or whose
                // name is "English", sorts ahead of one that matches neither. The flags are
                // compared with obj2 first. For key "IN", obj with region "in" against a
                // non-matching obj2 gives compareValues(false, true), a negative result that puts
                // obj first. Two matching or two non-matching items stay tied.
                if (compare == 0) {
                    String lowerCase = ((String) key).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    Boolean valueOf = Boolean.valueOf(Intrinsics.areEqual(((LanguageModel) obj2).getRegion(), lowerCase) || Intrinsics.areEqual(((LanguageModel) obj2).getLanguageName(), "English"));
                    String lowerCase2 = ((String) key).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    compare = ComparisonsKt.compareValues(valueOf, Boolean.valueOf(Intrinsics.areEqual(((LanguageModel) obj).getRegion(), lowerCase2) || Intrinsics.areEqual(((LanguageModel) obj).getLanguageName(), "English")));
                }
                return compare;

            case 1:
                CorrectionModel correctionModel = (CorrectionModel) obj;
                String obj3 = (String) key;
                WordSuggestionIndex wordSuggestionIndex = (WordSuggestionIndex) source;
                // Throws NullPointerException when source is null, even though the distance method
                // is static.
                wordSuggestionIndex.getClass();
                // Ascending by the value levenshteinDistance gives for key against each word:
                // values 1 and 3 give a negative result, so the first item precedes.
                return ComparisonsKt.compareValues(Integer.valueOf(WordSuggestionIndex.levenshteinDistance(obj3, correctionModel.getWord())), Integer.valueOf(WordSuggestionIndex.levenshteinDistance(obj3, ((CorrectionModel) obj2).getWord())));

            default:
                OyIbF7L6XB companionAd = (OyIbF7L6XB) obj;
                OyIbF7L6XB companionAd2 = (OyIbF7L6XB) obj2;
                // Both items must be non-null. The two IntRef counters start at 0 and change only
                // through adPartCounterAction as it receives each pair.
                Intrinsics.checkNotNullParameter(companionAd, "c1");
                Intrinsics.checkNotNullParameter(companionAd2, "c2");
                IntRef coroutineScope = new IntRef();
                IntRef coroutineScope2 = new IntRef();
                OooOo0o adPartCounterAction = new OooOo0o(coroutineScope, coroutineScope2, 0);
                Integer num = companionAd.HISPj7KHQ7;
                Integer num2 = companionAd.Wja3o2vx62;
                Integer num3 = (Integer) source;
                Integer num4 = (Integer) key;
                // The first two pairs are built by OooOo.Wja3o2vx62 from each item's results of
                // OooOo.R7N8DF4OVS and then OooOo.OyIbF7L6XB. Each helper takes the item's two
                // Integer fields plus source and key.
                adPartCounterAction.invoke(OooOo.Wja3o2vx62(OooOo.R7N8DF4OVS(num, num2, num3, num4), OooOo.R7N8DF4OVS(companionAd2.HISPj7KHQ7, companionAd2.Wja3o2vx62, num3, num4)));
                adPartCounterAction.invoke(OooOo.Wja3o2vx62(OooOo.OyIbF7L6XB(num, num2, num3, num4), OooOo.OyIbF7L6XB(companionAd2.HISPj7KHQ7, companionAd2.Wja3o2vx62, num3, num4)));
                // Finds the first element of each item's R7N8DF4OVS collection that is an OooOoO0.
                // obj and obj2 are reused to hold that result, while the items themselves stay in
                // companionAd and companionAd2.
                Iterator it = companionAd.R7N8DF4OVS.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullParameter((OooOoO) next, "it");
                        if (((OooOoO) next) instanceof OooOoO0) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Boolean valueOf2 = Boolean.valueOf(obj != null);
                Iterator it2 = companionAd2.R7N8DF4OVS.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        Intrinsics.checkNotNullParameter((OooOoO) next2, "it");
                        if (((OooOoO) next2) instanceof OooOoO0) {
                            obj2 = next2;
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                // The third pair says whether each item has such an element.
                adPartCounterAction.invoke(new Pair(valueOf2, Boolean.valueOf(obj2 != null)));
                // Negative when the first counter exceeds the second, which places the first item
                // earlier; equal counters tie.
                return Intrinsics.compare(((Number) coroutineScope2.element).intValue(), ((Number) coroutineScope.element).intValue());
        }
    }
}
