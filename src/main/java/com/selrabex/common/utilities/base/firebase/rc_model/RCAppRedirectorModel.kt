/*
 * Holds redirect settings parsed from JSON; the fields are var, so they can be reassigned after
 * parsing.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * With every parameter defaulted, Kotlin emits a no-argument constructor, so keys absent from the
 * JSON keep these defaults.
 */
@Keep
 data class RCAppRedirectorModel(
    @JsonFieldName("check_live_in_playstore") var isApplicationLive: Boolean = true,
    @JsonFieldName("enable_redirect_forcefully") var isImmediate: Boolean = false,
    @JsonFieldName("redirection_package") var redirectionPackage: String =
        "https://play.google.com/store/apps/details?id=emoji.keyboard.fonts.stickers.gif.keyboard.moji",
)
