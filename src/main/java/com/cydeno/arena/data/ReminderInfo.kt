/*
 * Describes one reminder: its time, the texts shown to the user, its buttons and an optional alarm
 * length.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The fields after timeTillReminder have defaults, so serialized input may leave them out, and
 * alarmDuration then stays null.
 */
@Serializable
@Parcelize
data class ReminderInfo(
    val reminderTime: Long,
    val title: String,
    val description: String,
    val successToastText: String,
    val failureToastText: String,
    val buttons: List<ButtonInfo>,
    val timeTillReminder: Long,
    val alarmDuration: Long? = null,
    val askPermission: Boolean = false,
    val toastText: String = "",
    val reminderThresholdTime: Long = 0L,
    val enabled: Boolean = false,
) : Parcelable
