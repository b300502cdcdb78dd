package com.velvonix.tictokgame.data.model

import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.CurrencyType

/**
 * What the home top bar's wallet slot shows: the balance in the user's currency (or the VIP
 * points for a points currency), the profile picture, and whether the wallet is shown (deposit on)
 * and usable (wallet verification on). A click opens add cash, or buying VIP points.
 */
data class WalletUiModel(
    val zoCurrency: CurrencyType,
    val balance: Double,
    val profileUrl: String,
    val initials: String,
    val vipPointCount: String?,
    val isVerificationEnabled: Boolean,
    val isDepositEnabled: Boolean,
) {
    val currencyType: CurrencyType get() = zoCurrency
    val iconUrl: String get() = profileUrl
    val amount: Double get() = balance
    val vipPoints: String? get() = vipPointCount
    val isVisible: Boolean get() = isDepositEnabled
    val isAvailable: Boolean get() = isVerificationEnabled

    /** The deep link a click opens: add cash for the wallet, buying points for VIP points. */
    val deepLink: String
        get() = AppLinksUtils.getDefaultBaseUrl() +
            if (zoCurrency == CurrencyType.VIP_POINTS) "buyVipPoints" else "addcash"
}
