/*
 * Two states for a button's call to action: wrapped CTALockedData, or the NoLockedData singleton,
 * serialized as nullable CTALockedData.
 */
package com.cydeno.user.referral.model

import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.Serializable

@Serializable(with = CTALockedDataUISerializer::class)
sealed class CTALockedDataUI {
    data class LockedData(val data: CTALockedData) : CTALockedDataUI()
    object NoLockedData : CTALockedDataUI()
}
