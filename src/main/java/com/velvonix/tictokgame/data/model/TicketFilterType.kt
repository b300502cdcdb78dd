package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The JSON key DISPLAY_TYPE maps to name; the gradient list may be null.
 */
data class TicketFilterType(
    @SerializedName("DISPLAY_TYPE")
    var name: String,

    @SerializedName("TYPE")
    var type: Int,

    @SerializedName("OFFER_STRIP_BACKGROUND_GRADIENT")
    var offerStripBackgroundGradient: ArrayList<String>?,

    /** The tickets of this filter. */
    @SerializedName("TICKET_IDS")
    var ticketIds: ArrayList<String> = arrayListOf(),
) {
    /** The filter's ticket variant type (TYPE). */
    val filterType: Int get() = type
}
