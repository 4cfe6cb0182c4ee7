/*
 * Registers per-key value providers, checks whether values are saveable, and hands out restored
 * values.
 */
package com.selrabex.fotoaikeyboard.saveable;

import kotlin.jvm.functions.Function0;

public interface SaveableRegistry {
    public RegistrationHandle register(String key, Function0 valueProvider);
    public boolean canBeSaved(Object obj);
    public Object consumeRestored(String key);
}
