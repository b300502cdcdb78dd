package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

/**
 * A table change: the game to play and the table (boot) to play it on.
 */
@Serializable
class ChangeTableModel(
    val gameData: ChangeTableGameData? = null,
    val tableData: ChangeTableData? = null
)

@Serializable
class ChangeTableGameData(
    val gameId: Int = 0,
    val assetId: String? = null,
    val gameEngine: Int = 0,
    val isLandscape: Boolean = false,
    val showIntTut: Boolean = false,
    val assetBundleUrl: String? = null
)
