/*
 * Holds one team's ranking entry: theme, team id, rank, player count, average score and winnings
 * per player. Gson keys, kotlinx serialization and Parcelize let the same object be read from JSON
 * and passed between Android components.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["WorldWar"])
@Parcelize
@Serializable
data class TeamList (
    @SerializedName("themeId")
    var themeId : String ="",
    @SerializedName("teamId")
    var teamId : Int=0,
    @SerializedName("rank")
    var rank : Int=0,
    @SerializedName("playerCount")
    var playerCount : String="",
    @SerializedName("averageScore")
    var averageScore : String="",
    @SerializedName("winningPerPlayer")
    var winningPerPlayer: String="",

    ):Parcelable {

}
