package com.selrabex.fotoaikeyboard.common

enum class ParamType { DEFAULT }

class ParamConfig {
    companion object {
        @JvmField
        val DEFAULT = ParamConfig()
    }
}

/**
 * The type and config that a request's parameters are built with.
 */
data class Params(val type: ParamType, val config: ParamConfig)
