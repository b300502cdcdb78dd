package com.velvonix.tictokgame.checkinFeature.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Entity(tableName = "progress_bar_item")
data class CheckInProgressBarItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val loyaltyLvl: Int,
    val progress: Int,
    val iconText: String?,
    val icon: String?,
    val text: String?
) : Parcelable {
    /** The progress bar reads a checkpoint as the day it sits at, its chest image, the label under
     * the chest and the reward text it features. */
    val day: Int get() = progress
    val image: String? get() = icon
    val label: String? get() = iconText
    val reward: String? get() = text
}
