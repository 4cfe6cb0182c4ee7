package com.selrabex.fotoaikeyboard.adconfig

import com.selrabex.fotoaikeyboard.adlayout.AdLayout
import com.selrabex.fotoaikeyboard.fullscreen.FullscreenConfig

// One "cfgs" entry of an ad config: its id, layout, fullscreen part and viewability mode.
data class AdConfig(val id: Int, val layout: AdLayout?, val fullscreen: FullscreenConfig?, val viewabilityMode: Int)
