package com.velvonix.tictokgame.model.melvonor

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The rummy lobby as last fetched: its cards, whether private tables are on, live players and the server time. */
@Entity
data class RummyDisplayList(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var primaryKey: Int = 0,
    var displayList: List<BaaziDisplayItem> = emptyList(),
    var pvtTableActive: Boolean = false,
    var livePlayers: String? = null,
    var serverTime: Long = 0,
)
