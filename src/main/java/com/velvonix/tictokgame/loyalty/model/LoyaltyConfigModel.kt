package com.velvonix.tictokgame.loyalty.model

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Maps each button one-to-one in the same order, so an empty list gives an empty list.
 * buttonMetaData travels in args under "BUTTON_META_DATA", and readers must use that exact key.
 */
fun toButtonDataList(buttons: List<BlockerDialogButtonData>): List<ButtonData> =
    buttons.map { buttonData ->
        ButtonData(
            isEnabled = buttonData.isEnabled,
            buttonCtaTextLine = buttonData.buttonCtaTextLine,
            buttonCtaDesc = buttonData.buttonCtaDesc,
            btnType = buttonData.btnType,
            tableName = buttonData.tableName,
            deepLink = buttonData.deepLink,
            event = buttonData.event,
            args = bundleOf("BUTTON_META_DATA" to buttonData.buttonMetaData)
        )
    }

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
    // Returns the benefits of the first entry whose loyaltyLvl equals levelId, so a later
    // duplicate level is never read. The list is handed back as stored, not copied.
    fun getBenefitsForLevel(levelId: Int): java.util.ArrayList<Benefit>? {
        allClubBenefits.forEach {
            if (it.loyaltyLvl == levelId)
                // This returns from getBenefitsForLevel itself, not just from the forEach lambda,
                // which stops the scan at the first match.
                return it.benefits
        }
        // Reached when allClubBenefits is empty or no entry has this level.
        return null
    }
}
