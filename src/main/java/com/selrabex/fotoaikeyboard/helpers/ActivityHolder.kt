package com.selrabex.fotoaikeyboard.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selrabex.fotoaikeyboard.callback4.StateListener

/** The premium dialog's listener for a screen: the dialog only keeps it. */
class ActivityHolder(
    val styleMode: Boolean,
    val activity: FragmentActivity,
    val fragment: Fragment
) : StateListener {
    override fun onStart() {}

    override fun onStop() {}
}
