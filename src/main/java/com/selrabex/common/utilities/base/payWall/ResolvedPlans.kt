/*
 * Holds plan identifiers split into base plans and lifetime plans.
 */
package com.selrabex.common.utilities.base.payWall

import androidx.annotation.Keep

@Keep
data class ResolvedPlans(
    val basePlans: List<String>,
    val lifetimePlans: List<String>
)
