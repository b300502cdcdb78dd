/*
 * Gson maps the past-tournament payload to a list of entries and a message. Both fields default to
 * null, so a missing key leaves them null.
 */
package com.cydeno.mts.model

import com.google.gson.annotations.SerializedName

data class MTSPastTournamentModel(
    @SerializedName("tournamentList")
    var tournamentList: ArrayList<MTSListModel>? = null,
    @SerializedName("emptyMessage")
    var emptyMessage: String? = null
)
