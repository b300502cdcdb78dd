/*
 * Maps integer codes from buddy action SSE packets to actions.
 */
package com.cydeno.gameBuddy.call

enum class BuddyActionSSEPacketType(val type: Int) {
    MarkOffline(0),
    Block(1),
    ShowNotification(2);

    companion object {
        /**
         * Returns the entry whose type equals value, or null for an unknown code such as 3.
         */
        fun fromType(value: Int): BuddyActionSSEPacketType? {
            return entries.find { it.type == value }
        }
    }
}
