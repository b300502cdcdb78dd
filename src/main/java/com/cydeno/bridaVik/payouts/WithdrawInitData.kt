/*
 * Holds the data a withdrawal screen starts from, and can be both decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable. Its fields are
 * filled from the constructor, and several fields are optional.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.model.Disclaimer
import com.velvonix.tictokgame.model.KycThresholdData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * If the input has no amountLimits, it is built from withdrawalAmounts.min and
 * withdrawalAmounts.max.
 */
@Serializable
@Parcelize
data class WithdrawInitData(
    val withdrawalAmounts: WithdrawalAmounts,
    val kycData: KycThresholdData? = null,
    val tdsData: TdsData,
    val inputStripText: String? = null,
    val inputAlert: String? = null,
    val transferWinnings: TransferWinning? = null,
    val bottomDescriptionText: String? = null,
    val lastPaymentMethod: WdMode? = null,
    val disclaimer: Disclaimer? = null,
    val streaksData: StreaksData? = null,
    val ctaLockedData: CTALockedData? = null,
    val withdrawalStripInfo: WithdrawalStripInfo? = null,
    val amountLimits: AmountLimits = AmountLimits(minAmount = withdrawalAmounts.min, maxAmount = withdrawalAmounts.max),
    val inputInfo: String? = null
) : BaseErrorModel(), Parcelable {
    // The withdraw screen reads these fields under these names too.
    val transferWinning: TransferWinning? get() = transferWinnings
    /**
     * These getters have no backing field, so serialization and parcelling skip them.
     */
    val streaks: StreaksData? get() = streaksData
    val walletDetails: WithdrawalStripInfo? get() = withdrawalStripInfo
}
