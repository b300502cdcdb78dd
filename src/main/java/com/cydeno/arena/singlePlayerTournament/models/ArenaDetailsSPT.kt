/*
 * Bundles a single-player tournament's details for kotlinx.serialization; missing status or
 * zoPassPurchaseInfo keys decode as null.
 */
package com.cydeno.arena.singlePlayerTournament.models

import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.model.GameData
import com.cydeno.arena.data.ArenaTabs
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ArenaDetailsSPT(
    val status: Int? = null,
    val type: Int,
    val tournamentFormat: Int,
    val tabs: List<ArenaTabs>,
    val cardInfo: CardInfo,
    val timerInfo: TimerInfo?,
    val isRegistered: Boolean,
    val amountInfo: AmountInfo,
    val gameInfo: GameInfo,
    val button: Button,
    @Transient
    var gameData: GameData? = null,
    val zoPassPurchaseInfo: ZoPassPurchaseInfo? = null
)
