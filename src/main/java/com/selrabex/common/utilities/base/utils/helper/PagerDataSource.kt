/*
 * Pairs a fragment with its tab title resource, while the icon and event resources default to
 * zero.
 */
package com.selrabex.common.utilities.base.utils.helper

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

@Keep
data class PagerDataSource(
		var tabTitleRes: Int, var tabIconRes: Int = 0, var mFragment: Fragment, var eventRes: Int = 0
)
