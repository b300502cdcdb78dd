/*
 * Holds one team battle response: a list of tournaments, winnings, display flags, confetti,
 * onboarding and education data, and cached component info. Every field carries a Gson
 * @SerializedName key, and the class is also @Serializable, so Gson or kotlinx serialization can
 * read the same JSON.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.data.model.ConfettiData
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(
    names = ["WorldWar"]
)
@Serializable
data class TeamBattleModel(

    @SerializedName("tournamentList")
    var tournamentList: ArrayList<TeamBattleListModel>? = null,

    @SerializedName("termsConditionUrl")
    val termsConditionUrl: String? = null,

    @SerializedName("emptyMessage")
    var emptyMessage: String? = null,

    @SerializedName("winnings")
    var winnings: ArrayList<Float>? = null,

    @SerializedName("isEntireGameTileClickable")
    val isEntireGameTileClickable: Boolean = false,

    @SerializedName("confettiDetails")
    val confettiDetails: ConfettiData? = null,

    @SerializedName("lastThemeDataUpdate")
    val lastThemeDataUpdate: Long,

    @SerialName("cachedComponent")
    @SerializedName("cachedComponent")
    val cachedComponentModel: CachedComponentModel,

    @SerializedName("newUserJourney")
    val newUserJourney: NewUserJourney? = null,

    @SerializedName("userEducation")
    val userEducation: List<UserEducationModel>? = null
)
