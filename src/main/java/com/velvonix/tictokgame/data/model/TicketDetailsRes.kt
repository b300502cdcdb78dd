/*
 * Response of a ticket lookup: filter types, tickets and paging counts, plus whatever
 * BaseErrorModel adds.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import java.util.ArrayList

/**
 * items is null when ITEM_LIST is missing; lastSeen and total are private and have no accessor
 * here.
 */
data class TicketDetailsRes(
    @SerializedName("TYPES")
    var types: List<TicketFilterType>,

    @SerializedName("ITEM_LIST")
    var items: ArrayList<TicketDetails>?,

    @SerializedName("LAST_SEEN")
    private var lastSeen: Int,

    @SerializedName("TOTAL")
    private var total: Int,
) : BaseErrorModel()
