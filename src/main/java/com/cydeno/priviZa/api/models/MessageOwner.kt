/*
 * Maps integer codes 1 to 3 onto who sent a message.
 */
package com.cydeno.priviZa.api.models

enum class MessageOwner(val value: Int) {
    USER(1),
    AGENT(2),
    SYSTEM(3);

    companion object {
        fun fromValue(value: Int): MessageOwner {
            // Unknown codes, such as 0, fall back to USER.
            return values().find { it.value == value } ?: USER
        }
    }


}
