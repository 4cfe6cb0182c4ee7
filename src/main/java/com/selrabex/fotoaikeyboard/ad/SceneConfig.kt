package com.selrabex.fotoaikeyboard.ad

// One "scfg" entry of an ad config: how many times the named scene plays.
data class SceneConfig(val count: Int, val name: String)
