/*
 * Callback through which the adapter hands a tapped benefit's dialog data to its host.
 */
package com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits

import com.velvonix.tictokgame.data.model.DialogData

interface BottomLoyaltyBenefitsInterface {
    fun onSubHeaderClicked(benefitsSubHeader: DialogData.DialogDataSubHeader)
}
