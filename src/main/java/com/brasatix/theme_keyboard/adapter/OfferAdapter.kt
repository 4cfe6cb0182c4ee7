/*
 * Offer list whose rows show a label, a price and a countdown built from a stored expiry time. It
 * keeps one highlighted row, reports taps through OnOfferClickListener and reports expired offers
 * through onOfferRemoved. Each new timer view is handed to onTimerView once, when its holder is
 * created, so the caller can track every timer.
 */
package com.brasatix.theme_keyboard.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasatix.theme_keyboard.prefs.PrefsHelper
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview
import com.selrabex.common.utilities.subscription.purchase.ProductInfo

class OfferAdapter(
    private val context: Context,
    private var offers: List<ProductInfo>,
    private val listener: OnOfferClickListener,
    private val onTimerView: (EasyCountDownTextview) -> Unit
) : RecyclerView.Adapter<OfferAdapter.OfferViewHolder>() {
    /**
     * Adapter position of the highlighted row, or -1 for none; reset through clearSelection.
     */
    private var selectedPosition = -1

    interface OnOfferClickListener {
        fun onOfferRemoved(position: Int, productInfoItem: ProductInfo)
        fun onOfferClick(position: Int, productInfoItem: ProductInfo)
    }

    class OfferViewHolder(val layout: LinearLayout, val title: TextView, val timer: EasyCountDownTextview) :
        RecyclerView.ViewHolder(layout)

    fun setOffers(list: List<ProductInfo>) {
        /**
         * Stores a copy, so later changes to the caller's list do not reach the adapter. No redraw
         * is triggered here.
         */
        offers = ArrayList(list)
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16, 16, 16, 16)
        }
        val title = TextView(context)
        val timer = EasyCountDownTextview(context)
        layout.addView(title)
        layout.addView(timer)
        // Called once per holder, not per bind, so a recycled holder's timer is reported only the
        // first time.
        onTimerView(timer)
        return OfferViewHolder(layout, title, timer)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val item = offers[position]
        // A missing special plan or offer label becomes an empty string, leaving a leading space
        // before the price, for example " $4.99".
        holder.title.text = "${item.specialPlan?.offer_label ?: ""} ${item.formattedPrice}"
        holder.title.setTextColor(if (position == selectedPosition) Color.YELLOW else Color.WHITE)
        // Expiry is read from the "expire_<id>" preference and defaults to 0 when absent. The end
        // callback reports the holder's position at that moment together with the item bound here.
        holder.timer.startTimer(PrefsHelper.getLong(context, "expire_${item.id}", 0L)) {
            listener.onOfferRemoved(holder.bindingAdapterPosition, item)
        }
        holder.layout.setOnClickListener {
            // Selection is stored before notifying so the rebind colors the new row yellow. The
            // listener then receives the position just stored.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener.onOfferClick(selectedPosition, item)
        }
    }
}
