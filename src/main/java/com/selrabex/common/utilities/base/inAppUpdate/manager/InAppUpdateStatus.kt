/*
 * Immutable snapshot of an in-app update's install state, offered version code, and download or
 * cancel flags.
 */
package com.selrabex.common.utilities.base.inAppUpdate.manager

import androidx.annotation.Keep

@Keep
data class InAppUpdateStatus(
    val installState: Int,
    val availableVersionCode: Int,
    val isUpdateAvailable: Boolean,
    val isDownloaded: Boolean,
    val isCanceled:Boolean
)
