package com.selrabex.fotoaikeyboard.core

/**
 * What a media download needs: connectivity, error reporting and the HTTP client; set one by one
 * before the cache receives it.
 */
class DownloadDependencies(@JvmField val kind: Int) {
    @JvmField
    var connectivityService: Any? = null

    @JvmField
    var errorReportingService: Any? = null

    @JvmField
    var httpClient: Any? = null
}
