/*
 * Holds one game's merged settings as one record. isLandScape is a var, so it can change after
 * construction. isLandScape and isHtmlGame have no defaults, so every caller must pass them. Every
 * other field falls back to a default, such as newGameServer true and matchMakingType
 * NEW_MATCHMAKING. formatIds is nullable, but its default is an empty list rather than null.
 */
package com.cydeno.gameBloc

import com.cydeno.corelib.engine.models.remote.MatchMakingType
import com.cydeno.gameBloc.model.PermissionsModel
import com.cydeno.gameBloc.model.TutorialUrl

data class BaaziAndStaticMergedDataModel(
    val gameTypeId: Int = 0,
    val gameMode: Int = 0,
    val isShowBootScreen: Boolean = false,
    val permissionsModel: PermissionsModel? = null,
    val formatIds: List<String>? = emptyList(),
    val defaultFormatId: String? = null,
    val showFormat: Boolean = false,
    val name: String? = null,
    val imageUrl: String? = null,
    val assetUrl: String? = null,
    val newGameServer: Boolean = true,
    val gameEngine: Int = 0,
    var isLandScape: Boolean,
    val tutorial: TutorialUrl? = null,
    val assetId: String? = null,
    val interactiveTutorialCount: Int = 0,
    val localDefaultFormatId: String? = null,
    val isHtmlGame: Boolean,
    val globalOrderRank: Int = 0,
    val matchMakingType: MatchMakingType = MatchMakingType.NEW_MATCHMAKING,
)
