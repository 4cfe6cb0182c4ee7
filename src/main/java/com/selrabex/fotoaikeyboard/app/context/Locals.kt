package com.selrabex.fotoaikeyboard.app.context

import androidx.compose.ui.platform.LocalViewConfiguration

object Locals {
    @JvmField val viewConfig = LocalViewConfiguration
}
