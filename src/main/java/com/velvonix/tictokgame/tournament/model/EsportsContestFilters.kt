/*
 * A contest filter made of a type and a name, and both default to empty strings.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsContestFilters(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("name")
    val name: String = ""
)
