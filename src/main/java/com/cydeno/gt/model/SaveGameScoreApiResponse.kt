/*
 * Result of saving a score, telling whether it is the highest, with error fields inherited from
 * BaseErrorModel.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * A missing isHighestScore key deserializes as false.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
data class SaveGameScoreApiResponse(
    @SerializedName("isHighestScore") var isHighestScore: Boolean = false
) : BaseErrorModel()
