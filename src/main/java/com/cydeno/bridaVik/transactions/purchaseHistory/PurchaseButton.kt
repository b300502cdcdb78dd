package com.cydeno.bridaVik.transactions.purchaseHistory

import android.os.Parcelable
import com.velvonix.tictokgame.AnalyticEvent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A button of the purchase detail sheet. actionType picks the action (see
 * PHItemBottomSheetFragment.PHBottomSheetButtonType): 0 opens deepLink, 1 redeems, 2 opens help
 * with helpData. At most two are shown.
 */
@Parcelize
@Serializable
data class PurchaseButton(
    val isPrimary: Boolean = false,
    val text: String = "",
    val actionType: Int = 0,
    val deepLink: String? = null,
    val helpData: String? = null,
    val iconUrl: String? = null,
    val analyticEvent: AnalyticEvent? = null,
) : Parcelable
