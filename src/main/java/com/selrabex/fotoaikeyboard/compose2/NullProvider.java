/*
 * Singleton ProviderHolder with no default value, so callers of getDefault must cope with a null
 * result.
 */
package com.selrabex.fotoaikeyboard.compose2;

/**
 * Provider that always returns `null`.
 */
public final class NullProvider extends ProviderHolder {

    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final com.selrabex.fotoaikeyboard.defaults.DefaultValue getDefault() {
        return null;
    }
}
