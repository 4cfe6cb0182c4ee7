package com.selrabex.common.utilities.base.di

import androidx.annotation.Keep

import com.selrabex.fotoaikeyboard.o0o000o0.Wja3o2vx62

/**
 * Api response carrying only a message and a status flag.
 */
@Keep
data class ResponseStatus(
    @Wja3o2vx62("message") val message: String,
    @Wja3o2vx62("status") val status: Boolean
)
