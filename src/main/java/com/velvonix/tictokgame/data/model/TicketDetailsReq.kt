/*
 * Request body for a ticket lookup, written by Gson under upper-case keys except bootInfo.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.fragments.paymentBreakUp.BootInfo

/**
 * Every field has a default; Gson omits null values by default, so unset fields are left out while
 * PAST is always sent.
 */
data class TicketDetailsReq(
    @SerializedName("TYPE") val type: Int? = null,
    @SerializedName("SIZE") val size: Int? = null,
    @SerializedName("FROM") val from: Int? = null,
    @SerializedName("TO") val to: Int? = null,
    @SerializedName("PAST") val isPastContest: Boolean = false,
    @SerializedName("bootInfo") val bootInfo: BootInfo? = null,
)
