// Stand-in for Media3's DefaultTrackSelector orderings (private in the library) that
// state.SwitchComparator kind 2 reads: unset values (-1) sort first, or no order at all.
package com.selrabex.fotoaikeyboard.state;

import com.google.common.collect.Ordering;

public final class DefaultOrders {
    public static final Ordering<Integer> DEFAULT_ORDER = Ordering.from((first, second) ->
            first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second));
    public static final Ordering<Integer> FALLBACK_ORDER = Ordering.from((first, second) -> 0);
}
