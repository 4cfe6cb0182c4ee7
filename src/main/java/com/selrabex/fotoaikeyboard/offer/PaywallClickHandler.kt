/*
 * Handles two kinds of paywall events, chosen by index. With index 0 it acts on a view click: when
 * OyIbF7L6XB.OooOoo0 holds for the activity, it finishes with result -1. Otherwise it buys the
 * selected plan only when the network is validated, plans are loaded, a plan is selected and
 * dividerView is shown; if those conditions fail, it repeats the stored message and reloads the
 * plans. Any other index takes a String message, stores it in placeholderText and shows it in a
 * toast and in the title and subtitle views.
 */
package com.selrabex.fotoaikeyboard.offer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class PaywallClickHandler(
    val paywallActivity: PaywallActivity,
    val viewHolder: ConfettiScreenBinding,
    val index: Int
) : Function1<Any, Unit> {

    override fun invoke(view: Any) {
        val activity = paywallActivity
        val binding = viewHolder
        when (index) {
            0 -> {
                val view = view as View
                if (OyIbF7L6XB.OooOoo0(activity)) {
                    activity.setResult(-1)
                    activity.finish()
                    return
                }
                val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // Null capabilities, such as when there is no active network, count as not
                // validated, so no purchase is launched.
                if ((networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false)
                    && activity.planItems.isNotEmpty()
                    && activity.selectedPlan != null
                    && (binding.dividerView as RecyclerView).visibility == View.VISIBLE
                ) {
                    val model = activity.selectedPlan
                    if (model == null) {
                        ToastHelper.showToastRes(R.string.please_select_a_plan, activity)
                    } else {
                        val subscriptionManager = activity.subscriptionHelper
                        // The purchase result goes to a PaywallResultHandler for this activity; a
                        // null subscriptionHelper skips the launch with no message.
                        subscriptionManager?.launchPurchase(activity, model, PaywallResultHandler(activity, 0))
                    }
                } else if (!OyIbF7L6XB.OooOoo0(activity)) {
                    // An empty stored message shows no toast, but the plans are still reloaded
                    // with false.
                    if (activity.placeholderText.length > 0) {
                        ToastHelper.showToast(activity, activity.placeholderText)
                    }
                    activity.loadPlans(false)
                }
            }

            else -> {
                // This branch expects a String; any other argument type throws ClassCastException
                // here.
                val s = view as String
                if (s.length > 0) {
                    activity.placeholderText = s
                    ToastHelper.showToast(activity, s)
                    binding.titleText.text = activity.getString(R.string.try_again)
                    binding.subtitleText.text = s
                    activity.logUnsupported(s)
                } else if (activity.planItems.isEmpty()) {
                    val helper = AppUtils.helperLazy
                    activity.placeholderText = ResourceUtils.getString(R.string.play_store_installed_data_not_found, activity)
                    ToastHelper.showToast(activity, activity.placeholderText)
                    binding.titleText.text = activity.getString(R.string.try_again)
                    binding.subtitleText.text = activity.placeholderText
                    activity.logUnsupported(activity.placeholderText)
                }
            }
        }
    }
}
