package com.selrabex.wordmanipulatelibs.indic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the element type IndicTranslateModel at runtime so Gson builds typed list entries.
 */
public final class IndicOperationsKt$initIndicJson$$inlined$readJsonFileToList$1 extends TypeToken<List<? extends IndicTranslateModel>> {
}
