package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.data.model.BlockFormatInfoBasedOnGeo

class BaseGameInfo(
    val formatType: GameFormat,
    val threshold: Double? = null,
    val limit : Int? = null,
){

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
