package com.selrabex.fotoaikeyboard.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls a list until its target item lies at the start of the list. */
class TargetSmoothScroller(context: Context, @Suppress("UNUSED_PARAMETER") manager: LinearLayoutManager) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
