/*
 * Describes a locked-alert button: the JSON field "title" fills buttonText, and "action" fills
 * btnActionType, which is 0 when absent.
 */
package com.cydeno.gameBloc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LockedAlertData(
    @SerialName("title")
    val buttonText: String,
    val deepLink: String,
    @SerialName("action")
    val btnActionType: Int = 0,
)
