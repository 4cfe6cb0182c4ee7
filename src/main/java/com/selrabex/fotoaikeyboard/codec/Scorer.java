/*
 * Scores an object; SwitchComparator kind 0 orders by higher score first.
 */
package com.selrabex.fotoaikeyboard.codec;

public interface Scorer {
    int score(Object obj);
}
