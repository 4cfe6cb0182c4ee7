package com.selrabex.fotoaikeyboard.player

/** The movie player's settings from a creative's "mpc" object: its "sto" timeout in milliseconds, when given. */
class MoviePlayerConfig(@JvmField val skipTimeoutMs: Long?)
