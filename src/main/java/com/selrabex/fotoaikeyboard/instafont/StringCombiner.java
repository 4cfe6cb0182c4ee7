package com.selrabex.fotoaikeyboard.instafont;

import java.util.ArrayList;
import java.util.HashMap;

/** Adds the two values joined as text to the list and returns the map's value for the next key. */
public final class StringCombiner {
    public static Object combine(Object obj, Object obj2, ArrayList arrayList, int i, HashMap map) {
        arrayList.add("" + obj + obj2);
        return map.get(Integer.valueOf(i));
    }
}
