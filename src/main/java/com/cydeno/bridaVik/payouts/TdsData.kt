/*
 * Withdrawal TDS details that can be serialized and passed between Android components as a
 * Parcelable; only tdsLiable must be given.
 */
package com.cydeno.bridaVik.payouts

import android.os.Parcelable
import com.velvonix.tictokgame.model.WithdrawalInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TdsData(val userTdsLimit: Double? = null, val tdsLiable: Int, val popupData: WithdrawalInfo? = null) :
    Parcelable
