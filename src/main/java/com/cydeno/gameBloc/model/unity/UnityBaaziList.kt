/*
 * Describes one game entry as a kotlinx-serializable record, and can also be built from a
 * BaaziAndStaticMergedDataModel by copying its matching fields.
 */
package com.cydeno.gameBloc.model.unity

import com.cydeno.gameBloc.BaaziAndStaticMergedDataModel
import kotlinx.serialization.Serializable

/**
 * The generated serializer treats properties with defaults as optional when decoding; gameEngine
 * and interactiveTutorialCount are non-null and fall back to 1 and 0.
 */
@Serializable
data class UnityBaaziList(
    val gameId: Int?,
    val gameTitle: String?,
    val gameIconUrl: String?,
    val assetBundleURL: String?,
    val isNewServerGame: Boolean?,
    val isHtmlGame: Boolean?,
    val isLandscape: Boolean? = null,
    val categoryId: String? = null,
    val gameOrderRank: String? = null,
    val categoryClubId: String? = null,
    val gameMode: List<Int>? = null,
    val isAllowed: Boolean? = null,
    val tuteCount: Int? = null,
    val tutorialHost: String? = null,
    val tuteExt: String? = null,
    val tuteName: String? = null,
    val gameEngine : Int = 1,
    val interactiveTutorialCount : Int = 0,
    val assetId : String? = null,
    val formatId : String? = null
) {
    /**
     * The tutorial fields use safe calls, so all four are null when the source has no tutorial;
     * the category, order, club, mode, permission, asset and format fields keep their null
     * defaults.
     */
    constructor(baaziDisplayItem: BaaziAndStaticMergedDataModel): this (
       gameId = baaziDisplayItem.gameTypeId,
       gameTitle = baaziDisplayItem.name,
       gameIconUrl = baaziDisplayItem.imageUrl,
       assetBundleURL = baaziDisplayItem.assetUrl,
       isNewServerGame = baaziDisplayItem.newGameServer,
       isHtmlGame = baaziDisplayItem.isHtmlGame,
       isLandscape = baaziDisplayItem.isLandScape,
       tuteCount = baaziDisplayItem.tutorial?.tutorialCount,
       tutorialHost = baaziDisplayItem.tutorial?.tutorialUrlHost,
       tuteExt = baaziDisplayItem.tutorial?.tutorialFileExtension,
       tuteName = baaziDisplayItem.tutorial?.tutorialFileName,
       gameEngine = baaziDisplayItem.gameEngine,
       interactiveTutorialCount = 0
    )

}
