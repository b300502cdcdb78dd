package com.velvonix.tictokgame.model

import android.os.Parcelable
import com.cydeno.bridaVik.common.models.Disclaimer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Status of one withdrawal. expanded is screen state: it flips when the details are opened.
 */
@Serializable
@Parcelize
data class WithdrawStatusResponse(
    val status: Int,
    val subStatus: Int? = null,
    val withdrawalId: String? = null,
    val amount: Double = 0.0,
    val partialAmount: String? = null,
    val timestamp: String? = null,
    val timerMillis: Long? = null,
    val cardHeading: String? = null,
    val supportNumber: String? = null,
    val stampVisible: Boolean = false,
    var expanded: Boolean = false,
    val transferMode: ModeDetails? = null,
    val transferDetailList: List<TransferDetails>? = null,
    val refundModes: ArrayList<ModeDetails>? = null,
    val refundDescription: String? = null,
    val warnings: List<WarningStatusObject>? = null,
    val infoBox: UserInfo? = null,
    val disclaimer: Disclaimer? = null,
    val buttons: List<WithdrawStatusButtonData> = emptyList()
) : Parcelable
