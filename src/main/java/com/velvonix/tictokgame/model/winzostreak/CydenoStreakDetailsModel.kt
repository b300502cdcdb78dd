/*
 * Wraps a single Mission; unlike the other models here, it is neither Parcelable nor
 * Gson-annotated.
 */
package com.velvonix.tictokgame.model.winzostreak

import com.velvonix.tictokgame.commonDataModels.Mission

data class CydenoStreakDetailsModel(
    val mission: Mission
)
