/*
 * Maps integer actor codes to USER (1) or AGENT (2).
 */
package com.cydeno.fd_rendavik.ticketDetails

internal enum class ActorType (val type: Int) {
    USER(1),
    AGENT(2);

    companion object {
        fun fromType(type: Int?): ActorType {
            // Null or unmatched codes fall back to USER; for example, 3 gives USER.
            return entries.firstOrNull { type != null && it.type == type } ?: USER
        }
    }
}
