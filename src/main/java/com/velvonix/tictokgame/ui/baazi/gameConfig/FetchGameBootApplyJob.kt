/*
 * Applies a fetched boot response and its static counterpart to the game config screen. It merges
 * the tutorial count, prepares the boot and practice-mode data and may start ping observing. It
 * may also add a practice-mode top bar icon, then publishes text, header, media and background
 * state. Finally it switches the boot UI to Content and prefetches format boots.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.IconType
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.model.melvonor.GameBootModel
import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.utils.getRemoteDrawableUrl
import com.velvonix.tictokgame.utils.getStringResource
import com.cydeno.gameBloc.model.PingArrayHandler
import com.zoplay.entertainment.R
import kotlin.Pair
import kotlin.math.max

/**
 * The list passed in may be appended to, and it is then published as-is inside HeaderIconData.
 */
suspend fun GameConfigViewModel.fetchGameBootApplyJob(bootModel: GameBootModel, staticBootModel: GameStaticBootModel, list: MutableList<TopBarIconData>, gameTexts: Pair<String, String>, gameDrawable: Drawable?, chamferBackground: ChamferBackground, bottomDrawable: Drawable?, firstFormatFakeness: Boolean, firstFormat: String?, secondFormatFakeness: String?) {
        val baaziRepository = BaaziRepository()
        // The stored count is looked up by the FPS-check flag and the selected format id, and a
        // null id is passed through unchanged.
        val maxTutorialCount =baaziRepository.getCardCount(getGameDataModel().isFpsCheckEnabled,
            getSelectedFormat()?.formatId)
        // Keep the higher of the locally stored and the server-provided count
        val finalTutorialCount = max(maxTutorialCount, bootModel.tutorialShownCount)
        // With a stored count of 3 and a server count of 5, 5 is written back for the selected
        // format, so neither source can lower the saved count.
        getGameDataModel().setTutorialsShownCount(finalTutorialCount, getSelectedFormat()?.formatId)
        prepareBoots(bootModel, staticBootModel)
        updatePracticeModes()
        handleBootModel(bootModel, bootModel.formatId)
        // Ping observing starts only when enablePing is true; otherwise pingMeasureInfo and
        // pingArrayHandler keep whatever values they already had.
        if (bootModel.systemReadinessInfo != null && bootModel.systemReadinessInfo?.pingMeasureInfo?.enablePing == true) {
            pingMeasureInfo = bootModel.systemReadinessInfo?.pingMeasureInfo
            // A missing pingArraySize falls back to 0 when the handler is built.
            pingArrayHandler =
                PingArrayHandler(
                    (bootModel.systemReadinessInfo
                        ?.pingMeasureInfo?.pingArraySize ?: 0)
                )
            startPingObserving()
        }
        // The icon is added only in portrait and only when at least one difficulty mode exists,
        // and a null practice-modes value counts as empty.
        if(getPracticeModes().value?.difficultyModesList?.isNotEmpty() == true && !getGameDataModel().isLandscape){
            // The same remote image path fills both icon slots; an unresolved URL becomes an empty
            // string in the first slot but stays null in the second.
            list.add(
                TopBarIconData(getRemoteDrawableUrl("no_land_support/ic_practice_mode_unselected.png")?:"",
                    getRemoteDrawableUrl("no_land_support/ic_practice_mode_unselected.png"),
                    IconType.IMAGE.type,
                    getStringResource(R.string.practice_mode),
                    ActionType.PRACTICE_MODE.type)
            )
        }
        // UI state is published only after all the boot processing above, and the boot state is
        // set to Content last, after media and background.
        _gameData.value = GameData(gameTexts.first, gameTexts.second, gameDrawable)
        _headerIconData.value = HeaderIconData(list, chamferBackground)
        _bootMediaState.value =
            createBootMediaState(gameVideoData, carouselData, gameImageData)
        _innerBackground.value = bottomDrawable
        _bootUiState.value = BootUiState.Content
        // Prefetching starts once the content state is set and receives the same format arguments
        // this function was given.
        prefetchFormatBoots(firstFormatFakeness, firstFormat, secondFormatFakeness)
    }
