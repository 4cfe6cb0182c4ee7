/*
 * One theme category with its name, flags, priorities, home-screen settings and audit fields.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep

@Keep
data class ThemeCategory(
    var createdAt: String?,
    var createdBy: String?,
    var homeScreenDataLimit: Int?,
    var homeScreenIconImg: String?,
    var homeScreenPriority: Int?,
    var _id: String?,
    var isActive: Boolean?,
    var isShowHomeScreen: Boolean?,
    var name: String?,
    var preview: String?,
    var priority: Int?,
    var updatedAt: String?,
    var updatedBy: String?
)
