/*
 * Models an applied ticket whose four fields are all nullable and private.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Missing keys deserialize to null; although private, the values remain visible through
 * serialization and the generated toString.
 */
@Serializable
data class AppliedTicket(
    @SerializedName("appliedTicketCode")
    private var appliedTicketCode: String? = null,
    @SerializedName("appliedTicketId")
    private val appliedTicketId: Int? = null,
    @SerializedName("appliedTicketCount")
    private val appliedTicketCount: Int? = null,
    @SerializedName("appliedTicketDiscount")
    private val appliedTicketDiscount: Double? = null
)
