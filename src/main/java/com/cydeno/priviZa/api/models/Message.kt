/*
 * Holds one chat message decoded with kotlinx.serialization, where timestamp, owner and type have
 * no defaults and must be present, while every other field may be absent.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two JSON keys differ from their property names, so each is bound through SerialName.
 */
@Serializable
data class Message(
    val text: String? = null,
    @SerialName("subText")
    val subtext: String? = null,
    val isHtmlText: Boolean? = null,
    val timestamp: Long,
    val owner: Int,
    val type: Int,
    val chatMessageInfo: ChatMessageInfoData? = null,
    @SerialName("infoChatMessageInfo")
    val infoCtaMessageInfo: ChatMessageInfoCtaData? = null,
    val isLocked: Boolean? = null,
    val lockCta: LockCta? = null,
    val messageId: String = "",
    val mediaUrl: String? = null,
    val scenarioId: String? = null
) {
    /** The secondary line, under the name the widget mapping reads. */
    val subText: String? get() = subtext
}
