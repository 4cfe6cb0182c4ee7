/*
 * One Comparator whose behavior is picked by kind, with target holding what that mode needs: a
 * Scorer, a ValueExtractor, a PackageManager, or an array of Selector key functions.
 */
package com.selrabex.fotoaikeyboard.codec;

import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodInfo;

import com.selrabex.fotoaikeyboard.functions.Selector;
import com.selrabex.fotoaikeyboard.helpers.ViewUtils;
import com.selrabex.fotoaikeyboard.mediacodec.ValueExtractor;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SwitchComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // b minus a gives descending order: scores a=3 and b=5 yield 2, so b sorts before
                // a.
                Scorer scorer = (Scorer)target;
                return scorer.score(b) - scorer.score(a);
            }
            case 1: {
                // Same descending order as kind 0, using extracted int values.
                ValueExtractor extractor = (ValueExtractor)target;
                return extractor.extract(b) - extractor.extract(a);
            }
            case 2: {
                InputMethodInfo obj1 = (InputMethodInfo) a;
                InputMethodInfo obj2 = (InputMethodInfo) b;
                boolean flag = obj1.equals(obj2);
                if(flag) {
                    return 0;
                } else {
                    // Labels compare case-insensitively, so "camera" and "Camera" tie and fall
                    // through to the hashCode tiebreak.
                    int i = obj1.loadLabel((PackageManager)target).toString().compareToIgnoreCase(obj2.loadLabel((PackageManager)target).toString());
                    if(i == 0) {
                        // Unequal entries with equal labels get -1 or 1, never 0.
                        i = obj1.hashCode() <= obj2.hashCode() ? -1 : 1;
                    }
                    return i;
                }
            }
            default: {
                Selector functions[] = (Selector[])target;
                int result = 0;
                // Keys are tried in order and the first non-zero comparison decides; if every key
                // ties, or the array is empty, the result is 0.
                for (Selector function : functions) {
                    Comparable v1 = (Comparable) function.invoke(a);
                    Comparable v2 = (Comparable) function.invoke(b);
                    int r = ViewUtils.compareValues(v1, v2);
                    if (r != 0) {
                        result = r;
                        break;
                    }
                }
                return result;
            }
        }
    }
}
