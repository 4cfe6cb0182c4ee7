package com.selrabex.fotoaikeyboard.creative

/**
 * The kind of an ad's creative, with the number the ad server sends for it.
 */
enum class CreativeType(val code: Int) {
    MOVIE(1)
}
