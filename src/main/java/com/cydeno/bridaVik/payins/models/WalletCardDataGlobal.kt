/*
 * Holds a wallet breakdown, logos, optional VIP points and locked data, and a reward-points total,
 * plus a mutable, nullable global breakdown type.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.WalletBreakUp

data class WalletCardDataGlobal(
    val walletBreakUp: WalletBreakUp,
    val walletLogos: WalletLogos,
    val vipPointsInfo: VipPointsData?,
    var breakUpTypeGlobal: Int?,
    val lockedData: List<LockedData>?,
    val rewardPoints: Double
)
