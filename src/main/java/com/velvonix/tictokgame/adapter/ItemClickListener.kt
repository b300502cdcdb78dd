package com.velvonix.tictokgame.adapter

import com.velvonix.tictokgame.commonDataModels.Mission

interface ItemClickListener {
    fun onActionClick(mission: Mission, isPrimary: Boolean)
    fun onMissionClick(mission: Mission)
    fun onViewAllClick()
    /**
     * Callers that omit isPrimary pass false.
     */
    fun priceButtonClick(mission: Mission, isPrimary: Boolean = false) {}

    /** A mission row's price button was tapped; by default handled as priceButtonClick. */
    fun onPriceButtonClick(mission: Mission, isPrimary: Boolean) = priceButtonClick(mission, isPrimary)
}
