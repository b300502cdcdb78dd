/*
 * Describes four subscription card variants, each with a numeric type, a single-card flag, a
 * layout resource and a distinct list item view type, and looks a variant up either by type plus
 * flag or by item view type.
 */
package com.cydeno.bridaVik.payins.payWall.adapters

import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.bridaVik.R

enum class SubscriptionPlanCardType(val type: Int, val isSingleCard : Boolean, val layoutId : Int, val itemViewType : Int) {
    OldSubscriptionLargeCardType(1, true, R.layout.w0, 1),
    OldSubscriptionSmallCardType(1, false, R.layout.t0, 2),
    ImageSubscriptionLargeCardType(2, true, R.layout.v0, 3),
    ImageSubscriptionSmallCardType(2, false, R.layout.u0, 4);

    companion object {
        /**
         * Types 1 and 2 each appear once with true and once with false, so (2, false) finds
         * ImageSubscriptionSmallCardType; any other pair yields null, which goes to requireNotNull
         * with both inputs in the message.
         */
        fun findByTypeAndSingle(cardType: Int, isSingleCard: Boolean) =
            entries.find { cardType == it.type && isSingleCard == it.isSingleCard }.requireNotNull("Subscription Card Type Not Found For: $cardType $isSingleCard")

        /**
         * Item view types 1 to 4 are unique, so this reverses the itemViewType column one-to-one.
         */
        fun findByItemViewType(itemViewType: Int): SubscriptionPlanCardType =
            entries.find { itemViewType == it.itemViewType }.requireNotNull("Subscription Card Type Not Found For: $itemViewType")
    }
}
