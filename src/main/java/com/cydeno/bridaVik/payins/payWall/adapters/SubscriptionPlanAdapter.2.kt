package com.cydeno.bridaVik.payins.payWall.adapters

import androidx.viewbinding.ViewBinding
import com.velvonix.tictokgame.utils.BaseListAdapter

/**
 * Each plan's view type comes from its own cardDisplayData cardType, falling back to the
 * adapter-wide cardType, plus the isSingleItem flag. The view holder factory only receives that
 * int back, so it must map one-to-one onto a SubscriptionPlanCardType.
 */
class SubscriptionPlanAdapter(private val accentColor : String?, private val isSingleItem : Boolean,
                              private val cardType: SubscriptionCardType, private val onCardClickListener: (VipSubscriptionPlan) -> Unit)
    : BaseListAdapter<VipSubscriptionPlan, BaseViewHolder<VipSubscriptionPlan>>(viewTypeMapper = { vipSubscriptionPlan ->
        val cardTypeCode : Int = vipSubscriptionPlan.cardDisplayData?.cardType ?: cardType.cardType
        val subscriptionCardType = SubscriptionPlanCardType.findByTypeAndSingle(cardTypeCode, isSingleItem)
        subscriptionCardType.itemViewType
    }, diffUtil = VipSubscriptionPlanDiffUtil(), viewHolderMapper = { viewHolderViewType, parent, layoutInflater ->
        val viewType : SubscriptionPlanCardType = SubscriptionPlanCardType.findByItemViewType(viewHolderViewType)
        val binding = viewType.layoutId.inflateLayout<ViewBinding>(parent)
        SubscriptionVipPackViewHolder(subscriptionCardType = viewType, binding = binding, accentColor = accentColor)
    }
) {

    // Only SubscriptionVipPackViewHolder gets bound. The card index passed to the click callback
    // is dropped, and only the plan reaches onCardClickListener.
    override fun onBindViewHolder(holder: BaseViewHolder<VipSubscriptionPlan>, position: Int) {
        val item = getItem(position)
        if (holder is SubscriptionVipPackViewHolder) {
            holder.bind(
                item = item,
                clickListener = { plan, index ->
                    onCardClickListener(plan)
                }
            )
        }
    }
}
