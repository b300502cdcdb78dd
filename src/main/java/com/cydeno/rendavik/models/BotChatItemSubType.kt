/*
 * Serializable enum of bot chat item subtypes, each carrying an integer code from 1 to 3.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BotChatItemSubType(val code: Int) {

    /**
     * JSON reads and writes the camelCase SerialName, for example userFeedback, rather than the
     * constant name or its code.
     */
    @SerialName("userFeedback")
    USER_FEEDBACK(1),

    @SerialName("referralFlow")
    REFERRAL_FLOW(2),

    @SerialName("chatWithAgent")
    CHAT_WITH_AGENT(3)

}
