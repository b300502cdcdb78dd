/*
 * Helpers for wallet cards. They look up per-component locked or hidden entries by type, copy
 * WalletDetails into the two card data shapes, and write a component's value into a TextView.
 */
package com.cydeno.bridaVik.payins.models

import android.widget.TextView
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.utils.AmountType
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.utilitymodule.AmountHandler
import com.cydeno.bridaVik.R

/**
 * Returns the first entry whose type matches. It gives null for a null list, when nothing matches,
 * or when the matching entry has no ctaLockedData.
 */
fun List<LockedData>?.findLockedData(component: Component): CTALockedData? {
    return this?.find { it.type == component.type }?.ctaLockedData
}

fun List<HiddenComponentsInfo>?.findHiddenComponentsInfo(component: Component): HiddenComponentsInfo? {
    return this?.find { it.type == component.type }
}

/**
 * Copies the breakup, logos and lockedData together with showDiscountPoints and
 * hiddenComponentsInfo, while toCardDataGlobal takes vipPointsInfo, breakUpTypeGlobal and
 * rewardPoints instead.
 */
fun toCardData(walletDetails: WalletDetails): WalletCardData {
    return WalletCardData(
        walletBreakUp = walletDetails.walletBreakup,
        walletLogos = walletDetails.walletLogos,
        showDiscountPoints = walletDetails.showDiscountPoints,
        lockedData = walletDetails.lockedData,
        hiddenComponentsInfo = walletDetails.hiddenComponentsInfo
    )
}


fun toCardDataGlobal(walletDetails: WalletDetails): WalletCardDataGlobal {
    return WalletCardDataGlobal(
        walletBreakUp = walletDetails.walletBreakup,
        walletLogos = walletDetails.walletLogos,
        vipPointsInfo = walletDetails.vipPointsInfo,
        breakUpTypeGlobal = walletDetails.breakUpTypeGlobal,
        lockedData = walletDetails.lockedData,
        rewardPoints = walletDetails.rewardPoints
    )
}

fun TextView.bindValueText(
    isComponentLocked: Boolean? = null,
    amount: Double? = null,
    valueType: ComponentValueType = ComponentValueType.AMOUNT
) {
    // Only an explicit true shows the locked string. With null or false the value is formatted,
    // and a null amount is shown as 0.0.
    text = if (isComponentLocked == true) getStringFromHelper(R.string.Q)
    else when (valueType) {
        ComponentValueType.AMOUNT -> formatAmount(amount ?: 0.0, true, AmountType.DEFAULT)
        ComponentValueType.NUMBER -> AmountHandler.formatNumber(amount ?: 0.0, false, null)
    }
}
