package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.DialogUiType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dialog the game server asks the client to show (e.g. "Rematch cancelled"): message, title, up to
 * two buttons and the exit code.
 */
@Serializable
data class ServerPopupModel(
    @SerialName("message") val reason: String = "",
    val title: String? = null,
    @SerialName("leftButton") val button1: PopupButtonType? = null,
    @SerialName("rightButton") val button2: PopupButtonType? = null,
    @SerialName("exitCode") val code: Int? = null,
    val dialogUiType: DialogUiType = DialogUiType.ALERT
)
