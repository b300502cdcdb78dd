/*
 * Loads the loyalty details screen by fetching the loyalty config and the theme list, then
 * building several UI data holders on the view model from them. The config request is paired with
 * image preloading, and only its config part is kept before it is zipped with the repository's
 * theme fetch. On success, the user's level is stored on the shared default user and on the view
 * model, and the themes for the current and next levels are looked up. The details, redeem, VIP
 * benefit and loyalty benefit values are then built from these. Topics in the config register
 * observers that re-run the fetch, and server and network errors post retryable error states.
 */
package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.network.R
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.combineTwoApiWaitTime
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.zipResultWrappers

/**
 * showProgress only decides whether Progress is posted first; bound is passed through to the
 * config request.
 */
suspend fun LoyaltyDetailsViewModel.loadLoyaltyDetails(showProgress: Boolean, bound: Boolean) {
    if (showProgress) uiState.postValue(UiState.Progress)
    // The first lambda yields the config result and the second the theme list; on success the
    // combined data is read below as a Pair of config and themes.
    val result = zipResultWrappers(first = {
        val loyaltyConfigData = combineTwoApiWaitTime(firstApiAction = {
            repo.getLoyaltyConfigData(bound)
        }, secondApiAction = {
                preloadImages()
        }).first
        return@zipResultWrappers loyaltyConfigData
    }, second = {
        LoyaltyRepository.fetchLoyaltyData()
    })

    // Results other than success, server error or network error post nothing, so a Progress state
    // posted above stays as it is.
    when(result) {
        is ResultWrapper.OnSuccess<*> -> {
            // Save wallet break up if passed
            if (result.data is WalletBreakUpInterface) {
                // The type check guards the cast, so the wallet break-up is only written when the
                // data implements the interface.
                User.defaultUser.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val loyaltyConfigModel = (result.data as Pair<LoyaltyConfigModel, LoyaltyThemeList>).first
            uiState.postValue(UiState.Content)
            User.defaultUser.streakCount = loyaltyConfigModel.currentLevel
            // This must stay before the userLevel reads below, which feed the theme
            // lookups.
            userLevel = loyaltyConfigModel.currentLevel
            // Unknown level ids fall back to a default theme, so levelData and nextLevelData are
            // never null below.
            val levelData = (result.data as Pair<LoyaltyConfigModel, LoyaltyThemeList>).second.findById(userLevel)  ?:
            LoyaltyRepository.createDefaultTheme()
            val nextLevelData = (result.data as Pair<LoyaltyConfigModel, LoyaltyThemeList>).second.findById(loyaltyConfigModel.nextLevelId) ?:
                LoyaltyRepository.createDefaultTheme()
            // Handle if locked data has its own topic
            loyaltyConfigModel.vipCashOutBtnLockedData?.topic?.let {
                // A change on the locked-button topic re-runs the fetch with its default
                // arguments.
                observeDataChange(it) {
                    fetchLoyaltyDetailsData()
                }
            }

            // Set details data
            loyaltyDetails.value = buildLoyaltyDetailsData(
                    loyaltyModel = loyaltyConfigModel,
                    loyaltyTheme = (result.data as Pair<LoyaltyConfigModel, LoyaltyThemeList>).second,
                    loyaltyData = levelData
            )

            // Set Redeem btn data
            redeemData.value = buildRedeemData(
                    loyaltyModel = loyaltyConfigModel,
                    allThemes = (result.data as Pair<LoyaltyConfigModel, LoyaltyThemeList>).second,
                    currentTheme = levelData,
                    currentLevel = userLevel
            )

            // Handle if CTA has its own topic
            loyaltyConfigModel.vipCtaObject?.topic?.let {
                // A change on the CTA topic fetches again with bound set and progress shown.
                observeDataChange(it, true) { fetchLoyaltyDetailsData(bound = true, showProgress = true)}
            }

            // Set the VIP benefits data
            vipLevelBenefits.value = VipLevelBenefitsUIData(
                        titles = loyaltyConfigModel.compareScreenTitle,
                        levelBenefits = buildVipLevelBenefits(loyaltyConfigModel.allClubBenefits),
                        offerImageUrl = loyaltyConfigModel.rewardsBanner,
                        offerDeepLink = loyaltyConfigModel.rewardsBannerDeeplink,
                        videoNudgeData = loyaltyConfigModel.loyaltyVideoNudge?.compareLevelBenefitsVideoNudge,
                        cta = loyaltyConfigModel.vipCtaObject,
                        topProgressView = buildTopProgressView(
                                loyaltyModel = loyaltyConfigModel,
                                currentTheme = levelData,
                                nextTheme = nextLevelData
                        )
                )

            // Set the loyalty benefit data
            loyaltyBenefits.value =  buildLoyaltyBenefitsData(
                    loyaltyConfig = loyaltyConfigModel,
                    loyaltyTheme = (result.data as Pair<LoyaltyConfigModel, LoyaltyThemeList>).second,
                    currentLvl =  userLevel
            )
        }

        is ResultWrapper.OnServerError -> uiState.postValue(UiState.ServerError(
                message = result.errorMessage  ?: getStringFromHelper(R.string.default_error_message),
                retryAction = { fetchLoyaltyDetailsData(bound, showProgress)}))
        is ResultWrapper.OnNetworkError -> uiState.postValue(UiState.NetworkError(retryAction = { fetchLoyaltyDetailsData(bound, showProgress)}))
        else -> Unit
    }
}
