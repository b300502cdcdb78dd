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

suspend fun GameConfigViewModel.fetchGameBootApplyJob(bootModel: GameBootModel, staticBootModel: GameStaticBootModel, list: MutableList<TopBarIconData>, gameTexts: Pair<String, String>, gameDrawable: Drawable?, chamferBackground: ChamferBackground, bottomDrawable: Drawable?, firstFormatFakeness: Boolean, firstFormat: String?, secondFormatFakeness: String?) {
        val baaziRepository = BaaziRepository()
        // This count is read and written per selected format id, so changing the format between
        // these calls would mix counts.
        val maxTutorialCount =baaziRepository.getCardCount(getGameDataModel().isFpsCheckEnabled,
            getSelectedFormat()?.formatId)
        // Keep the higher of the locally stored and the server-provided count
        val finalTutorialCount = max(maxTutorialCount, bootModel.getTutorialsShownCount())
        getGameDataModel().setTutorialsShownCount(finalTutorialCount, getSelectedFormat()?.formatId)
        applyBootModelsFor(bootModel, staticBootModel)
        refreshPracticeModesFor()
        applyBootModelFor(bootModel, bootModel.getBootConfig())
        // Ping sampling starts only when the server enables it. A missing sample size falls back
        // to 0.
        if (bootModel.getSystemReadinessInfo() != null && bootModel.getSystemReadinessInfo()?.getPingMeasureInfo()?.isEnabled() == true) {
            setPingMeasureInfo(bootModel.getSystemReadinessInfo()?.getPingMeasureInfo())
            setPingArrayHandler(
                PingArrayHandler(
                    (bootModel.getSystemReadinessInfo()
                        ?.getPingMeasureInfo()?.getSampleSize() ?: 0)
                )
            )
            // The handler and info must be set before pinging starts.
            startPing()
        }
        // Adds the practice icon only when practice modes exist and landscape is unsupported. Both
        // icon slots use the same URL, and the first falls back to "".
        if(observePracticeModes().value?.getModes()?.isNotEmpty() == true && !getSupportsLandscape()){
            list.add(
                TopBarIconData(getRemoteDrawableUrl("no_land_support/ic_practice_mode_unselected.png")?:"",
                    getRemoteDrawableUrl("no_land_support/ic_practice_mode_unselected.png"),
                    IconType.IMAGE.type,
                    getStringResource(R.string.practice_mode),
                    ActionType.PRACTICE_MODE.type)
            )
        }
        getGameDataLiveData().value = GameData(gameTexts.first, gameTexts.second, gameDrawable)
        getHeaderIconLiveData().value = HeaderIconData(list, chamferBackground)
        getMediaStateLiveData().value =
            resolveBootMediaFor(getVideoData(), getCarouselData(), getImageData())
        getBottomDrawableLiveData().value = bottomDrawable
        // Content is published only after the header, media and bottom values are set.
        getBootStateLiveData().value = BootUiState.Content
        // Prefetch runs last and reuses the caller's format override arguments.
        invokePrefetchUrls(firstFormatFakeness, firstFormat, secondFormatFakeness)
    }
