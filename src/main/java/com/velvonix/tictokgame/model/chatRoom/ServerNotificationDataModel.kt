/*
 * Serializable notification content; toBundle copies every field, including null optional ones,
 * into a new Android Bundle under string keys.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerNotificationDataModel(
    val title: String,
    val body: String,
    @SerialName("deep_link")
    val deeplink: String? = null,
    val imageUrl: String? = null,
) {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("title", title)
            putString("body", body)
            // The key uses the serial name deep_link rather than the property name.
            putString("deep_link", deeplink)
            putString("imageUrl", imageUrl)
        }
    }
}
