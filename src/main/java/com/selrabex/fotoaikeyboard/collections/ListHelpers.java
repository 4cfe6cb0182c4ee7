package com.selrabex.fotoaikeyboard.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static <T> T selectItem(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
