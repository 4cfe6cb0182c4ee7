package com.selrabex.fotoaikeyboard.fullscreen

// The "fs" part of an ad layout config: orientation, the mid and post cards and the background colour.
class FullscreenConfig {
    var orientation: Int = 0
    var midCard: Any? = null
    var postCard: Any? = null
    var backgroundColor: String = "FF000000"
}
