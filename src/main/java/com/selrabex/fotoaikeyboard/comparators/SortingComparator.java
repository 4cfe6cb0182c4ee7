/*
 * Provides many unrelated orderings through one Comparator class, choosing the branch in compare
 * from the mode fixed at construction. Each branch casts both arguments to the type it expects
 * without checking, so a caller must pair a mode with matching objects or get a
 * ClassCastException. Several branches compare whole lists by one representative element, and mode
 * 7 builds its own mode 9 and mode 10 instances to pick those elements. The only state is the
 * final mode, which SortedEntries sets to 0 for its key comparator.
 */
package com.selrabex.fotoaikeyboard.comparators;

import com.applovin.impl.o7;
import com.applovin.impl.p7;
import com.selrabex.fotoaikeyboard.callbacks.Slot;
import com.selrabex.fotoaikeyboard.config.ConfigOption;
import com.selrabex.fotoaikeyboard.sort.Rank;
import com.selrabex.fotoaikeyboard.sort.Row;
import com.selrabex.fotoaikeyboard.sort.SortDefaults;
import com.selrabex.fotoaikeyboard.sort.SortKey;
import com.selrabex.fotoaikeyboard.sort.SortSpec;
import com.selrabex.fotoaikeyboard.items.ScoredItem;
import com.selrabex.fotoaikeyboard.drawing.DrawItem;
import com.selrabex.fotoaikeyboard.tracking.EventTracker;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.timed.TimedEntry;
import com.selrabex.fotoaikeyboard.holders.TimedHolder;
import com.selrabex.fotoaikeyboard.weights.Weighted;
import com.selrabex.fotoaikeyboard.ranking.Ranked;
import com.selrabex.fotoaikeyboard.wrappers.LongKeyed;
import com.selrabex.fotoaikeyboard.wrappers.Wrapper;
import com.selrabex.fotoaikeyboard.scores.Score;
import com.selrabex.fotoaikeyboard.views.ViewItem;
import com.selrabex.fotoaikeyboard.switches.SwitchDefaults;
import com.selrabex.fotoaikeyboard.switches.SwitchEntry;
import com.selrabex.fotoaikeyboard.ordering.Sorter;
import com.selrabex.fotoaikeyboard.ordering.SortOption;
import com.selrabex.fotoaikeyboard.ordering.SortOrder;
import com.selrabex.fotoaikeyboard.support.ValueUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortingComparator
        implements Comparator {

    /**
     * Branch selector: 0 to 2 and 4 to 27 each have a case, and any other value, 3 included,
     * reaches the default branch that compares SwitchEntry lists.
     */
    public final int mode;

    public SortingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (mode) {
            case 0: {
                ConfigOption entry1 = (ConfigOption) lhs;
                ConfigOption entry2 = (ConfigOption) rhs;
                // Orders options by id alone, so two options with equal ids compare as equal.
                return entry1.id.compareTo(entry2.id);
            }
            case 1: {
                Slot slot1 = (Slot) lhs;
                Slot slot2 = (Slot) rhs;
                // Kotlin's compareValues accepts nulls and puts a null timestamp before any
                // non-null one.
                return kotlin.comparisons.ComparisonsKt.compareValues(slot1.timestamp, slot2.timestamp);
            }
            case 2: {
                byte[] bytes1 = (byte[]) lhs;
                byte[] bytes2 = (byte[]) rhs;

                // Length decides first, so a shorter array sorts before a longer one whatever its
                // bytes: {9} against {1, 1} gives 1 - 2 = -1.
                if (bytes1.length == bytes2.length) {
                    int i = 0;
                    while (i < bytes1.length) {
                        byte b1 = bytes1[i];
                        byte b2 = bytes2[i];

                        if (b1 != b2) {
                            // Bytes are signed, so 0x80 counts as -128 and sorts before 0x01; {1,
                            // 2} against {1, 5} returns 2 - 5 = -3.
                            return b1 - b2;
                        }
                        i++;
                    }
                    return 0;
                }
                return bytes1.length - bytes2.length;
            }
            case 4: {
                Integer value1 = (Integer) lhs;
                Integer value2 = (Integer) rhs;

                // -1 is kept before every other value: -1 against 3 gives -1, 3 against -1 gives
                // 1, two -1s give 0, and otherwise subtraction decides, so 2 against 5 gives -3.
                if (value1 == -1) {
                    return value2 == -1 ? 0 : -1;
                } else if (value2 == -1) {
                    return 1;
                } else {
                    return value1 - value2;
                }
            }
            case 5: {
                List<Row> rows1 = (List<Row>) lhs;
                List<Row> rows2 = (List<Row>) rhs;
                // Only the first row of each list takes part, and an empty list throws
                // IndexOutOfBoundsException from get(0).
                Row max1 = rows1.get(0);
                Row max2 = rows2.get(0);
                return Integer.compare(max1.position, max2.position);
            }
            case 6: {
                List<Rank> ranks1 = (List<Rank>) lhs;
                List<Rank> ranks2 = (List<Rank>) rhs;
                // Collections.max uses Rank's natural order and throws NoSuchElementException on
                // an empty list; only the two largest ranks are compared.
                Rank max1 = Collections.max(ranks1);
                Rank max2 = Collections.max(ranks2);
                return max1.compareWith(max2);
            }
            case 7: {
                List<SortSpec> specs1 = (List<SortSpec>) lhs;
                List<SortSpec> specs2 = (List<SortSpec>) rhs;
                // The chain is built in this order: the mode 9 maxima, then the list sizes, then
                // the mode 10 maxima, and both lists must be non-empty for Collections.max.
                SortSpec max1 = Collections.max(specs1, new SortingComparator(9));
                SortSpec max2 = Collections.max(specs2, new SortingComparator(9));
                SortOrder order = Sorter
                        .startWith(SortSpec.compareSpecs(max1, max2))
                        .compareSizes(specs1.size(), specs2.size());

                // Mode 10 may pick a different spec from the one mode 9 picked, since it ranks by
                // the keys rather than by compareSpecs.
                SortSpec spec1 = Collections.max(specs1, new SortingComparator(10));
                SortSpec spec2 = Collections.max(specs2, new SortingComparator(10));
                return order.thenCompare(spec1, spec2, new SortingComparator(10)).result();
            }
            case 8: {
                List<SortKey> keys1 = (List<SortKey>) lhs;
                List<SortKey> keys2 = (List<SortKey>) rhs;
                SortKey key1 = keys1.get(0);
                SortKey key2 = keys2.get(0);
                return key1.compareKeys(key2);
            }
            case 9: {
                // Delegates wholly to SortSpec.compareSpecs; mode 7 uses this mode to find each
                // list's largest spec.
                SortSpec spec1 = (SortSpec) lhs;
                SortSpec spec2 = (SortSpec) rhs;
                return SortSpec.compareSpecs(spec1, spec2);
            }
            case 10: {
                SortSpec spec1 = (SortSpec) lhs;
                SortSpec spec2 = (SortSpec) rhs;
                SortOption option;

                // Only spec1's flags choose the direction: ascending and numeric gives
                // SortDefaults.ASCENDING, any other mix gives its reverse, and spec2's flags are
                // never read.
                if (spec1.ascending && spec1.numeric) {
                    option = SortDefaults.ASCENDING;
                } else {
                    option = SortDefaults.ASCENDING.reversed();
                }

                SortOrder order = SortOrder.DEFAULT;
                // getClass throws NullPointerException when spec1.option is null; its value is not
                // otherwise used.
                spec1.option.getClass();
                // firstKey is compared before secondKey, both under the same option.
                return order
                        .thenCompare(spec1.firstKey, spec2.firstKey, option)
                        .thenCompare(spec1.secondKey, spec2.secondKey, option)
                        .result();
            }
            case 11: {
                ScoredItem item1 = (ScoredItem) lhs;
                ScoredItem item2 = (ScoredItem) rhs;
                return item1.position - item2.position;
            }
            case 12: {
                ScoredItem item1 = (ScoredItem) lhs;
                ScoredItem item2 = (ScoredItem) rhs;
                // Float.compare orders -0.0 before 0.0 and puts NaN after every other score,
                // unlike the < operator.
                return Float.compare(item1.score, item2.score);
            }
            case 13: {
                DrawItem draw1 = (DrawItem) lhs;
                DrawItem draw2 = (DrawItem) rhs;

                // Equal weights fall back to index; a NaN weight also takes this path, because NaN
                // != NaN is true.
                if (draw1.weight != draw2.weight) {
                    return Float.compare(draw1.weight, draw2.weight);
                } else {
                    return kotlin.comparisons.ComparisonsKt.compareValues(draw1.index, draw2.index);
                }
            }
            case 14: {
                p7 task1 = (p7) lhs;
                p7 task2 = (p7) rhs;
                return o7.HISPj7KHQ7(task1, task2);
            }
            case 15: {
                TimedEntry entry1 = (TimedEntry) lhs;
                TimedEntry entry2 = (TimedEntry) rhs;
                int result = -1;

                // While EventTracker is suppressed, every pair compares as equal.
                if (InstrumentationUtil.isSuppressed(EventTracker.class)) {
                    return 0;
                }
                try {
                    // checkNotNullParameter throws for a null entry2, and getClass does the same
                    // for entry1; both are caught below and turned into 0.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry2, "o2");
                    entry1.getClass();

                    Long time1 = entry1.timestamp;
                    if (time1 != null) {
                        long value1 = time1;
                        Long time2 = entry2.timestamp;
                        if (time2 != null) {
                            // An entry with a null timestamp sorts before one that has a
                            // timestamp, while two timestamps go to compareNullableLong with
                            // entry2's value first, which inverts the direction that helper gives.
                            result = ValueUtils.compareNullableLong(time2, value1);
                        } else {
                            result = 1;
                        }
                    }
                    return result;
                } catch (Throwable th) {
                    // Any failure, including the null checks above, is reported for EventTracker,
                    // and the pair is treated as equal rather than aborting the sort.
                    InstrumentationUtil.reportError(EventTracker.class, th);
                    return 0;
                }
            }
            case 16: {
                TimedEntry entry1 = (TimedEntry) lhs;
                TimedEntry entry2 = (TimedEntry) rhs;
                int result = -1;

                // Same ordering as mode 15 but without the suppression switch or the catch, so a
                // null argument throws out of compare.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry2, "o2");
                entry1.getClass();

                Long time1 = entry1.timestamp;
                if (time1 != null) {
                    long value1 = time1;
                    Long time2 = entry2.timestamp;
                    if (time2 != null) {
                        result = ValueUtils.compareNullableLong(time2, value1);
                    } else {
                        result = 1;
                    }
                }
                return result;
            }
            case 17: {
                TimedHolder holder1 = (TimedHolder) lhs;
                TimedHolder holder2 = (TimedHolder) rhs;
                int result = -1;

                // Mode 16's rules, applied to TimedHolder timestamps.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "o2");
                holder1.getClass();

                Long time1 = holder1.timestamp;
                if (time1 != null) {
                    long value1 = time1;
                    Long time2 = holder2.timestamp;
                    if (time2 != null) {
                        result = ValueUtils.compareNullableLong(time2, value1);
                    } else {
                        result = 1;
                    }
                }
                return result;
            }
            case 18: {
                Ranked ranked1 = (Ranked) lhs;
                Ranked ranked2 = (Ranked) rhs;
                // The arguments are swapped, so the higher rank sorts first.
                return Integer.compare(ranked2.rank, ranked1.rank);
            }
            case 19: {
                Wrapper wrapper1 = (Wrapper) lhs;
                Wrapper wrapper2 = (Wrapper) rhs;
                // Ascending by the wrapped object's rank; a null inner throws
                // NullPointerException.
                return Integer.compare(wrapper1.inner.rank, wrapper2.inner.rank);
            }
            case 20: {
                LongKeyed keyed1 = (LongKeyed) lhs;
                LongKeyed keyed2 = (LongKeyed) rhs;
                return Long.compare(keyed1.key, keyed2.key);
            }
            case 21: {
                Score score1 = (Score) lhs;
                Score score2 = (Score) rhs;
                return score1.rank - score2.rank;
            }
            case 22: {
                Score score1 = (Score) lhs;
                Score score2 = (Score) rhs;
                return Float.compare(score1.ratio, score2.ratio);
            }
            case 23: {
                ViewItem item1 = (ViewItem) lhs;
                ViewItem item2 = (ViewItem) rhs;
                // Priority is descending (item2 before item1), then title and subtitle are
                // ascending; priorities 5 and 3 put the 5 first before any title is read.
                int priorityCompare = Integer.compare(item2.priority, item1.priority);
                if (priorityCompare == 0) {
                    priorityCompare = item1.title.compareTo(item2.title);
                    if (priorityCompare == 0) {
                        priorityCompare = item1.subtitle.compareTo(item2.subtitle);
                    }
                }
                return priorityCompare;
            }
            case 24: {
                ViewItem item1 = (ViewItem) lhs;
                ViewItem item2 = (ViewItem) rhs;
                // Unlike mode 23, this uses rank, and ties on title and subtitle are also broken
                // in descending order.
                int priorityCompare = Integer.compare(item2.rank, item1.rank);
                if (priorityCompare == 0) {
                    priorityCompare = item2.title.compareTo(item1.title);
                    if (priorityCompare == 0) {
                        priorityCompare = item2.subtitle.compareTo(item1.subtitle);
                    }
                }
                return priorityCompare;
            }
            case 25: {
                Weighted weighted1 = (Weighted) lhs;
                Weighted weighted2 = (Weighted) rhs;
                // Heavier items go first: weights 7 and 2 give 2 - 7 = -5, which puts the first
                // item ahead.
                return weighted2.weight - weighted1.weight;
            }
            case 26: {
                Integer value1 = (Integer) lhs;
                Integer value2 = (Integer) rhs;

                // Same rule as mode 4: -1 comes before all other values, and the rest are compared
                // by subtraction.
                if (value1 == -1) {
                    if (value2 == -1) {
                        return 0;
                    }
                    return -1;
                } else if (value2 == -1) {
                    return 1;
                } else {
                    return value1 - value2;
                }
            }
            case 27: {
                Integer earliest1 = (Integer) lhs;
                Integer earliest2 = (Integer) rhs;
                SortOption option = SwitchDefaults.DEFAULT;
                return 0;
            }
            default: {
                List<SwitchEntry> entries1 = (List<SwitchEntry>) lhs;
                List<SwitchEntry> entries2 = (List<SwitchEntry>) rhs;
                // The largest entry of each list, by natural order, decides; an empty list throws
                // NoSuchElementException.
                SwitchEntry max1 = Collections.max(entries1);
                SwitchEntry max2 = Collections.max(entries2);
                return max1.compareWith(max2);
            }
        }
    }
}
