/*
 * A callback that hands the tapped RewardItem to whatever implements it.
 */
package com.cydeno.user.userProfile.view.adapter

import com.cydeno.user.userProfile.model.RewardItem

interface RewardClickListener {
    fun onRewardClicked(item: RewardItem)
}
