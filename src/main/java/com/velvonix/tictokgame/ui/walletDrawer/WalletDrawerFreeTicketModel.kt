/*
 * Holds the wallet drawer's free-ticket data: a title, filter types, a ticket list, the next page
 * number and a bottom-strip flag, read by Gson through the SerializedName keys.
 */
package com.velvonix.tictokgame.ui.walletDrawer

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.TicketFilterType

/**
 * The JSON key offerList fills ticketList, and TYPES fills types.
 */
data class WalletDrawerFreeTicketModel(
    @SerializedName("title") var title: String = "",
    @SerializedName("TYPES") val types: List<TicketFilterType> = emptyList(),
    @SerializedName("offerList") var ticketList: List<TicketListItems> = mutableListOf(),
    @SerializedName("nextPage") var nextPage: Int = 0,
    @SerializedName("isBottomStripVisible") var isBottomStripVisible: Boolean = false
)
