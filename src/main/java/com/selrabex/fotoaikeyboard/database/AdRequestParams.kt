/*
 * Holds a user ID, which may be null, and the limit-ad-tracking flag.
 */
package com.selrabex.fotoaikeyboard.database

data class AdRequestParams(val userID: String?, val isLimitAdTrackingEnabled: Boolean)
