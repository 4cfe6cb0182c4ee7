/*
 * Gson TypeToken that captures List<Object> so JSON can become a generic list.
 */
package com.selrabex.common.utilities.base.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BaseConstantKt$convertToList$1 extends TypeToken<List<Object>> {
}
