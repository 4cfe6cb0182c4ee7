package com.selrabex.fotoaikeyboard.saveable;

import com.selrabex.fotoaikeyboard.functions.Invokable;

public interface SaveableRegistry {
    public RegistrationHandle register(String key, Invokable valueProvider);
    public boolean canBeSaved(Object obj);
    /**
     * Returns a restored value for the key, or null when none is available.
     */
    public Object consumeRestored(String key);
}
