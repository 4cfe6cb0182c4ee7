/*
 * Callback for configuration changes, where the configuration may be null.
 */
package com.selrabex.fotoaikeyboard.config

import android.content.res.Configuration

interface ConfigListener {
    fun onConfigurationChanged(configuration: Configuration?)
}
