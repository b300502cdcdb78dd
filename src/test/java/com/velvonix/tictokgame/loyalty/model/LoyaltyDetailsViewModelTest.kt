package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailsViewModelTest {

    /** The benefit cards: a level without a theme gets no card, and levels above the user's are locked. */
    @Test
    fun benefitCardsSkipLevelsWithoutThemeAndLockHigherLevels() {
        val config = LoyaltyConfigModel(
            CompareScreenTitle("", ""), 0.0, 0.0,
            allClubBenefits = listOf(Benefits(1, arrayListOf()), Benefits(2, arrayListOf()), Benefits(3, arrayListOf())),
            nextLevelId = 2, validityDate = "", progressText = "", isNextLevelLocked = false,
            currentLevel = 2, nextLevelPopUpInfo = null, vipHistoryDeeplink = ""
        )
        val themes = LoyaltyThemeList(listOf(LoyaltyTheme(themeId = 1), LoyaltyTheme(themeId = 3)))

        val data = LoyaltyDetailsViewModel().buildLoyaltyBenefitsData(config, themes, currentLvl = 2)

        assertEquals(listOf(1 to false, 3 to true), data.benefits.map { it.loyaltyLevel to it.isLocked })
    }

    /** The benefit pager opens on the user's level: its position counts only the levels that got a card. */
    @Test
    fun benefitPagerStartsOnTheUsersLevelAmongTheCards() {
        val config = LoyaltyConfigModel(
            CompareScreenTitle("", ""), 0.0, 0.0,
            allClubBenefits = listOf(Benefits(1, arrayListOf()), Benefits(2, arrayListOf()), Benefits(3, arrayListOf())),
            nextLevelId = 3, validityDate = "", progressText = "", isNextLevelLocked = false,
            currentLevel = 3, nextLevelPopUpInfo = null, vipHistoryDeeplink = ""
        )
        val themes = LoyaltyThemeList(listOf(LoyaltyTheme(themeId = 2), LoyaltyTheme(themeId = 3)))

        val data = LoyaltyDetailsViewModel().buildLoyaltyBenefitsData(config, themes, currentLvl = 3)

        assertEquals(3, data.benefits[data.currentLoyaltyLevelPosition].loyaltyLevel)
    }
}
