/*
 * Pairs a user team id with a ticket count, both Parcelable and serializable.
 */
package com.cydeno.fantasyleague.paymentPopUp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TeamTicketInput(val userTeamId: Int, val numberOfTickets: Int) : Parcelable
