/*
 * Publishes home data to the view model: it converts the model to a non-null response, starts
 * loading background images for that kind of user, sets the matching field, and then marks the UI
 * as showing content.
 */
package com.cydeno.rankKings.home

import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDrawableFromURLs
import com.cydeno.rankKings.model.HomeDataModel
import com.cydeno.rankKings.model.HomeDataNonNullableResponse

internal suspend fun updateMatchData(
    data: HomeDataModel,
    viewModel: RankKingsHomeViewModel,
) {
    RankKingsHomeFragment.updateInitialResume(false)
    val originalData = data.toNonNullableResponse()

    // Exactly one branch runs for each response kind, and the empty-list case loads no images.
    when (originalData) {
        is HomeDataNonNullableResponse.OldUserDataResponse -> {
            // Preload the background before publishing the data
            getDrawableFromURLs(arrayListOf(ImageData(data.oldUserData?.bgImage)))
            viewModel.oldUserData.setValue(originalData.oldUserData)
        }

        is HomeDataNonNullableResponse.NewUserDataResponse -> {
            // The list holds the new-user background and a bundled bottom background, and both are
            // requested before the data is set.
            val oldUserDataBgUrl = ImageData(data.newUserData?.bgImage)
            val newUserDataBottomBgUrl =
                arrayListOf(oldUserDataBgUrl, ImageData(buildAppDrawableUrl("no_land_support/rank_kings_new_user_bottom_bg.webp")))

            getDrawableFromURLs(newUserDataBottomBgUrl)

            viewModel.newUserData.setValue(originalData.newUserData)
        }

        is HomeDataNonNullableResponse.EmptyListDataResponse -> {
            viewModel.emptyListMessageData.setValue(originalData.emptyListResponse)
        }
    }

    // This runs after every branch, so the content state follows whichever field was filled.
    viewModel.uiState.setValue(BaseViewModel.UiState.ContentWithData())
}
