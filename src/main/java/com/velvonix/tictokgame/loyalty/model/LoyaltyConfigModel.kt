/*
 * Defines the serializable loyalty configuration and converts blocker-dialog buttons into
 * ButtonData. The model bundles points, current and next level ids, validity, progress text, lock
 * and dialog data, and benefit groups per level. getBenefitsForLevel picks one group out of
 * allClubBenefits by level id.
 */
package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps each button one-to-one in the same order, so an empty list gives an empty list. Each
 * button keeps its primary flag, text, type, deep link and analytics event.
 */
fun toButtonDataList(buttons: List<BlockerDialogButtonData>): List<ButtonData> =
    buttons.map { buttonData ->
        ButtonData(
            isPrimary = buttonData.isPrimary,
            text = buttonData.text,
            type = buttonData.type,
            deepLink = buttonData.deeplink,
            analyticEvent = buttonData.analyticEvent
        )
    }

/**
 * SerialName maps several properties to different JSON keys, for example compareScreen for
 * compareScreenTitle and nextLevel for nextLevelId. Properties with defaults may be missing from
 * the input, while the others have no fallback. showLoyaltyBenefits defaults to true but may still
 * decode as null, and animationData is a var that can be reassigned after decoding.
 */
@Serializable
data class LoyaltyConfigModel(@SerialName(value = "compareScreen") val compareScreenTitle: CompareScreenTitle,
                              val totalPoints: Double,
                              val minCashOutPoints: Double,
                              val rewardsBanner: String? = null,
                              val rewardsBannerDeeplink:String? = null,
                              var animationData: AnimationData? = null,
                              val allClubBenefits: List<Benefits>,
                            val showLoyaltyBenefits : Boolean? = true,
                              @SerialName(value = "nextLevel") val nextLevelId: Int,
                              @SerialName(value = "validity") val validityDate: String,
                              val progressText: String,
                              val isNextLevelLocked: Boolean,
                              val loyaltyVideoNudge:LoyaltyVideoNudge? = null,
                              val loyaltyDetailsButton: BlockerDialogButtonData? = null,
                            @SerialName(value = "cashOutDialogInfo") val lockedCashOutDialogInfo: BlockerDialogInfo? = null,
                            val vipCashOutBtnLockedData: CTALockedData? = null,
                              val currentLevel: Int,
                              val nextLevelPopUpInfo: BlockerDialogInfo?,
                              val progressBarLoyaltyDetail: ProgressBarLoyaltyDetail? = null,
                              val lastLoyaltyLevel: LastLoyaltyLevel? = null,
                              val vipHistoryDeeplink: String,
                              @SerialName(value = "benefitsScreenCta") val vipCtaObject: CTALockedData? = null) {
    // Scans allClubBenefits in list order and returns the benefits of the first group whose
    // loyaltyLvl matches, so a duplicate level later in the list is never reached. With groups for
    // levels 1 and 2, asking for 3 returns null.
    fun getBenefitsForLevel(levelId: Int): java.util.ArrayList<Benefit>? {
        allClubBenefits.forEach {
            if (it.loyaltyLvl == levelId)
                return it.benefits
        }
        return null
    }
}
