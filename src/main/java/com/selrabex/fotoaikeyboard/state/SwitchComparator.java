/*
 * Provides one Comparator class that can sort many kinds of objects, with switchId chosen at
 * construction picking which ordering compare applies. Each case casts both arguments to the type
 * that case expects, so a mismatched type throws ClassCastException. The orderings cover keyboard
 * holders, candidates, files, named items, pinned entries, strings, emoji usage, pairs, input
 * subtypes, scores, timed items and events, and OooOoO values. Any id outside 0 to 15 falls
 * through to the default case.
 */
package com.selrabex.fotoaikeyboard.state;

import com.selrabex.fotoaikeyboard.appUtils.Item;
import com.selrabex.fotoaikeyboard.appUtils.NamedItem;
import com.selrabex.fotoaikeyboard.model6.Emoji;
import com.selrabex.fotoaikeyboard.entries.Entry;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.ranking.ScoredItem;
import com.selrabex.fotoaikeyboard.recent.RecentEmojis;
import com.google.common.collect.Ordering;
import com.selrabex.fotoaikeyboard.sorting.SortOrder;
import com.google.common.collect.ComparisonChain;
import com.selrabex.fotoaikeyboard.storage.FileNames;
import com.selrabex.fotoaikeyboard.timeline.TimedEvent;
import com.selrabex.fotoaikeyboard.timeline.TimedItem;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0oo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class SwitchComparator implements Comparator {
    public final int switchId;

    public SwitchComparator(int i) {
        this.switchId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                // Orders lists by their first element only; an empty list throws
                // IndexOutOfBoundsException.
                return ((KeyboardHolder) ((List) obj).get(0)).compareWith((KeyboardHolder) ((List) obj2).get(0));
            case 1:
                return Candidate.compareCandidates((Candidate) obj, (Candidate) obj2);
            case 2:
                Candidate candidate = (Candidate) obj;
                Candidate candidate2 = (Candidate) obj2;
                // Candidates that miss their limits are ranked in reverse order
                Ordering order;
                if (candidate.isWithinLimits && candidate.isSupported) {
                    order = DefaultOrders.DEFAULT_ORDER;
                } else {
                    order = DefaultOrders.DEFAULT_ORDER.reverse();
                }
                // ComparisonChain stops at the first non-zero step. Rank is compared first in an
                // order picked by config.reverseRanking, then secondaryRank, then rank again in
                // the order chosen above.
                ComparisonChain sorter = SortOrder.start;
                int rank = candidate.rank;
                return sorter.compare(rank, candidate2.rank, candidate.config.reverseRanking ? DefaultOrders.DEFAULT_ORDER.reverse() : DefaultOrders.FALLBACK_ORDER).compare(candidate.secondaryRank, candidate2.secondaryRank, order).compare(rank, candidate2.rank, order).result();
            case 3:
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 4:
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                // Every Item must actually be a NamedItem; names are compared in ascending natural
                // String order.
                return ((NamedItem) item).name.compareTo(((NamedItem) item2).name);
            case 5:
                // The arguments are swapped, so names sort in descending order.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 6:
                // Compares only the first FileNames.PREFIX_LENGTH characters of each name, so a
                // shorter name throws StringIndexOutOfBoundsException.
                return ((File) obj).getName().substring(0, FileNames.PREFIX_LENGTH).compareTo(((File) obj2).getName().substring(0, FileNames.PREFIX_LENGTH));
            case 7:
                Entry entry = (Entry) obj;
                Entry entry2 = (Entry) obj2;
                // Pinned entries come first. When both are pinned or both are unpinned, the order
                // falls back to ascending position.
                if (entry.isPinned() && !entry2.isPinned()) {
                    return -1;
                }
                if (entry2.isPinned() && !entry.isPinned()) {
                    return 1;
                }
                return Integer.compare(entry.getDetails().getPosition(), entry2.getDetails().getPosition());
            case 8:
                // The longest string comes first.
                return Integer.compare(((String) obj2).length(), ((String) obj).length());
            case 9:
                Emoji emoji = (Emoji) obj;
                Emoji emoji2 = (Emoji) obj2;
                HashMap counts = RecentEmojis.usageCounts;
                // Sort by the usage count of each root emoji, most used first
                while (emoji.base != null) {
                    emoji = emoji.base;
                }
                Integer count = (Integer) counts.get(emoji.unicode);
                while (emoji2.base != null) {
                    emoji2 = emoji2.base;
                }
                Integer count2 = (Integer) counts.get(emoji2.unicode);
                int intValue = count != null ? count.intValue() : 0;
                int intValue2 = count2 != null ? count2.intValue() : 0;
                if (intValue > intValue2) {
                    return -1;
                }
                return intValue < intValue2 ? 1 : 0;
            case 10:
                kotlin.Pair event = (kotlin.Pair) obj;
                kotlin.Pair event2 = (kotlin.Pair) obj2;
                // Compares the spans second minus first, smaller span first. For example, (2,7)
                // has span 5 and (1,3) has span 2, so the result 3 puts (1,3) ahead.
                return ((Number) event.getSecond()).intValue() - ((Number) event.getFirst()).intValue() - (((Number) event2.getSecond()).intValue() - ((Number) event2.getFirst()).intValue());
            case 11:
                InputSubtype arg = (InputSubtype) obj;
                InputSubtype arg2 = (InputSubtype) obj2;
                // Subtypes that are not equal but share a display name, ignoring case, are split
                // by hashCode so that they do not compare as 0.
                if (arg.equals(arg2)) {
                    return 0;
                }
                int compareToIgnoreCase = arg.getFullDisplayName().compareToIgnoreCase(arg2.getFullDisplayName());
                if (compareToIgnoreCase != 0) {
                    return compareToIgnoreCase;
                }
                return arg.hashCode() > arg2.hashCode() ? 1 : -1;
            case 12:
                ScoredItem scoredItem = (ScoredItem) obj;
                ScoredItem scoredItem2 = (ScoredItem) obj2;
                // The arguments are swapped, so the highest score comes first.
                return Integer.compare(scoredItem2.score, scoredItem.score);
            case 13:
                // Orders by ascending info.position.
                return Integer.compare(((TimedItem) obj).info.position, ((TimedItem) obj2).info.position);
            case 14:
                // The earliest time comes first.
                return Long.compare(((TimedEvent) obj).time, ((TimedEvent) obj2).time);
            case 15:
                OooOoO vr1 = (OooOoO) obj;
                OooOoO vr2 = (OooOoO) obj2;
                Intrinsics.checkNotNull(vr2, "vr2");
                // Compares the int that OooOo.HISPj7KHQ7 yields for each value, with the arguments
                // swapped so larger results come first. A null argument fails the checkNotNull
                // call before that method runs.
                int vastModelType = OooOo.HISPj7KHQ7(vr2);
                Intrinsics.checkNotNull(vr1, "vr1");
                return Intrinsics.compare(vastModelType, OooOo.HISPj7KHQ7(vr1));
            default:
                // Applies the same swapped comparison as case 15, but to the SJowARcXwM field of
                // each OooO0oo argument.
                OooOoO vr12 = ((OooO0oo) obj).SJowARcXwM;
                OooOoO vr22 = ((OooO0oo) obj2).SJowARcXwM;
                Intrinsics.checkNotNull(vr22, "vr2");
                int vastModelType2 = OooOo.HISPj7KHQ7(vr22);
                Intrinsics.checkNotNull(vr12, "vr1");
                return Intrinsics.compare(vastModelType2, OooOo.HISPj7KHQ7(vr12));
        }
    }
}
