package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.data.model.BlockFormatInfoBasedOnGeo

/**
 * The game a player is about to join: its format, entry fee (threshold) and game id (limit).
 * Callers name them also gameType/gameFormat, entryFee/entryFeeAmount and gameId/id; formatId is
 * the game's format id where known.
 */
class BaseGameInfo(
    formatType: GameFormat? = null,
    threshold: Double? = null,
    limit: Int? = null,
    gameType: GameFormat? = null,
    gameFormat: GameFormat? = null,
    entryFee: Double? = null,
    entryFeeAmount: Double? = null,
    gameId: Int? = null,
    id: Int? = null,
    val formatId: Int? = null,
){
    val formatType: GameFormat = requireNotNull(formatType ?: gameType ?: gameFormat) { "BaseGameInfo needs a game format" }
    val threshold: Double? = threshold ?: entryFee ?: entryFeeAmount
    val limit: Int? = limit ?: gameId ?: id

    /**
     * False when no threshold is set. Otherwise it is true only if the threshold exceeds
     * allowedEntryFee; for example, 50.0 against 40 gives true, and 40.0 against 40 gives false.
     */
    fun checkGeoThreshold(stateBlockConfig: BlockFormatInfoBasedOnGeo):Boolean{
        threshold?.let {
            return isAboveGeoThreshold(stateBlockConfig)
        }
        return false
    }

    private fun isAboveGeoThreshold(it: BlockFormatInfoBasedOnGeo): Boolean {
        threshold?.let { value ->
            if (value > it.allowedEntryFee) {
                return true
            }
        }
        return false
    }
}
