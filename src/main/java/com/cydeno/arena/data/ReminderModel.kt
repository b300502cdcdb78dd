/*
 * Ties a reminder's settings to the tournament and game it belongs to, as a parcelable value for
 * passing between Android components.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderModel(
    val reminderInfo: ReminderInfo,
    val tournamentId: String,
    val startTime: Long,
    val gameIcon: String,
    val uniqueCode: Int,
    val gameId: Int,
    val winnings: String
) : Parcelable
