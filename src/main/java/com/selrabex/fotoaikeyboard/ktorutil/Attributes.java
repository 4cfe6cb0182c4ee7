/*
 * Contract for string-keyed values that declares only lookups and no mutators. It covers one value
 * or all values for a name, the key and name sets, emptiness, iteration through a PairCallback,
 * and whether names compare without case.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import com.selrabex.fotoaikeyboard.callables.PairCallback;

import java.util.List;
import java.util.Set;

public interface Attributes {
    boolean caseInsensitiveName();

    List getAll(String str);

    Set keys();

    void forEach(PairCallback callback);

    String get(String str);

    boolean isEmpty();

    Set names();
}
