package com.velvonix.tictokgame.ui.notificationCenter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cydeno.uitoolkit.utils.TextWeight
import com.zoplay.entertainment.R

/**
 * The sections of the notification centre (pinned, unread, read) by the category value the
 * server sends, with the look of their items and headers. Read items are dimmed.
 */
enum class NotificationInfoCategory(
    val value: Int,
    @DrawableRes val backgroundResource: Int,
    @ColorRes val titleTextColor: Int,
    @ColorRes val descriptionTextColor: Int,
    @ColorRes val headerTextColor: Int,
    val fontStyle: TextWeight,
    val alpha: Float,
) {
    PINNED(
        0, R.drawable.bg_notification_center_pinned, R.color.notification_center_title,
        R.color.notification_center_description, R.color.notification_center_header, TextWeight.BOLD, 1f
    ),
    UNREAD(
        1, R.drawable.bg_notification_center_unread, R.color.notification_center_title,
        R.color.notification_center_description, R.color.notification_center_header, TextWeight.BOLD, 1f
    ),
    READ(
        2, R.drawable.bg_notification_center_read, R.color.notification_center_title_read,
        R.color.notification_center_description_read, R.color.notification_center_header_read,
        TextWeight.MEDIUM, 0.6f
    );

    companion object {
        /** An unknown or missing value is shown as read. */
        fun fromValue(value: Int?): NotificationInfoCategory =
            values().firstOrNull { it.value == value } ?: READ
    }
}
