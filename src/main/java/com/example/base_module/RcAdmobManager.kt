/*
 * Settings data for a home-screen banner and its type, plus a home-exit native switch; both enable
 * flags default to true.
 */
package com.example.base_module

import androidx.annotation.Keep

@Keep
data class RcAdmobManager(
    val enable_banner_at_home: Boolean = true,
    val banner_at_home_type: String = "",
    val enable_native_on_home_exit: Boolean = true,
)
