/*
 * Carries the withdrawal popup, an optional mode id, the entered amount and optional transaction
 * ids, both as a Parcelable and as serializable data.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PopupInfoData(
    val popup: WithdrawalInfo,
    val modeId: Int?,
    val inputAmount: Int,
    val transactionIds : ArrayList<String>? = null
) : Parcelable {
    // The withdraw screen reads the popup under this name.
    val popupDetails: WithdrawalInfo get() = popup
}
