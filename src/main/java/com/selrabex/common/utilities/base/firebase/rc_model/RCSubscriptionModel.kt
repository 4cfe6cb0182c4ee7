/*
 * Subscription settings read from JSON; absent keys keep the defaults below.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep

@Keep
data class RCSubscriptionModel(
    var is_direct_click: Boolean = false,
    var subscription_product_id: String = "fotoai_pro"
)
