/*
 * Holds one tab's name, icon, title and event values, and every field defaults to an empty string
 * or zero.
 */
package com.selrabex.common.utilities.base.utils.helper

import androidx.annotation.Keep

@Keep
data class ItemFragmentStateAdapter(
    var tabName: String = "",
    var tabIcon: Int = 0,
    var tabIconURL: String = "",
    var tabId: String = "",
    var tabTitle: String = "",
    var tabTitleEvent: Int = 0
)
