package com.selrabex.fotoaikeyboard.core

/**
 * What a full-screen ad shows after its video: image, extension, backgrounds and layouts, each
 * null when the ad has none.
 */
class PostCardConfig {
    var closable: Any? = null
    var image: Any? = null
    var extension: Any? = null
    var background: Any? = null
    var layout: Any? = null
    var landscapeBackground: Any? = null
    var landscapeLayout: Any? = null
}
