/*
 * Pairs each profile section with a fixed integer code and resolves codes back to sections.
 */
package com.cydeno.user.userProfile.model

enum class ProfileComponents(val value: Int){
    LEADERBOARD(1),
    MOST_PLAYED(2),
    REWARDS(3),
    STATS(4),
    VERSUS(5),
    ACHIEVEMENTS(6),
    LIFETIME_STATS(7);

    companion object {
        fun fromValue(value: Int): ProfileComponents {
            for (v in ProfileComponents.values()) {
                if (v.value == value) return v
            }
            // Unknown codes throw rather than returning null.
            throw RuntimeException("No matching profile component found")
        }
    }
}
