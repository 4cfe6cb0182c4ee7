package com.moloco.sdk.internal.services.config

import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.config.handlers.ConfigHandler

/**
 * Retrieves the app's remote configurations from a key-value storage of values.
 */
internal class RemoteConfigService {
    private val configValues : MutableMap<String, Any> = mutableMapOf()
    private val configCache : MutableMap<String, Any> = mutableMapOf()
    private val configHandlers = AppUtils.singletonListOf(ConfigHandler())

    /**
     * Retrieves current value of requested config field. If the field is not yet available,
     * it proposes the default value as a result.
     *
     * @param clazz Class representation of the client model; its name is the lookup key.
     * @param fallback fallback value in case the config is not yet available.
     * @return a value of the specified config, or the fallback value when none is stored.
     */
    fun getConfig(clazz: Class<*>, fallback: Any?) : Any? {
        MolocoLogger.debug("RemoteConfigService", "Retrieving config: $clazz")

        // Keys are the binary class name, so nested classes appear as Outer$Inner. Stored values
        // can't be null, so the fallback is returned only when no entry exists, and it may itself
        // be null.
        return configValues[clazz.name] ?: fallback
    }
}
