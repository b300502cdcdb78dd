package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One notification-centre entry (or a section heading, when viewtype says so): its texts, images,
 * the deep links of the card and of its two buttons, and when it was sent (timestamp, ms).
 * categoryType/position say which section (pinned, unread, read) it is shown in; ellipsized and
 * isExpanded are the card's display state.
 */
@Serializable
@Parcelize
data class NotificationsCenterData(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val bannerUrl: String? = null,
    val deepLink: String? = null,
    val primaryButtonText: String? = null,
    val primaryDeepLink: String? = null,
    val secondaryButtonText: String? = null,
    val secondaryDeepLink: String? = null,
    val timestamp: Long? = null,
    val count: String? = null,
    val viewtype: Int? = null,
    val section: Int? = null,
    var categoryType: Int = 0,
    var position: Int = 0,
    var ellipsized: Boolean? = null,
    var isExpanded: Boolean = false
) : Parcelable {
    val viewType: Int? get() = viewtype

    /** The notification's text (its description). */
    val message: String? get() = description
}
