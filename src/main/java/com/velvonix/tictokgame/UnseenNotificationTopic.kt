/*
 * Declares the server-sent event topic for unseen notification counts, decoded by
 * UnseenNotificationData's serializer.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.model.UnseenNotificationData

object UnseenNotificationTopic : SSETopic<UnseenNotificationData>(
  "unseen_notification_count",
  UnseenNotificationData.serializer(),
)
