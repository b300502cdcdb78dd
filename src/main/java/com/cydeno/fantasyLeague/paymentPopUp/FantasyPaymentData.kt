/*
 * A Parcelable payment input that nests a FantasyAmountData. Parcelize requires TeamTicketInput to
 * be Parcelable as well.
 */
package com.cydeno.fantasyleague.paymentPopUp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FantasyPaymentData(
    val sportId: Int,
    val matchId: Int,
    val teamTicketInput: List<TeamTicketInput>,
    val fantasyAmountData: FantasyAmountData
) : Parcelable
