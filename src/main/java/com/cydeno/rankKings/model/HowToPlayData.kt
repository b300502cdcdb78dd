/*
 * Serializable how-to-play content for one sport, holding team-creation guides, points formats,
 * other info, terms and optional video and banner data. When terms exist, construction appends a
 * terms rule to every points format.
 */
package com.cydeno.rankKings.model

import com.velvonix.tictokgame.data.model.VideoNudgeModel
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HowToPlayData (
    val sportId: Int,
    val createTeamGuideWithFormat: ArrayList<CreateTeamGuide>,
    @SerialName("otherInfos")   val otherInfo: ArrayList<PointsData>,
    @SerialName("sportScoreCategories")   val pointsSystem: ArrayList<FormatData>,
    val termsAndConditions: ArrayList<Terms>,
    val videoMetaData: VideoMetaData? =null,
    val bannerUrl: String? = null,
    val videoNudge: VideoNudgeModel? = null
) {
    /**
     * Runs on every construction, kotlinx deserialization included, so decoded objects already
     * carry the appended rule.
     */
    init {
        // Each points format gets an extra rule listing the terms and conditions
        if (termsAndConditions.isNotEmpty()) {
            // Each format's own rules list is changed in place, so a format object reused across
            // several constructions gains one rule per construction.
            pointsSystem.map { format ->
                format.rules.add(
                    Rules(
                        name = getStringFromHelper(R.string.terms_and_conditions),
                        termsAndConditions = termsAndConditions
                    )
                )
            }
        }
    }
}
