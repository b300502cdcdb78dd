/*
 * A serializable titled group of achievements, with the list read from the "achievements" key.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AchievementsData(
    val title: String,
    @SerialName("achievements")
    val achievementItems: List<AchievementItem>
)
