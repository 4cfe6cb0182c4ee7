package com.selrabex.fotoaikeyboard.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map<String, String> EMPTY = MapsKt.emptyMap();
}
