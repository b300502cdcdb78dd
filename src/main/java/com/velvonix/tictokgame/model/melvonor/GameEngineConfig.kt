/*
 * A Room entity whose id defaults to 1, so rows built without an id share that key.
 */
package com.velvonix.tictokgame.model.melvonor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GameEngineConfig(
    @PrimaryKey val id: Int = 1,
    val gameEngineConfigData: String?
)
