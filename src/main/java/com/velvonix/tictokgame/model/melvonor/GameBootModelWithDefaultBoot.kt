/*
 * Holds a GameBootBaseModel with its tab index, board size and optional extras.
 */
package com.velvonix.tictokgame.model.melvonor

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * Annotating the class passes the experimental serialization opt-in requirement on to its users.
 */
@ExperimentalSerializationApi
class GameBootModelWithDefaultBoot(
    val gameBootModel: GameBootBaseModel,
    val tabIndex: Int,
    val boardSize: Int,
    val baaziBoots: BaaziBoots?,
    val consentData: ConsentData?,
    val tag: String?,
)
