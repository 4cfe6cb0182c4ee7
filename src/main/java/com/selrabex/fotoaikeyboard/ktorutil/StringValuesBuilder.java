/*
 * Builder-side contract for string names with multiple values. It covers reading all values for a
 * name, the key and name sets, and appending several values under one name.
 */
package com.selrabex.fotoaikeyboard.ktorutil;

import java.util.List;
import java.util.Set;

public interface StringValuesBuilder {
    List getAll(String str);

    Set keys();

    void appendAll(String str, Iterable values);

    Set names();
}
