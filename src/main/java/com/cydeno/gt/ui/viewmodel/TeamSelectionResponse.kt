package com.cydeno.gt.ui.viewmodel

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.cydeno.gt.model.UserEducationModel
import kotlinx.serialization.Serializable

/**
 * selectedTeamId has no default, so it is required; the other fields fall back to null when
 * missing.
 */
@Serializable
@KotlinXMigrationFeature(names = ["WorldWar"])
data class TeamSelectionResponse(
    @SerializedName("infoMessage")
    private val infoMessage: String? = null,
    @SerializedName("selectedTeamId")
    val selectedTeamId: Int,
    @SerializedName("userEducation")
    val userEducation: List<UserEducationModel>? = null
) : BaseErrorModel() {
    /** A selection of teamId alone, as the view model posts it when a selection is reset. */
    constructor(teamId: Int) : this(selectedTeamId = teamId)
}
