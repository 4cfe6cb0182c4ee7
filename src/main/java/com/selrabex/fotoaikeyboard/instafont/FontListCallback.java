package com.selrabex.fotoaikeyboard.instafont;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the font map's letters, 'A' to 'Z' then 'a' to 'z', go into list, which is handed to next (the font detail grid). */
public final class FontListCallback implements Function1 {
    public final int kind;
    public final ArrayList list;
    public final Function1 next;

    public FontListCallback(int kind, ArrayList list, Function1 next) {
        this.kind = kind;
        this.list = list;
        this.next = next;
    }

    @Override
    public final Object invoke(Object map) {
        Map fontMap = (Map) map;
        if (fontMap != null) {
            for (int code = 'A'; code <= 'Z'; code++) {
                list.add(String.valueOf(fontMap.get(code)));
            }
            for (int code = 'a'; code <= 'z'; code++) {
                list.add(String.valueOf(fontMap.get(code)));
            }
        }
        next.invoke(list);
        return Unit.INSTANCE;
    }
}
