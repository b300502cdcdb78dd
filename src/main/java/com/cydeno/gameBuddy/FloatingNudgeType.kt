/*
 * Floating nudge kinds keyed by integer codes; fromType returns null for unknown codes.
 */
package com.cydeno.gameBuddy

enum class FloatingNudgeType(
    val type: Int
) {
    ZO_SOCIAL(1),
    GAME_BUDDY(2);

    companion object {
        fun fromType(type: Int) =
            entries.find { it.type == type }
    }
}
