/*
 * Lists the kinds of bot chat items, each tied to a fixed integer code.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
enum class BotChatItemType(val code: Int) {
    USER_RESPONSE(0),
    BUBBLE(1),
    STAR_FEEDBACK(2),
    INPUT(3),
    POKER_HAND(4),
    FRAUD(5),
    CHAT_WITH_AGENT(6),
    TEXT_MESSAGE(7),
    VIDEO(8),
    LIST_RESPONSE(9),
    DEEP_LINK(10),
    FRAGMENT_ON_RESULT(11),
    RESUME_RESULT(12),
    /**
     * Codes 13 to 19 are unused.
     */
    LOADING(20);
}
