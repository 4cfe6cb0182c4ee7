package com.selrabex.fotoaikeyboard.core

import com.selrabex.fotoaikeyboard.player2.PlayerInfo

/**
 * Where a click on an ad leads: the redirect type and its URL, fallback URL and app URL.
 */
class RedirectInfo(
    @JvmField val type: Int,
    @JvmField val url: String?,
    @JvmField val fallbackUrl: String?,
    @JvmField val appUrl: String?
) : PlayerInfo
