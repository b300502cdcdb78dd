package com.cydeno.bridaVik.payins.payWall.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cydeno.bridaVik.payins.models.SubscriptionPlan

/** Plans are the same item when their ids match, and unchanged when every field is equal. */
class SubscriptionPlanDiffUtil : DiffUtil.ItemCallback<SubscriptionPlan>() {
    override fun areItemsTheSame(oldItem: SubscriptionPlan, newItem: SubscriptionPlan): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SubscriptionPlan, newItem: SubscriptionPlan): Boolean = oldItem == newItem
}
