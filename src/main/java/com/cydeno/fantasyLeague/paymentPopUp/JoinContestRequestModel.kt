/*
 * Serializable payload carrying a contest id, team ticket inputs and a client transaction id;
 * couponCode is a var that defaults to null.
 */
package com.cydeno.fantasyleague.paymentPopUp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinContestRequestModel(
    val contestId: Int,
    val teamTicketInput: List<TeamTicketInput>,
    var couponCode: String? = null,
    val clientTransactionId: String,
    @SerialName("requestTimestamp")
    val time: Long
)
