/*
 * Maps integer packet codes 101 to 114 onto packet kinds, with NONE holding -1 for anything else.
 */
package com.cydeno.priviZa.api.models

enum class PacketType(val value: Int) {
    INIT(101),
    MESSAGE(102),
    AGENT_START_TYPING(103),
    UPGRADE_NUDGE(104),
    SUGGESTIONS(105),
    ACK(106),
    RECONNECT(107),
    INFO(108),
    MESSAGEINFOCTA(109),
    ANIMATION(110),
    USER_STATUS(111),
    CHAT_ELIGIBILTY(112),
    CHAT_SCENARIO(113),
    SKIP_FORM(114),
    NONE(-1);

    companion object {
        fun fromValue(value: Int): PacketType {
            // Linear search over values(); an unknown code such as 200 returns NONE.
            return values().find { it.value == value } ?: NONE
        }
    }
}
