package com.selrabex.fotoaikeyboard.crash

/**
 * The filters that decide which crashes are reported, and the sink the reports go to.
 */
class CrashFilterList(@JvmField val filters: List<*>, @JvmField val sink: Any?)
