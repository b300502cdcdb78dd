package com.velvonix.tictokgame.checkinFeature.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvonix.tictokgame.checkinFeature.models.CalendarCard

@Entity(tableName = "calendar_entry")
data class CheckInCalendarEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dailyCard: CalendarCard?,
    val pageNo: Int?,
    val loyaltyLvl: Int,
    val isClaimed: Boolean?,
    val isMissed: Boolean?,
    val isUnavailable: Boolean?,
    val dayOfMonth: Int,
    val month: Int,
    val year: Int
)
