package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

/**
 * Has no Gson annotation, so the JSON key is the property name unseenCount.
 */
@Serializable
data class UnseenNotificationData(val unseenCount: Int) {
    /** The number of unseen notifications. */
    val count: Int get() = unseenCount
}
