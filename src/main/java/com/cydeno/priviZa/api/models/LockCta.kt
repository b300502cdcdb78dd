package com.cydeno.priviZa.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * JSON "actionType" fills action and "action" fills actionBody; action has no default, so decoding
 * requires it.
 */
@Serializable
data class LockCta(
    val text: String? = null,
    val deeplink: String? = null,
    @SerialName("actionType")
    @Serializable(with = ActionTypeSerializer::class)
    val action: ActionType,
    @SerialName("action")
    val actionBody: JsonObject? = null,
    val lockMessageType: Int? = null,
    val unlockMessage: UnlockMessageData? = null
) {
    /** The action kind, read under its JSON name (the same value as action). */
    val actionType: ActionType get() = action
}
