/*
 * Reports the required converter classes, which is always an empty, immutable list.
 */
package com.brasatix.theme_keyboard.storage;

import java.util.Collections;
import java.util.List;

public final class ConverterProvider {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
