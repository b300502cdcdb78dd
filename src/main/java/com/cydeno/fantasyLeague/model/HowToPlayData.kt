/*
 * Serializable how-to-play payload that groups a team-creation guide, other info, scoring formats
 * and terms, plus optional video, banner and nudge fields. On construction, the init block appends
 * a terms-and-conditions rule to each scoring format, but only when the terms list is non-empty.
 */
package com.cydeno.fantasyleague.model

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.fantasyLeague.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HowToPlayData(
    val sportId: Int,
    val createTeamGuide: ArrayList<PointsData>,
    @SerialName("otherInfos")
    val otherInfo: ArrayList<PointsData>,
    @SerialName("sportScoreCategories")
    val pointsSystem: ArrayList<FormatData>,
    val termsAndConditions: ArrayList<Terms>,
    val videoMetaData: VideoMetaData? = null,
    val bannerUrl: String? = null,
    val videoNudge: VideoNudgeData? = null,
) {
    init {
        // Each scoring format gets an extra rule entry listing the terms and conditions
        if (termsAndConditions.isNotEmpty()) {
            // Each format's existing rules list is changed in place, and the label is resolved
            // through getStringFromHelper at construction time.
            pointsSystem.forEach {
                // The new rule holds a reference to this instance's terms list rather than a
                // separate copy.
                it.rules.add(
                    Rules(
                        name = getStringFromHelper(R.string.terms_and_conditions),
                        termsAndConditions = this.termsAndConditions
                    )
                )
            }
        }
    }
}
