/*
 * Holds one decoded boot setup: boot amounts, the new-user flag, tutorial counters, icon, carousel
 * and video data, and boot colours. toBootListResponse turns it into the GameBootListResponse
 * shape.
 */
package com.cydeno.gameBloc.model.baazi

import com.cydeno.gameBloc.model.GameVideoData
import com.cydeno.gameBloc.model.unityResponse.BootAmountColorData
import com.cydeno.gameBloc.model.unityResponse.GameBoot
import com.cydeno.gameBloc.model.unityResponse.GameBootListResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys "boots", "newUser" and "tutorialsShown" differ from the property names. The three
 * colour fields have no defaults, so decoding fails when any of them is missing.
 */
@Serializable
data class GameBootModel(
    var gameBootModelId: Long = 0,
    @SerialName("boots")
    var bootAmountList: ArrayList<GameBootConfig>? = arrayListOf(),
    @SerialName("newUser")
    var isNewUser: Boolean = true,
    val isBootConfigMsgAvailable: Boolean = false,
    var showTutorial: Boolean = false,
    var showTutorialThreshold: Int = 0,
    @SerialName("tutorialsShown")
    var tutorialShownCount: Int = 0,
    val topBarIconData: TopBarIconData? = null,
    val activityIconList: List<TopBarIconData>? = null,
    val carouselList: List<Carousel>? = null,
    val gameVideoData: GameVideoData? = null,
    val bootAmountSelectedFontColor: String,
    val bootAmountUnselectedFontColor: String,
    val bootAmountBackgroundColor: List<String>
) {

    fun toBootListResponse(): GameBootListResponse {
        // A null bootAmountList gives a null list, and an empty one gives an empty ArrayList. Each
        // entry is converted in order.
        val  gameBoots: ArrayList<GameBoot>? = bootAmountList?.map { it.toGameBoot() }?.let { ArrayList(it) }
        // The colours are copied even when there are no boots.
        val bootAmountColorData = BootAmountColorData(
            bootAmountSelectedFontColor = bootAmountSelectedFontColor,
            bootAmountUnselectedFontColor = bootAmountUnselectedFontColor,
            bootAmountBackgroundColor = bootAmountBackgroundColor
        )
        return GameBootListResponse(
            list = gameBoots,
            bootAmountColorData = bootAmountColorData
        )
    }
}
