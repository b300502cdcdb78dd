/*
 * Defines a closed, serializable set of actions: going offline, showing a notification with its
 * data, or blocking a user until a timestamp.
 */
package com.cydeno.gameBuddy.call

import android.annotation.SuppressLint
import com.velvonix.tictokgame.data.model.NotificationsCenterData
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
sealed class SSEActionEvent {
    /**
     * Carries no data, so one shared instance stands for every offline event.
     */
    @Serializable
    data object Offline : SSEActionEvent()

    @Serializable
    data class ShowNotification(val notificationModel: NotificationsCenterData) : SSEActionEvent()

    @Serializable
    data class BlockUser(val tsToActive: Long) : SSEActionEvent()
}
