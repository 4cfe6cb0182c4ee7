/*
 * Subscription plan list that shows each plan's duration, price and label and highlights the
 * chosen plan. The selection lives on the ProductInfo objects themselves through
 * purchasePlan.is_selected, not in the adapter. A tap clears that flag on every plan, sets it on
 * the tapped one, redraws and then tells OnPlanClickListener.
 */
package com.brasatix.theme_keyboard.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.common.utilities.subscription.customview.CustomTextView
import com.selrabex.common.utilities.subscription.purchase.ProductInfo

class PlanAdapter(
    private val context: Context,
    private var plans: List<ProductInfo>,
    private val listener: OnPlanClickListener
) : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

    interface OnPlanClickListener {
        fun onPlanClick(productInfoItem: ProductInfo)
    }

    class PlanViewHolder(val textView: CustomTextView) : RecyclerView.ViewHolder(textView)

    fun setPlans(list: List<ProductInfo>) {
        /**
         * Keeps the caller's list itself, so selection flags written by taps are visible on the
         * caller's objects.
         */
        plans = list
    }

    override fun getItemCount() = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlanViewHolder(CustomTextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        setPadding(16, 24, 16, 24)
    })

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        val item = plans[position]
        // Three lines: duration, price and offer label, with a missing plan or value shown as an
        // empty line.
        holder.textView.text = "${item.purchasePlan?.duration ?: ""}\n${item.formattedPrice}\n${item.purchasePlan?.offer_label ?: ""}"
        // Only is_selected equal to 1 counts as selected; 0 or a missing plan shows white.
        holder.textView.setTextColor(if (item.purchasePlan?.is_selected == 1) Color.YELLOW else Color.WHITE)
        holder.textView.setOnClickListener {
            // Clearing every flag before setting one keeps at most one plan selected. Plans with
            // no purchasePlan are skipped.
            plans.forEach { it.purchasePlan?.is_selected = 0 }
            item.purchasePlan?.is_selected = 1
            notifyDataSetChanged()
            listener.onPlanClick(item)
        }
    }
}
