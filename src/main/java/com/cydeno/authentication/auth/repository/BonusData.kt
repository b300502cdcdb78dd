/*
 * Describes a bonus with its reward view type, text, optional amount and logo.
 */
package com.cydeno.authentication.auth.repository

import com.cydeno.authentication.auth.remote.model.RewardViewType

data class BonusData(val rewardType: RewardViewType, val text: String,val amountText: String? = null, val logo:String? = null)
