/*
 * Groups a wallet breakdown with its logos, optional locked and hidden component lists, and a
 * mutable discount-points display flag.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.WalletBreakUp

data class WalletCardData(
    val walletBreakUp: WalletBreakUp,
    val walletLogos: WalletLogos,
    var showDiscountPoints: Boolean,
    val lockedData: List<LockedData>?,
    val hiddenComponentsInfo: List<HiddenComponentsInfo>?
)
