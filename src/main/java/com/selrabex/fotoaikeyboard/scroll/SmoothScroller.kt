package com.selrabex.fotoaikeyboard.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls a list until its target item lies where snap (a LinearSmoothScroller SNAP_TO_ value) puts it. */
class SmoothScroller(context: Context, private val snap: Int) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = snap

    override fun getHorizontalSnapPreference(): Int = snap
}
