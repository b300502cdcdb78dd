package com.velvonix.tictokgame.data.model

import kotlinx.serialization.Serializable

/**
 * One page of the notification centre: the filters it offers and the notifications by category
 * (pinned, unread, read).
 */
@Serializable
data class NotificationCenterModel(
    val filterData: List<FilterData>? = null,
    val notificationCategory: NotificationCategory = NotificationCategory(null, null, null)
)
