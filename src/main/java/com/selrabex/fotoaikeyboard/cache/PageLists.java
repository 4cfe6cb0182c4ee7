/*
 * Holds five raw lists in constructor order; the references are final, but the lists are stored as
 * given, not copied.
 */
package com.selrabex.fotoaikeyboard.cache;

import java.util.List;

public final class PageLists {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    public PageLists(List first, List second, List third, List fourth, List fifth) {
        firstList = first;
        secondList = second;
        thirdList = third;
        fourthList = fourth;
        fifthList = fifth;
    }
}
