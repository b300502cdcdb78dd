/*
 * Declares the one callback through which a selected Mission is handed to whoever implements it.
 */
package com.velvonix.tictokgame.fragments

import com.velvonix.tictokgame.commonDataModels.Mission

interface CallBackInterface {
    fun onMissionSelected(mission: Mission)
}
