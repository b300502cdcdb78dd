/*
 * Maps integer codes 1 to 5 onto kinds of message content.
 */
package com.cydeno.priviZa.api.models

enum class MessageType(val value: Int) {
    MESSAGE(1),
    CHAT_MESSAGE_INFO(2),
    AUDIO(3),
    CHAT_MESSAGE_INFO_CTA(4),
    IMAGE(5);

    companion object {
        fun fromValue(value: Int): MessageType {
            // Unmatched codes, such as 0, yield MESSAGE instead of throwing.
            return values().find { it.value == value } ?: MESSAGE
        }
    }
}
